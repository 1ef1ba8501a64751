package com.android.engine.sprite;

import android.graphics.Canvas;

import com.android.engine.tools.Render;

public class SpriteX {
	/** 角色数据 */
	private SpriteData data;
	/** 当前动作 */
	private int action;
	/** 当前帧在动作帧序列中的索引 */
	private int frame;
	/** 当前帧已绘制的次数 */
	private int delayCount;
	/** 动作已播完一遍 */
	private boolean actionPlayOver;
	/** 动作暂停 */
	private boolean actionPlayPause;
	/** 是否可见 */
	private boolean visible = true;
	/** 位置 */
	private int x, y;

	/**
	 * 构造角色
	 * @param data 角色数据，可由多个角色共用
	 */
	public SpriteX(SpriteData data) {
		this.data = data;
	}

	/**
	 * 设置动作
	 * @param action 动作索引，从它的第一帧开始，清除播完标记
	 */
	public void setAction(int action) {
		this.action = action;
		frame = 0;
		delayCount = 0;
		actionPlayOver = false;
	}

	public int getAction() {
		return action;
	}

	/** 动作数量 */
	public int getActionNumber() {
		return data.actionNumber;
	}

	/** 当前帧在动作帧序列中的索引 */
	public int getFrame() {
		return frame;
	}

	/** True from the paint after the action's last frame until the next setAction. */
	public boolean getActionPlayOver() {
		return actionPlayOver;
	}

	/** While paused, painting keeps drawing the current frame without advancing. */
	public void setActionPlayPause(boolean pause) {
		actionPlayPause = pause;
	}

	public boolean getActionPlayPause() {
		return actionPlayPause;
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public void move(int dx, int dy) {
		x += dx;
		y += dy;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public boolean getVisible() {
		return visible;
	}

	/** 当前帧数据 */
	private int[] currentFrame() {
		// Each actionData row starts with ACTION_HEADER_SIZE header ints; after them comes one
		// frameData index per frame.
		return data.frameData[data.actionData[action][SpriteData.ACTION_HEADER_SIZE + frame]];
	}

	/** 当前帧区域宽：右 - 左 */
	public int getFrameWidth() {
		int[] f = currentFrame();
		return f[SpriteData.FRAME_TAG_AREA_RIGHT] - f[SpriteData.FRAME_TAG_AREA_LEFT];
	}

	/** 当前帧区域高：底 - 顶 */
	public int getFrameHeight() {
		int[] f = currentFrame();
		return f[SpriteData.FRAME_TAG_AREA_BOTTOM] - f[SpriteData.FRAME_TAG_AREA_TOP];
	}

	/** 在自身位置绘制 */
	public void paint(Canvas g) {
		paint(g, x, y);
	}

	/**
	 * 在给定位置绘制当前帧，然后计一次帧转换速度；播完最后一帧后从第一帧重来，并标记播完。
	 * An invisible sprite neither draws nor advances. Tiles are drawn as they are stored
	 * (transform 0, the only one the game's data uses).
	 */
	public void paint(Canvas g, int x, int y) {
		if (!visible) {
			return;
		}
		int[] f = currentFrame();
		// Tile entries follow the frame header, SIZE_TILE_DATA ints each, starting with tile
		// index, x offset and y offset.
		int index = SpriteData.FRAME_HEADER_SIZE;
		for (int i = 0; i < f[SpriteData.FRAME_TAG_TILE_NUMBER]; i++) {
			int[] tile = data.tileData[f[index]];
			Render.drawImageClip(g, data.imgSprite, x + f[index + 1], y + f[index + 2], tile[SpriteData.TILE_TAG_X],
					tile[SpriteData.TILE_TAG_Y], tile[SpriteData.TILE_TAG_W], tile[SpriteData.TILE_TAG_H], 0);
			index += SpriteData.SIZE_TILE_DATA;
		}
		// Pause is tested first, so a paused sprite's delay count does not grow. With a frame
		// delay of 2 each frame is painted twice before it advances; 0 or 1 advances on every
		// paint.
		if (!actionPlayPause && ++delayCount >= data.actionData[action][SpriteData.ACTION_TAG_FRAME_DELAY]) {
			delayCount = 0;
			// The flag set on wrap stays set through later loops until setAction clears it.
			if (++frame >= data.actionData[action][SpriteData.ACTION_TAG_FRAME_NUMBER]) {
				frame = 0;
				actionPlayOver = true;
			}
		}
	}
}
