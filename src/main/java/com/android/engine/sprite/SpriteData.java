/*
 * Reads a binary sprite description from an app asset, opened through _Project.mContext, into
 * tile, frame and action tables tied to a given bitmap. The stream is read in order: header, tile
 * records of four ints, frame records of variable length, then action records. If the asset cannot
 * be opened, the constructor returns with all tables null and the counts zero. A read error leaves
 * the tables partly filled and imgSprite null.
 */
package com.android.engine.sprite;

import RalriNo.ProjectA18_1.MM_DDTJXPK._Project;

import android.content.res.AssetManager;
import android.graphics.Bitmap;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class SpriteData {
	/** 文件版本 */
	public final static byte VERSION = 35;
	/** 文件头标识 */
	public final static int HEADER = 0x53505258;
	/** 编码格式：Java */
	public final static byte TYPE_JAVA = 1;
	/** 动作头尺寸 */
	public final static byte ACTION_HEADER_SIZE = 4;
	/** 动作数据尺寸 */
	public final static byte ACTION_TAG_DATA_SIZE = 0;
	/** 动作数据帧序列数 */
	public final static byte ACTION_TAG_FRAME_NUMBER = 1;
	/** 动作数据帧转换速度 */
	public final static byte ACTION_TAG_FRAME_DELAY = 2;
	/** 动作数据变形 */
	public final static byte ACTION_TAG_TRANSFORM = 3;
	/** 帧头尺寸 */
	public final static byte FRAME_HEADER_SIZE = 8;
	/** 帧参考点尺寸 */
	public final static byte SIZE_REFERENCE_POINT_DATA = 2;
	/** 帧碰撞区域尺寸 */
	public final static byte SIZE_COLLISION_DATA = 4;
	/** 帧图片分块尺寸 */
	public final static byte SIZE_TILE_DATA = 4;
	/** 帧序列尺寸 */
	public final static byte SIZE_SEQUENCE_DATA = 1;
	/** 帧数据尺寸 */
	public final static byte FRAME_TAG_DATA_SIZE = 0;
	/** 帧图片区域数量 */
	public final static byte FRAME_TAG_TILE_NUMBER = 1;
	/** 帧碰撞区域数量 */
	public final static byte FRAME_TAG_COLLIDES_NUMBER = 2;
	/** 帧参考点数量 */
	public final static byte FRAME_TAG_REFERENCE_POINT_NUMBER = 3;
	/** 帧区域边界顶 */
	public final static byte FRAME_TAG_AREA_TOP = 4;
	/** 帧区域边界底 */
	public final static byte FRAME_TAG_AREA_BOTTOM = 5;
	/** 帧区域边界左 */
	public final static byte FRAME_TAG_AREA_LEFT = 6;
	/** 帧区域边界右 */
	public final static byte FRAME_TAG_AREA_RIGHT = 7;
	/** 分块数据 X 轴 */
	public final static byte TILE_TAG_X = 0;
	/** 分块数据 Y 轴 */
	public final static byte TILE_TAG_Y = 1;
	/** 分块数据 宽 */
	public final static byte TILE_TAG_W = 2;
	/** 分块数据 高 */
	public final static byte TILE_TAG_H = 3;
	
	/** 图像资源 */
	public Bitmap imgSprite;
	/** 分块数据数量 */
	public int tileNumber;
	/** 分块数据 */
	public int[][] tileData;
	/** 帧数据数量 */
	public int frameNumber;
	/** 帧数据 */
	public int[][] frameData;
	/** 动作数据数量 */
	public int actionNumber;
	/** 动作数据 */
	public int[][] actionData;

	/**
	 * 构造角色数据
	 * @param file 资源文件
	 * @param img 图像资源
	 */
	public SpriteData(String file, Bitmap img) {
		AssetManager am = _Project.mContext.getAssets();
		InputStream is = null;
		try {
			is = am.open(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (is == null) {
			return;
		}
		try {
			DataInputStream in = new DataInputStream(is);
			// The header and the version bytes are skipped, not checked against HEADER or VERSION.
			in.readInt();	// 跳过文件头标识
			in.readByte();	// 跳过版本和编码格式
			in.readByte();
			tileNumber = in.readInt();
			int i, j, k;
			tileData = new int[tileNumber][SIZE_TILE_DATA];
			for (i = 0; i < tileData.length; i++) {
				tileData[i][TILE_TAG_X] = in.readInt();
				tileData[i][TILE_TAG_Y] = in.readInt();
				tileData[i][TILE_TAG_W] = in.readInt();
				tileData[i][TILE_TAG_H] = in.readInt();
			}
			frameNumber = in.readInt();
			// Each frame becomes [size, tiles, collisions, refpoints, top, bottom, left, right],
			// followed by 4 ints per tile, 4 per collision area and 2 per reference point; with 2
			// tiles, 1 collision area and 1 point, that is 8+8+4+2 = 22 ints.
			frameData = new int[frameNumber][];
			for (i = 0; i < frameData.length; i++) {
				int fDataSize;	// 帧数据尺寸
				int fTileNumber;	// 帧图片分块数量
				int fCollisdNumber;	// 帧碰撞区域数量
				int fRPointNumber;	// 帧参考点数量
				fTileNumber = in.readInt();
				fCollisdNumber = in.readInt();
				fRPointNumber = in.readInt();
				fDataSize = FRAME_HEADER_SIZE;
				fDataSize += SIZE_TILE_DATA * fTileNumber;
				fDataSize += SIZE_COLLISION_DATA * fCollisdNumber;
				fDataSize += SIZE_REFERENCE_POINT_DATA * fRPointNumber;
				frameData[i] = new int[fDataSize];
				int index = 0;
				frameData[i][FRAME_TAG_DATA_SIZE] = fDataSize;
				// Starting at slot 0 and pre-incrementing fills slots 1 to 7, matching the
				// FRAME_TAG_ constants.
				index = FRAME_TAG_DATA_SIZE;
				frameData[i][++index] = fTileNumber;
				frameData[i][++index] = fCollisdNumber;
				frameData[i][++index] = fRPointNumber;
				frameData[i][++index] = in.readInt();	// 顶
				frameData[i][++index] = in.readInt();	// 底
				frameData[i][++index] = in.readInt();	// 左
				frameData[i][++index] = in.readInt();	// 右
				// Moves past the last bound to slot 8, the first tile slot, equal to
				// FRAME_HEADER_SIZE.
				index++;
				for (j = 0; j < fTileNumber; j++) {
					for (k = 0; k < SIZE_TILE_DATA; k++) {
						frameData[i][index + k] = in.readInt();
					}
					index += SIZE_TILE_DATA;
				}
				for (j = 0; j < fCollisdNumber; j++) {
					for (k = 0; k < SIZE_COLLISION_DATA; k++) {
						frameData[i][index + k] = in.readInt();
					}
					index += SIZE_COLLISION_DATA;
				}
				for (j = 0; j < fRPointNumber; j++) {
					for (k = 0; k < SIZE_REFERENCE_POINT_DATA; k++) {
						frameData[i][index + k] = in.readInt();
					}
					index += SIZE_REFERENCE_POINT_DATA;
				}
			}
			actionNumber = in.readInt();
			actionData = new int[actionNumber][];
			for (i = 0; i < actionData.length; i++) {
				int aDataSize;	// 动作数据尺寸
				int aFrameNumber;	// 动作帧序列数
				int aFrameDelay;	// 动作帧转换速度
				aFrameNumber = in.readInt();	// 帧序列数
				// The delay is a single signed byte in the stream, unlike the int fields around
				// it.
				aFrameDelay = in.readByte();	// 帧转换速度
				// Each action becomes [size, frameNumber, delay, transform, frame indices...];
				// with 5 frames, that is 4+5 = 9 ints.
				aDataSize = ACTION_HEADER_SIZE + aFrameNumber;
				actionData[i] = new int[aDataSize];
				int index = 0;
				actionData[i][ACTION_TAG_DATA_SIZE] = aDataSize;
				index = ACTION_TAG_DATA_SIZE;
				actionData[i][++index] = aFrameNumber;
				actionData[i][++index] = aFrameDelay;
				actionData[i][++index] = in.readInt();	// 动作变形
				// Frame indices start at slot 4, which equals ACTION_HEADER_SIZE.
				index++;
				for (j = 0; j < aFrameNumber; j++) {
					actionData[i][index + j] = in.readInt();
				}
			}
			// Set only after the whole stream has been parsed without error.
			imgSprite = img;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// Runs after both success and a read error; is cannot be null here because the
				// constructor already returned in that case.
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
