package com.android.engine.cgplayer;

import android.graphics.Bitmap;

/**
 * Filled by MSpriteLoader; the image id in each part triple indexes images.
 */
public class MSpriteData {
	/** 图片 */
	public Bitmap[] images;
	/** 动画帧：[动画][帧] = {图片, x, y, 图片, x, y, ...} */
	public int[][][] animations;
}
