package RalriNo.ProjectA18_1.MM_DDTJXPK;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The game's start: Robolectric hosts _Project on a 480 × 320 landscape screen and plays a
 * script of touches, one command a line ('#' starts a comment): frames N, tap X Y,
 * swipe X Y1 Y2, key CODE, pause, resume, shot NAME (target/play/NAME.png), prefs.
 * The saved preferences live in target/play/ between runs, as a device keeps an app's data.
 *   mvn -q test -Dtest=Play -Dplay=example.play
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	static final File DIR = new File("target/play");
	_Project activity;
	long downTime;

	@Test
	public void play() throws Exception {
		DIR.mkdirs();
		// The saved preferences file shares the game's own preferences name, so the same file can
		// be copied into and out of the app's shared_prefs folder.
		File saved = new File(DIR, MyOption.DATA_ALWAYS + ".xml");
		File prefs = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs/" + saved.getName());
		if (saved.exists()) {
			prefs.getParentFile().mkdirs();
			// This copy has to happen before setup(), so that the activity finds the saved
			// progress when it is created.
			Files.copy(saved.toPath(), prefs.toPath(), StandardCopyOption.REPLACE_EXISTING);
		}
		// Robolectric's media player plays only sources it has media info for.
		ShadowMediaPlayer.setMediaInfoProvider((DataSource ds) -> new ShadowMediaPlayer.MediaInfo(100, 0));
		// a new launch is a new process: no game state is left from an earlier activity
		Game.state = Game.STATE_NULL;
		ActivityController<_Project> controller = Robolectric.buildActivity(_Project.class).setup();
		activity = controller.get();
		Bitmap screen = Bitmap.createBitmap(MyCanvas.WIDTH_SCREEN, MyCanvas.HEIGHT_SCREEN, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(screen);
		try {
			// The script path comes from -Dplay, defaulting to example.play, and resolves against
			// the working directory.
			for (String line : Files.readAllLines(new File(System.getProperty("play", "example.play")).toPath())) {
				// Everything from '#' to the end of the line is dropped, so a line that holds only
				// a comment is skipped like a blank one.
				line = line.replaceAll("#.*", "").trim();
				if (line.isEmpty()) {
					continue;
				}
				String[] w = line.split("\\s+");
				switch (w[0]) {
				case "frames":
					// A count of zero or less draws no frame.
					for (int i = Integer.parseInt(w[1]); i > 0; i--) {
						// Each frame draws into the off-screen bitmap, so "shot" saves whatever
						// the last frame drew.
						activity.canvas.draw(canvas);
					}
					break;
				case "tap":
					// The press is held 150 ms, longer than the 66 ms input step, so the game sees
					// it down before the release.
					touch(MotionEvent.ACTION_DOWN, w[1], w[2], 150);
					touch(MotionEvent.ACTION_UP, w[1], w[2], 100);
					break;
				case "swipe":
					touch(MotionEvent.ACTION_DOWN, w[1], w[2], 100);
					// A swipe keeps x fixed and moves only along y, from Y1 to Y2.
					touch(MotionEvent.ACTION_MOVE, w[1], w[3], 150);
					touch(MotionEvent.ACTION_UP, w[1], w[3], 100);
					break;
				case "key":
					int code = Integer.parseInt(w[1]);
					activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
					activity.onKeyUp(code, new KeyEvent(KeyEvent.ACTION_UP, code));
					Thread.sleep(100);
					break;
				case "pause":
					controller.pause();
					break;
				case "resume":
					controller.resume();
					break;
				case "shot":
					try (FileOutputStream out = new FileOutputStream(new File(DIR, w[1] + ".png"))) {
						screen.compress(Bitmap.CompressFormat.PNG, 100, out);
					}
					break;
				case "prefs":
					System.out.println(activity.canvas.game.mo.sp.getAll());
					break;
				default:
					// An unknown command ends the run, but the finally block still saves the
					// preferences.
					throw new IllegalArgumentException("unknown command: " + line);
				}
				// Work posted to the main looper runs here, so the state printed reflects this
				// command.
				shadowOf(Looper.getMainLooper()).idle();
				MyOption mo = activity.canvas.game.mo;
				System.out.println(line + "\tstate " + Game.state + "\tmusic "
						+ (mo.playerMusic != null && mo.playerMusic.isPlaying() ? "playing" : "off"));
			}
		} finally {
			// The preferences are copied back even when a command throws, so the next run starts
			// from them.
			if (prefs.exists()) {
				Files.copy(prefs.toPath(), saved.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
			_Project.running = false;
			activity.finish();
			controller.pause().stop().destroy();
		}
	}

	/** One touch event, then a wait so that the game's input thread (every 66 ms) sees it. */
	void touch(int action, String x, String y, long waitMillis) throws InterruptedException {
		long now = SystemClock.uptimeMillis();
		if (action == MotionEvent.ACTION_DOWN) {
			downTime = now;
		}
		MotionEvent e = MotionEvent.obtain(downTime, now, action, Float.parseFloat(x), Float.parseFloat(y), 0);
		activity.dispatchTouchEvent(e);
		e.recycle();
		Thread.sleep(waitMillis);
	}
}
