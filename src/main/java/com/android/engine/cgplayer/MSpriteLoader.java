package com.android.engine.cgplayer;

import RalriNo.ProjectA18_1.MM_DDTJXPK._Project;

import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * Reads an animation file from the assets. Its big-endian ints are: the image count; the
 * animation count; then for each animation its frame count, and for each frame its part count
 * followed by image id, x and y of each part (offsets from the player's position). Image i is
 * asked of the loader as loadImage(file, i, 0).
 */
public class MSpriteLoader {
	/**
	 * 加载动画
	 * @param flag the game always passes false; it changes nothing here
	 */
	public static MSpriteData loadMSprite(String file, boolean flag, MSpriteImageLoader loader) throws IOException {
		// Opens through the static context, so _Project.mContext must be set before any sprite
		// loads.
		DataInputStream in = new DataInputStream(_Project.mContext.getAssets().open(file));
		try {
			MSpriteData data = new MSpriteData();
			// Every image is loaded before the animation table is read; this count decides how
			// many loadImage calls are made.
			data.images = new Bitmap[in.readInt()];
			for (int i = 0; i < data.images.length; i++) {
				data.images[i] = loader.loadImage(file, i, 0)[0];
			}
			data.animations = new int[in.readInt()][][];
			for (int a = 0; a < data.animations.length; a++) {
				data.animations[a] = new int[in.readInt()][];
				for (int f = 0; f < data.animations[a].length; f++) {
					// The stored count is of parts, and each part takes three ints: 2 parts read 6
					// ints.
					int[] parts = new int[in.readInt() * 3];
					for (int k = 0; k < parts.length; k++) {
						parts[k] = in.readInt();
					}
					data.animations[a][f] = parts;
				}
			}
			return data;
		} finally {
			// Closed on every path, including a short file that throws EOFException.
			in.close();
		}
	}
}
