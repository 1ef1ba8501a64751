/*
 * Plays one animation of shared sprite data at a fixed spot: each drawFrame draws every part of
 * the current frame, then steps on and wraps to the loop offset.
 */
package com.android.engine.cgplayer;

import android.graphics.Canvas;

public class MSimpleAnimationPlayer {
	/** 动画数据 */
	private MSpriteData data;
	/** 位置 */
	private int x, y;
	/** 当前动画、当前帧、循环起始帧 */
	private int animation, frame, loopOffset;

	public MSimpleAnimationPlayer(MSpriteData data, int x, int y) {
		this.data = data;
		this.x = x;
		this.y = y;
	}

	/** 从第一帧开始播放动画 */
	public void setAnimation(int animation) {
		this.animation = animation;
		frame = 0;
	}

	/** 播完最后一帧后回到的帧 */
	public void setLoopOffset(int loopOffset) {
		this.loopOffset = loopOffset;
	}

	public int getFrameCount() {
		return data.animations[animation].length;
	}

	/** 绘制当前帧，然后前进一帧 */
	public void drawFrame(Canvas g) {
		int[] parts = data.animations[animation][frame];
		for (int k = 0; k < parts.length; k += 3) {
			g.drawBitmap(data.images[parts[k]], x + parts[k + 1], y + parts[k + 2], null);
		}
		// With 4 frames and loopOffset 1 the frames go 0, 1, 2, 3, 1, 2, 3; setAnimation restarts
		// at 0 but keeps the offset.
		if (++frame >= getFrameCount()) {
			frame = loopOffset;
		}
	}
}
