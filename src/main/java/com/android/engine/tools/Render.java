package com.android.engine.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Static helpers in canvas coordinates; text and fills need setPaint first, since paint starts
 * null.
 */
public class Render {
	/** 锚点：水平居中 */
	public final static int HCENTER = 1;
	/** 锚点：垂直居中 */
	public final static int VCENTER = 2;
	/** 锚点：左 */
	public final static int LEFT = 4;
	/** 锚点：右 */
	public final static int RIGHT = 8;
	/** 锚点：顶 */
	public final static int TOP = 16;
	/** 锚点：底 */
	public final static int BOTTOM = 32;

	/** 文字与填充所用画笔 */
	private static Paint paint;

	/**
	 * 设置画笔
	 * @param p 文字与填充所用画笔；每次绘制后恢复它原来的颜色和样式
	 */
	public static void setPaint(Paint p) {
		paint = p;
	}

	/** The left edge of a box w wide whose anchor point is x; 0 or LEFT keeps x. */
	private static int anchorX(int x, int w, int anchor) {
		if ((anchor & HCENTER) != 0) {
			// HCENTER is tested before RIGHT, so HCENTER | RIGHT centres. An odd width rounds
			// toward the right: w 5 at x 10 gives left 8.
			return x - w / 2;
		}
		if ((anchor & RIGHT) != 0) {
			return x - w;
		}
		return x;
	}

	/** The top edge of a box h high whose anchor point is y; 0 or TOP keeps y. */
	private static int anchorY(int y, int h, int anchor) {
		if ((anchor & VCENTER) != 0) {
			return y - h / 2;
		}
		if ((anchor & BOTTOM) != 0) {
			return y - h;
		}
		return y;
	}

	/** A colour with an alpha byte of 0 is bare RGB and draws opaque. */
	private static int opaque(int color) {
		// Only an alpha byte of 0 is replaced: 0x00ff00 becomes 0xff00ff00, while 0x88ff0000 keeps
		// its alpha. A fully transparent colour therefore cannot be drawn.
		return (color >>> 24) == 0 ? color | 0xff000000 : color;
	}

	/**
	 * 绘制图片
	 * @param anchor 锚点位组合，0 为左上
	 */
	public static void drawImage(Canvas g, Bitmap img, int x, int y, int anchor) {
		g.drawBitmap(img, anchorX(x, img.getWidth(), anchor), anchorY(y, img.getHeight(), anchor), null);
	}

	/**
	 * 绘制图片的一块
	 * @param clipX 图片中区域的 X
	 * @param clipW 区域宽，区域按锚点放在 (x, y)
	 */
	public static void drawImageClip(Canvas g, Bitmap img, int x, int y, int clipX, int clipY, int clipW,
			int clipH, int anchor) {
		int left = anchorX(x, clipW, anchor);
		int top = anchorY(y, clipH, anchor);
		// Source and destination rectangles are the same size, so the clip is drawn unscaled.
		g.drawBitmap(img, new Rect(clipX, clipY, clipX + clipW, clipY + clipH),
				new Rect(left, top, left + clipW, top + clipH), null);
	}

	/**
	 * 绘制图片数字
	 * @param digits 数字条，数字 d 在第 d 格
	 * @param gap 数字间隔
	 * @param flag the game always passes false; it changes nothing here
	 * @param anchor 整行数字的锚点
	 */
	public static void drawImageNumber(Canvas g, Bitmap digits, int number, int x, int y, int cellW, int cellH,
			int gap, boolean flag, int anchor) {
		String s = String.valueOf(number);
		// A row is n cells plus n - 1 gaps: 305 with 12-wide cells and gap 0 is 36 wide. Only
		// non-negative numbers fit the strip.
		int left = anchorX(x, s.length() * (cellW + gap) - gap, anchor);
		int top = anchorY(y, cellH, anchor);
		for (int i = 0; i < s.length(); i++) {
			// Digit d is cut from x d * cellW: '3' in 12-wide cells starts at 36.
			drawImageClip(g, digits, left + i * (cellW + gap), top, (s.charAt(i) - '0') * cellW, 0, cellW, cellH, 0);
		}
	}

	/** Draws s with the paint as it is set, its box placed by the anchor. */
	private static void drawText(Canvas g, String s, int x, int y, int anchor) {
		Paint.FontMetricsInt fm = paint.getFontMetricsInt();
		int left = anchorX(x, (int) paint.measureText(s), anchor);
		// The box is descent - ascent high, and the baseline sits -ascent below its top, so TOP
		// puts the glyph tops at y.
		int top = anchorY(y, fm.descent - fm.ascent, anchor);
		g.drawText(s, left, top - fm.ascent, paint);
	}

	/** 绘制文字 */
	public static void drawString(Canvas g, String s, int x, int y, int color, int anchor) {
		int oldColor = paint.getColor();
		paint.setColor(opaque(color));
		drawText(g, s, x, y, anchor);
		paint.setColor(oldColor);
	}

	/** 绘制描边文字 */
	public static void drawStringEffectStroke(Canvas g, String s, int x, int y, int color, int strokeColor,
			int anchor) {
		int oldColor = paint.getColor();
		Paint.Style oldStyle = paint.getStyle();
		float oldWidth = paint.getStrokeWidth();
		// The stroke pass goes first at width 3, then the fill pass covers its inner half, leaving
		// an outline outside the glyphs.
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(3);
		paint.setColor(opaque(strokeColor));
		drawText(g, s, x, y, anchor);
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(opaque(color));
		drawText(g, s, x, y, anchor);
		// Restores all three settings so the shared paint keeps its caller's colour, style and
		// width.
		paint.setColor(oldColor);
		paint.setStyle(oldStyle);
		paint.setStrokeWidth(oldWidth);
	}

	/**
	 * 填充矩形
	 * @param argb 颜色，含透明度；宽或高不大于 0 时什么也不画
	 */
	public static void drawFill(Canvas g, int x, int y, int w, int h, int argb) {
		if (w <= 0 || h <= 0) {
			return;
		}
		int oldColor = paint.getColor();
		Paint.Style oldStyle = paint.getStyle();
		paint.setStyle(Paint.Style.FILL);
		paint.setColor(opaque(argb));
		g.drawRect(x, y, x + w, y + h, paint);
		paint.setColor(oldColor);
		paint.setStyle(oldStyle);
	}
}
