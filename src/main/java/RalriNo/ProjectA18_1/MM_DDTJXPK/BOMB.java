/*
 * Runs one bomb in a lane: a warning sprite marks the lane, then after 12 frames the bomb falls
 * with a trail effect and explodes on reaching the lane's Y. logic must be called once per frame.
 * Its countFrame gates both the drop and paintBomb, and its result tells whether the hero was in
 * that lane at impact.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Canvas;

import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;

public class BOMB {
	public SpriteX sprxBombTishi;
	public SpriteX sprxBomb;
	public SpriteX sprxBombEff;
	public SpriteX sprxBombEff2;
	public int bombTishiYIndex;
	public int MusicCount;//判断音效只出现一次的变量

	private boolean isZhuang;
	public int countFrame = 0;
	
	public BOMB(SpriteData sprDataTishi,SpriteData sprDataChanze,SpriteData sprDataEff,SpriteData sprDataEff2,int yIndex)
	{
		this.bombTishiYIndex = yIndex;
		sprxBombTishi = new SpriteX(sprDataTishi);
		sprxBombTishi.setAction(0);
		sprxBombTishi.setPosition(ConstantManager.INT_X, ConstantManager.INT_Y[bombTishiYIndex]);
		
		sprxBomb = new SpriteX(sprDataChanze);
		sprxBomb.setAction(0);
		sprxBomb.setPosition(ConstantManager.INT_X, -20);
		
		
		sprxBombEff = new SpriteX(sprDataEff);
		sprxBombEff.setVisible(false);
		
		sprxBombEff2 = new SpriteX(sprDataEff2);
		sprxBombEff2.setVisible(false);
	}
	public void paintTishi(Canvas g)
	{
		sprxBombTishi.paint(g);
	}
	public void paintBomb(Canvas g)
	{
		if(countFrame>12)
			sprxBomb.paint(g);
		
		if(sprxBombEff.getVisible())
		{
			sprxBombEff.paint(g);
		}
		if(sprxBombEff2.getVisible())
			sprxBombEff2.paint(g);
	}
	
	public boolean logic(byte heroYIndex)
	{
		countFrame++;
		
		if(isZhuang==false&&countFrame>12)
		{
			// The landing window is the lane Y ±17. Starting at y = -20 and moving 30 per frame,
			// lane 0 (258, window 241..275) is reached after nine moves at y = 250, and the bomb
			// is then snapped to 258.
			if(!(sprxBomb.getY()>=ConstantManager.INT_Y[bombTishiYIndex]-17&&sprxBomb.getY()<=ConstantManager.INT_Y[bombTishiYIndex]+17))
			{
				if(!sprxBombEff2.getVisible())
				{
					sprxBombEff2.setVisible(true);
					sprxBombEff2.setAction(0);
					sprxBombEff2.setPosition(sprxBomb.getX(), sprxBomb.getY()-20);
				}
				sprxBomb.move(0, 30);
				sprxBombEff2.move(0, 20);
			}
			else
			{
				sprxBomb.setPosition(ConstantManager.INT_X, ConstantManager.INT_Y[bombTishiYIndex]);
				
				MusicCount++;
				if(heroYIndex==bombTishiYIndex)
				{
					// The bomb is hidden just below on this same pass, so a hit can only count on
					// the first landing frame. Once isZhuang is set, the outer test stops all
					// updates and true is returned from then on.
					if(sprxBomb.getVisible())
						isZhuang = true;
				}
				
				if(!sprxBombEff.getVisible())
				{
					sprxBomb.setVisible(false);
					sprxBombEff2.setVisible(false);
					sprxBombTishi.setVisible(false);
					
					sprxBombEff.setVisible(true);
					sprxBombEff.setAction(0);
					sprxBombEff.setPosition(ConstantManager.INT_X, ConstantManager.INT_Y[bombTishiYIndex]);
				}
			}
		}
		return isZhuang;
	}
	

}
