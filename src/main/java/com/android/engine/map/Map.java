/*
 * Keeps the game's activity and buffer canvas in public static fields, both replaced on each
 * setActivityAndCanvas call.
 */
package com.android.engine.map;

import android.app.Activity;
import android.graphics.Canvas;

public class Map {
	/** 游戏的 Activity */
	public static Activity activity;
	/** 游戏的缓冲画布 */
	public static Canvas canvas;

	public static void setActivityAndCanvas(Activity activity, Canvas canvas) {
		Map.activity = activity;
		Map.canvas = canvas;
	}
}
