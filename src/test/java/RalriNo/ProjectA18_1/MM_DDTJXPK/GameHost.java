package RalriNo.ProjectA18_1.MM_DDTJXPK;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;

import java.lang.reflect.Field;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Launches the game as a device would and plays it for the tests: touches, keys and frames,
 * each frame drawn onto a 480 × 320 screen. Subclasses run under Robolectric on that screen.
 * The game reads its input on a thread of its own every 66 ms; so that each touch is read
 * exactly once whatever the machine's load, the tests stop that thread after the launch and
 * read the input themselves, once after each event (poll).
 */
public abstract class GameHost {
	ActivityController<_Project> controller;
	_Project activity;
	Bitmap screen;
	Canvas canvas;
	long downTime;

	@Before
	public void launch() throws InterruptedException {
		// Every media file reports 100 ms, so MediaPlayer can prepare and play under Robolectric.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// One off-screen bitmap of the game's size takes every frame.
		screen = Bitmap.createBitmap(MyCanvas.WIDTH_SCREEN, MyCanvas.HEIGHT_SCREEN, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(screen);
		start();
		pollByHand();
	}

	/** A new launch is a new process: only the saved data is left of the one before. */
	void start() {
		// Game.state is static and survives between tests in one JVM, so it is reset before each
		// launch.
		Game.state = Game.STATE_NULL;
		controller = Robolectric.buildActivity(_Project.class).setup();
		activity = controller.get();
	}

	void pollByHand() throws InterruptedException {
		// Clearing running ends the game's input loop; poll does its work from then on.
		_Project.running = false;
		Thread.sleep(200); // the thread's loop ends within 66 ms
	}

	/** What the game's input thread does every 66 ms. */
	void poll() {
		view().inputUpdate();
	}

	/** Ends the game as the user leaves it, and its input thread with it. */
	void quit() throws InterruptedException {
		_Project.running = false;
		activity.finish();
		// Runs the activity's own pause, stop and destroy callbacks before the next launch.
		controller.pause().stop().destroy();
		Thread.sleep(200);
	}

	@After
	public void stop() throws InterruptedException {
		// Purchases go back to unpaid for the next test.
		Purchase.getInstance().setAnswerPaid(false);
		quit();
	}

	Game game() {
		return activity.canvas.game;
	}

	MyView view() {
		return activity.canvas.view;
	}

	/** A field that the view keeps to itself. */
	Object get(String name) throws Exception {
		// Names must match MyView's fields exactly; a rename fails here with NoSuchFieldException.
		Field f = MyView.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(view());
	}

	void set(String name, Object value) throws Exception {
		Field f = MyView.class.getDeclaredField(name);
		f.setAccessible(true);
		f.set(view(), value);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			activity.canvas.draw(canvas);
		}
		// Runs main-looper messages posted during the frames, such as IAPHandler's toast.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Draws frames until the game has entered the state and its fade is over. */
	void settle(byte state) throws Exception {
		// Capped at 200 frames, so a state never reached fails the assert instead of hanging.
		for (int i = 0; i < 200 && (Game.state != state || (Boolean) get("isFadeOn") || !Game.isLogicOn); i++) {
			frames(1);
		}
		assertEquals(state, Game.state);
	}

	/** From the cover to the first stage's run, past the tutorial and the count-down. */
	void toRun() throws Exception {
		settle(Game.STATE_COVER);
		tap(240, 255);
		settle(Game.STATE_SELECT_STAGE);
		tap(240, 265);
		settle(Game.STATE_STANDARD);
		// The tutorial shows only until isEnterTeached is saved; (435, 30) closes it.
		if (!game().isEnterTeached) {
			tap(435, 30);
		}
		// Up to 30 frames for the count-down sprite to hide.
		for (int i = 0; i < 30 && ((SpriteX) get("sprxStart")).getVisible(); i++) {
			frames(1);
		}
	}

	/** One touch event, read by the game. */
	void touch(int action, int x, int y) {
		long now = SystemClock.uptimeMillis();
		// Events of one gesture share the DOWN's time, so MOVE and UP reuse it.
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent e = MotionEvent.obtain(downTime, now, action, x, y, 0);
		activity.dispatchTouchEvent(e);
		// Recycled after dispatch; it must not be read again.
		e.recycle();
		// Each event is read exactly once, right after it is sent.
		poll();
	}

	void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void swipe(int x, int y1, int y2) {
		touch(MotionEvent.ACTION_DOWN, x, y1);
		touch(MotionEvent.ACTION_MOVE, x, y2);
		touch(MotionEvent.ACTION_UP, x, y2);
	}

	void back() {
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		poll();
	}

	/** A spike in the role's lane, just ahead of it: it kills a role that is neither big nor invincible. */
	void spikeAhead() throws Exception {
		Prop spike = new Prop((byte) 4, 130, (Byte) get("yPosIndex"), ((SpriteData[]) get("sprBarrier"))[2],
				((SpriteData[]) get("sprScore"))[1], (SpriteData) get("sprEffProp"));
		((Vector) get("props")).addElement(spike);
	}
}
