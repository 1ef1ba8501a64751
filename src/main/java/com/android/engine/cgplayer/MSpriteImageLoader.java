package com.android.engine.cgplayer;

import android.graphics.Bitmap;

/** Gives an animation file's images; slot 0 holds the image, slot 1 its mirrored copy or null. */
public interface MSpriteImageLoader {
	/**
	 * MSpriteLoader always passes orientation 0 and keeps only slot 0.
	 */
	Bitmap[] loadImage(String spriteName, int imageId, int orientationUsedInStudio);

	Bitmap[] loadImageClip(String spriteName, int imageId, int x, int y, int w, int h, int orientationUsedInStudio);
}
