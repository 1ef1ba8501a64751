/*
 * Draws the game into a fixed 480x320 off-screen bitmap and stretches it to the device's pixel
 * size, while a background thread drives input at a capped rate. The constructor creates the
 * shared static Paint and Canvas over that buffer, then init links Game and MyView to each other
 * and starts the thread. Each pass of the thread calls view.inputUpdate, sleeps out the rest of
 * its frame time and requests a redraw. onDraw then runs the state update and painting, or draws
 * the pay image instead when showPay is set. Key and pointer events pass straight to the view.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View;

import com.android.engine.map.Map;
import com.android.engine.tools.Render;
import com.android.engine.tools.Util;

public class MyCanvas extends View implements Runnable {
	public static final byte KEY_NUM0 = 7;

	public static final byte KEY_NUM1 = 8;

	public static final byte KEY_NUM2 = 9;

	public static final byte KEY_NUM3 = 10;

	public static final byte KEY_NUM4 = 11;

	public static final byte KEY_NUM5 = 12;

	public static final byte KEY_NUM6 = 13;

	public static final byte KEY_NUM7 = 14;

	public static final byte KEY_NUM8 = 15;

	public static final byte KEY_NUM9 = 16;

	public static final byte KEY_UP = 19;

	public static final byte KEY_DOWN = 20;

	public static final byte KEY_LEFT = 21;

	public static final byte KEY_RIGHT = 22;

	public static final byte KEY_OK = 23;

	public static final byte KEY_RS = 4;

	public static final byte KEY_LS = 82;

	public static final int FONT_HEIGHT = 16;

	public static final int WIDTH_SCREEN = 480;

	public static final int HEIGHT_SCREEN = 320;

	public static final int WIDTH_GAME = 480;

	public static final int HEIGHT_GAME = 320;

	public static Canvas canvas;

	public static Paint paint;

	/**
	 * Read once when the class loads, so _Project.instance must exist before MyCanvas is first
	 * touched.
	 */
	public static int WidthDevice = _Project.instance
			.getResources().getDisplayMetrics().widthPixels;// 屏幕宽度

	public static int HeightDevice = _Project.instance
			.getResources().getDisplayMetrics().heightPixels;// 屏幕高度

	public boolean showPay;

	public Bitmap imgPayBitmap;

	public MyView view;

	public Game game;

	int width, height;// 缓冲位图宽度，高度


	public long updataTime;

	public Bitmap bufferBm;

	public float scaleWidth;

	public float scaleHeight;

	private long updataStart;

	private static final int MAX_FPS = 15;

	public boolean useTime = true;

	/**
	 * Frame budget in milliseconds: 1000 / 15 gives 66 by integer division.
	 */
	public static final int UPDATA_SLEEP = 1000 / MAX_FPS;

	public int payCount;

	protected MyCanvas(Context context) {
		super(context);
		paint = new Paint();
		paint.setTextSize(14);

		canvas = new Canvas();
		bufferBm = Bitmap.createBitmap(WIDTH_GAME, HEIGHT_GAME,
				Bitmap.Config.RGB_565);
		canvas.setBitmap(bufferBm);
		width = bufferBm.getWidth();
		height = bufferBm.getHeight();

		// Maps the buffer to the device; e.g. a 960x640 screen gives 2.0 on both axes, and unequal
		// ratios stretch the image.
		scaleWidth = (float) WidthDevice / width;
		scaleHeight = (float) HeightDevice / height;
		init();
	}

	public void init() {
		Render.setPaint(paint);
		Map.setActivityAndCanvas(_Project.instance, canvas);
		game = new Game();
		view = new MyView();
		game.init(view);
		view.init(game);
		new Thread(this).start();
		// The pay image is loaded only when the game is not marked as paid; otherwise imgPayBitmap
		// stays null, so showPay must stay false in that case.
		if (!game.isPayOnGame) {
			imgPayBitmap = Util.loadImage("image/imgpay");
		}
	}

	@Override
	protected void onDraw(android.graphics.Canvas screen) {
		if (showPay) {
			Render.drawImage(canvas, imgPayBitmap, 0, 0, 20);
		} else {
			view.stateUpdate();
			view.paintUpdate(canvas);	
		}
		// A new scaled bitmap is built from the buffer on every draw, with filtering on to smooth
		// the stretch.
		Matrix matrix = new Matrix();
		matrix.postScale(scaleWidth, scaleHeight);
		Bitmap resizedBitmap = Bitmap.createBitmap(bufferBm, 0, 0, width,
				height, matrix, true);// 按比例转换
		screen.drawBitmap(resizedBitmap, 0, 0, paint);
	}

	protected void keyPressed(int keyCode) {
		view.keyPressed(keyCode);
	}

	protected void keyReleased(int keyCode) {
		view.keyReleased(keyCode);
	}

	protected void pointerPressed(int x, int y) {
		view.pointerPressed(x, y);
	}

	protected void pointerReleased(int x, int y) {
		view.pointerReleased(x, y);
	}

	protected void hideNotify() {
		// While a payment is in progress the view is not paused and audio keeps playing.
		if(!_Project.doPaying){
			System.gc();
			view.isPause = true;
			if (game.mo.isMusicOn) {
				game.mo.voicePause(MyOption.VOICE_TYPE_MUSIC);
				game.mo.voicePause(MyOption.VOICE_TYPE_SOUND);
			}
		}
	}
	@Override
	public void run() {
		while (_Project.running) {
			updataStart = System.currentTimeMillis();
			view.inputUpdate();

			updataTime = System.currentTimeMillis() - updataStart;
			// Sleeps only for what remains of the frame; e.g. a 20 ms update sleeps 46 ms, and one
			// over 66 ms goes straight to the redraw request.
			if (updataTime < UPDATA_SLEEP) {
				try {
					Thread.sleep(UPDATA_SLEEP - updataTime);
				} catch (Exception e) {
				}
			}
			// postInvalidate may be called from this thread and queues onDraw on the UI thread, so
			// the state and paint updates run there, not in this loop.
			postInvalidate();
		}
	}
}
