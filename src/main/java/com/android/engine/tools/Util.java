package com.android.engine.tools;

import RalriNo.ProjectA18_1.MM_DDTJXPK.MyCanvas;
import RalriNo.ProjectA18_1.MM_DDTJXPK._Project;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class Util {
	/** 随机数 */
	private static final Random random = new Random();

	/**
	 * 读取资源文件
	 * @param name assets 下的路径
	 */
	private static byte[] readAsset(String name) throws IOException {
		// Reads through the static context, like SpriteData, so _Project.onCreate must run first.
		InputStream is = _Project.mContext.getAssets().open(name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			int n;
			while ((n = is.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			is.close();
		}
	}

	/**
	 * 加载图片
	 * @param name assets 下不带 .png 的路径，如 "image/xue"
	 */
	public static Bitmap loadImage(String name) {
		try {
			byte[] bytes = readAsset(name + ".png");
			// decodeByteArray gives null for bytes that are not an image, and that null is
			// returned as is.
			return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
		} catch (IOException e) {
			// A missing file becomes an unchecked exception, so callers need no try.
			throw new IllegalArgumentException("cannot load image " + name, e);
		}
	}

	/**
	 * 随机数
	 * @return 0 到 n - 1
	 */
	public static int getRandomInt(int n) {
		// n must be positive; Random.nextInt throws IllegalArgumentException for 0 or less.
		return random.nextInt(n);
	}

	/**
	 * 点是否在矩形内
	 * @param px 屏幕像素
	 * @param x 矩形，游戏的 480 × 320 坐标，按画布缩放比换成屏幕像素
	 */
	public static boolean isPointInclusionRect(int px, int py, int x, int y, int w, int h) {
		MyCanvas canvas = _Project.instance.canvas;
		// Left and top edges are inclusive, right and bottom exclusive, after scaling: with
		// scaleWidth 2, x 100 and w 10 take pixels 200 to 219.
		return px >= x * canvas.scaleWidth && px < (x + w) * canvas.scaleWidth
				&& py >= y * canvas.scaleHeight && py < (y + h) * canvas.scaleHeight;
	}

	/**
	 * 读取 UTF-16 文本（带字节序标记）
	 * @param name assets 下的路径
	 */
	public static String readTextFileUnicode(String name) {
		try {
			// The UTF-16 decoder reads the byte order mark; without one it reads big-endian.
			return new String(readAsset(name), "UTF-16");
		} catch (IOException e) {
			throw new IllegalArgumentException("cannot read text " + name, e);
		}
	}

	/**
	 * 文字分行
	 * @param width 一行最宽的像素，按 paint 量；文字中的换行也分行
	 */
	public static String[] getStringSub(Paint paint, String text, int width) {
		ArrayList<String> lines = new ArrayList<String>();
		StringBuilder line = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			// Carriage returns are dropped so CRLF text breaks once per line.
			if (c == '\r') {
				continue;
			}
			if (c == '\n') {
				// A newline always ends a line, even an empty one, so blank lines are kept.
				lines.add(line.toString());
				line.setLength(0);
				continue;
			}
			// Never breaks before a line's first char, so a single char wider than width still
			// gets its own line.
			if (line.length() > 0 && paint.measureText(line.toString() + c) > width) {
				lines.add(line.toString());
				line.setLength(0);
			}
			line.append(c);
		}
		// A trailing newline adds no empty last line, and empty text gives an empty array.
		if (line.length() > 0) {
			lines.add(line.toString());
		}
		return lines.toArray(new String[lines.size()]);
	}
}
