/*
 * Checks the engine's drawing, animation, hit-testing and line-breaking on the 480 × 320 GameHost
 * screen. Drawing goes straight to that screen's canvas, and the tests read pixels back, so each
 * expected edge is one pixel in and each rejected one is one pixel out.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;

import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Render;
import com.android.engine.tools.Util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The engine that draws, animates and hit-tests the game. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h320dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EngineTest extends GameHost {

	/**
	 * The screen is created before each test fully transparent, so a nonzero alpha means something
	 * was drawn there.
	 */
	boolean drawn(int x, int y) {
		return Color.alpha(screen.getPixel(x, y)) != 0;
	}

	@Test
	public void spritesAdvanceWhenPaintedUntilPausedOrHidden() {
		SpriteX button = new SpriteX(new SpriteData("button/6.sprite", Util.loadImage("button/6")));
		assertEquals(2, button.getActionNumber());
		button.setAction(0); // pressed: three frames
		button.setPosition(100, 50);
		assertEquals(56, button.getFrameWidth());
		assertEquals(34, button.getFrameHeight());
		// Each paint moves one frame here, so this action's frame delay is 1: two paints bring the
		// index to 2, and the third wraps it to 0 and sets the play-over flag.
		button.paint(canvas);
		button.paint(canvas);
		assertEquals(2, button.getFrame());
		assertFalse(button.getActionPlayOver());
		button.paint(canvas);
		assertEquals(0, button.getFrame());
		assertTrue(button.getActionPlayOver());
		button.setActionPlayPause(true);
		button.paint(canvas);
		assertEquals(0, button.getFrame());
		button.setActionPlayPause(false);
		button.setVisible(false);
		button.paint(canvas);
		assertEquals(0, button.getFrame());
		button.setAction(1);
		assertFalse(button.getActionPlayOver());
		// its frame is centred on its position
		assertTrue(drawn(100 - 28, 50 - 17) && drawn(100 + 27, 50 + 16));
		assertFalse(drawn(100 - 29, 50) || drawn(100 + 28, 50) || drawn(100, 50 - 18));
	}

	@Test
	public void renderPlacesImagesAndNumbersByAnchorAndRestoresItsPaint() {
		Bitmap lock = Util.loadImage("shop/lock"); // 24 × 24
		// Centring the 24-px image on (50, 50) puts its left and top at 38, so it covers 38 to 61
		// on each axis.
		Render.drawImage(canvas, lock, 50, 50, Render.HCENTER | Render.VCENTER);
		assertTrue(drawn(38, 38) && drawn(61, 61));
		assertFalse(drawn(37, 50) || drawn(62, 50) || drawn(50, 37));
		// RIGHT | BOTTOM makes (200, 100) the outer corner: left 176, top 76, last pixel (199,
		// 99).
		Render.drawImage(canvas, lock, 200, 100, Render.RIGHT | Render.BOTTOM);
		assertTrue(drawn(176, 76) && drawn(199, 99));
		assertFalse(drawn(200, 99) || drawn(199, 100));
		Bitmap digits = Util.loadImage("image/numberfenshu"); // ten cells of 12 × 18
		// "305" is three 12-px cells with no gap, 36 px wide; RIGHT from 400 puts its left at 364
		// and TOP keeps 200, so it covers 364 to 399 by 200 to 217.
		Render.drawImageNumber(canvas, digits, 305, 400, 200, 12, 18, 0, false, Render.RIGHT | Render.TOP);
		assertTrue(drawn(364, 200) && drawn(399, 217));
		assertFalse(drawn(363, 200) || drawn(400, 200) || drawn(380, 218));
		// (368, 201) is 4 px into the first cell, which shows digit 3, so it copies the strip's
		// pixel at (3 × 12 + 4, 1).
		assertEquals(screen.getPixel(368, 201), digits.getPixel(3 * 12 + 4, 1));
		Render.drawFill(canvas, 10, 200, 0, 20, 0xffff0000);
		assertFalse(drawn(10, 200));
		// opaque only adds alpha when the alpha byte is 0, so 0x88 stays and blends over the empty
		// screen at that alpha.
		Render.drawFill(canvas, 10, 200, 5, 5, 0x88ff0000);
		assertEquals(0x88, Color.alpha(screen.getPixel(12, 202)));
		Render.drawString(canvas, "田田", 100, 250, 0x00ff00, 0); // bare RGB draws opaque
		boolean green = false;
		for (int x = 100; x < 130; x++) {
			for (int y = 250; y < 270; y++) {
				green |= screen.getPixel(x, y) == 0xff00ff00;
			}
		}
		assertTrue(green);
		// Every Render call puts the shared paint back, so it must still be black and filled after
		// the fills and text above.
		assertEquals(Color.BLACK, MyCanvas.paint.getColor());
		assertEquals(Paint.Style.FILL, MyCanvas.paint.getStyle());
	}

	@Test
	public void hitBoxesAreInGameUnitsScaledToTheScreen() {
		// With scales 2 and 1.5 the rectangle (100, 60, 10, 10) becomes screen x 200 to 219 and y
		// 90 to 104; 220 and 105 are outside.
		activity.canvas.scaleWidth = 2f;
		activity.canvas.scaleHeight = 1.5f;
		assertTrue(Util.isPointInclusionRect(200, 90, 100, 60, 10, 10));
		assertTrue(Util.isPointInclusionRect(219, 104, 100, 60, 10, 10));
		assertFalse(Util.isPointInclusionRect(220, 90, 100, 60, 10, 10));
		assertFalse(Util.isPointInclusionRect(199, 90, 100, 60, 10, 10));
		assertFalse(Util.isPointInclusionRect(200, 105, 100, 60, 10, 10));
	}

	@Test
	public void textIsCutToTheWidthAndAtLineBreaks() {
		Paint paint = MyCanvas.paint;
		assertArrayEquals(new String[] {"第一行", "第二行"}, Util.getStringSub(paint, "第一行\n第二行", 1000));
		String text = "兔子耳朵，戴上后跳跃力立增10倍！特殊能力：跳过所有障碍";
		String[] lines = Util.getStringSub(paint, text, 100);
		assertTrue(lines.length > 2);
		assertEquals(text, String.join("", lines));
		// Each line fits in 100 px, and adding the next line's first character would overflow it,
		// so lines break as late as possible.
		for (int i = 0; i < lines.length; i++) {
			assertTrue(paint.measureText(lines[i]) <= 100);
			if (i + 1 < lines.length) {
				assertTrue(paint.measureText(lines[i] + lines[i + 1].charAt(0)) > 100);
			}
		}
	}
}
