/*
 * Holds one lane item: the constructor places its main sprite at a lane's y coordinate and,
 * depending on its type, creates score and effect sprites that start hidden. Each frame, logic
 * scrolls it left by the move distance and sets isZhuang when the hero's horizontal span overlaps
 * it, either on the same lane or on any lane while isChangeBig is true. paint draws it with a
 * vertical offset, except that the effects of types 7, 8 and 9 are drawn through paintGoldEff at
 * an x the caller supplies.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Canvas;

import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;

//道具
public class Prop
{
	//道具类型(1为普通金币，其余为特殊道具)
	public  byte typeProp;
	
	//道具图片
	public  SpriteX sprxProp;
	//金币加分
	public  SpriteX sprxScore;
	//加分墙板
	public  SpriteX sprxEff;
	
	//角色是否碰到
	public  boolean isZhuang;
	//道具出自第几条赛道
	public int PropYindex;
	
	//设置道具类型及起始位置
	public Prop(byte type, int X , int PropYindex, SpriteData spr, SpriteData sprScore, 
			SpriteData sprEff)
	{
		
		this.typeProp = type;
		sprxProp = new SpriteX(spr);
		sprxProp.setAction(0);
		
		this.PropYindex =PropYindex;
		
		// PropYindex must be a valid index into ConstantManager.INT_Y, which supplies the lane's y
		// coordinate.
		sprxProp.setPosition(X,ConstantManager.INT_Y[this.PropYindex]);
		
		
		// Types 5 and 10 get only an effect sprite, 11 to 13 get neither, and the other listed
		// types get both; an unlisted type leaves both null, which the null checks in paint and
		// logic allow.
		switch(typeProp)
		{				
		case 1://普通金币
			sprxScore = new SpriteX(sprScore);
			sprxEff = new SpriteX(sprEff);
			break;
			
		case 2://大人角色变胖标记				
		case 3://苗苗角色变胖标记				
			sprxScore = new SpriteX(sprScore);
			sprxEff = new SpriteX(sprEff);
			break;
			
		case 4://人物踩钉子变胖钉子
			sprxScore = new SpriteX(sprScore);
			sprxEff = new SpriteX(sprEff);
			break;
			
		case 5://苗苗倒栽葱金币提示
			sprxScore = null;
			sprxEff = new SpriteX(sprEff);
			
			break;
			
		case 10://开始盒里程碑动画
			sprxScore = null;
			sprxEff = new SpriteX(sprEff);
			break;
			
		case 6://无敌道具
			sprxScore = new SpriteX(sprScore);
			sprxEff = new SpriteX(sprEff);
			break;		
		
		case 7://加速道具
			sprxScore = new SpriteX(sprScore);
			sprxEff = new SpriteX(sprEff);
			break;		
		
		case 8://十倍加分道具
			sprxScore = new SpriteX(sprScore);
			sprxEff = new SpriteX(sprEff);
			break;		
		
		case 9://金砖
			sprxScore = new SpriteX(sprScore);
			sprxEff = new SpriteX(sprEff);
			break;	
			
		case 11://减速道具
			sprxScore = null;
			sprxEff = null;
			break;	
			
			
		case 12://站住道具
			sprxScore = null;
			sprxEff = null;
			break;		
		case 13://加血道具
			sprxScore = null;
			sprxEff = null;
			break;		
		}
		if(sprxScore!=null)
			sprxScore.setVisible(false);
		if(sprxEff!=null)
			sprxEff.setVisible(false);
	}
	//绘制道具
	public void paint(Canvas gCanvas,int y)
	{			
		sprxProp.paint(gCanvas,sprxProp.getX(),sprxProp.getY()+y);
		// Types 7, 8 and 9 are skipped here because paintGoldEff draws their effect.
		if(typeProp!=9 && typeProp!=7 && typeProp!=8 && sprxEff!=null && sprxEff.getVisible())
			sprxEff.paint(gCanvas,sprxEff.getX(),sprxEff.getY()+y);
		if(sprxScore!=null && sprxScore.getVisible())
			sprxScore.paint(gCanvas,sprxScore.getX(),sprxScore.getY()+y);
	}
	
	
	
	//单单绘制金砖
	public void paintGoldEff(Canvas gCanvas,int x, int y)
	{			
		if((typeProp==9 || typeProp==7 || typeProp==8) && sprxEff!=null && sprxEff.getVisible())
			sprxEff.paint(gCanvas,x,sprxEff.getY()+y);
	}
	
	
	
	
	//逻辑更新道具
	public void logic(int move, byte heroYIndex ,int heroXmin,int heroXmax,
			int roleActionIndex,boolean isChickenRun,Boolean isChangeBig,int roleType)
	{
		// While isChickenRun is true the item stays put instead of scrolling. The effects of types
		// 7, 8 and 9 never scroll here, because paintGoldEff takes their x from the caller.
		if(!isChickenRun)
		{
			sprxProp.move(-move, 0);
			if(sprxEff!=null)
			{
				if(typeProp!=9 && typeProp!=7 && typeProp!=8)//加速道具不要灵光
					sprxEff.move(-move, 0);
			}
		}
		
		// isChangeBig is unboxed, so it must not be null; when it is true the lane check is
		// skipped and the item can be hit from any lane.
		if(isChangeBig)
		{
			if(typeProp==2 || typeProp==3)//角色变胖标记
			{
			
				// For types 2 and 3, a roleType other than 1 collides whatever its action.
				// roleType 1, and every other item type, collides only when roleActionIndex is
				// outside 5 to 8.
				if(roleType!=1)
				{
					//不受角色动作状态的影响
					if(heroXmax>=sprxProp.getX()-sprxProp.getFrameWidth()/2
							&&heroXmin<=sprxProp.getX()+sprxProp.getFrameWidth()/2
							)
						isZhuang =true;
				}
				else
				{
					// Overlap test against the item's centred frame: with x 100 and frame width 40
					// the item spans 80 to 120, so a hero from 70 to 85 hits it.
					if((roleActionIndex<5||roleActionIndex>8)
							&&heroXmax>=sprxProp.getX()-sprxProp.getFrameWidth()/2
						&&heroXmin<=sprxProp.getX()+sprxProp.getFrameWidth()/2
						)
					isZhuang =true;
				}
					
				
			}
			else
			{
			if((roleActionIndex<5||roleActionIndex>8)
					&&heroXmax>=sprxProp.getX()-sprxProp.getFrameWidth()/2
				&&heroXmin<=sprxProp.getX()+sprxProp.getFrameWidth()/2
				)
			isZhuang =true;
			}
		}
		else
		if(heroYIndex==PropYindex)
		{
			
			// Reached only when isChangeBig is false and the hero is on this item's lane; isZhuang
			// is only set, never cleared, in logic.
			if(typeProp==2 || typeProp==3)//角色变胖标记
			{
			
				if(roleType!=1)
				{
					//不受角色动作状态的影响
					if(heroXmax>=sprxProp.getX()-sprxProp.getFrameWidth()/2
							&&heroXmin<=sprxProp.getX()+sprxProp.getFrameWidth()/2
							)
						isZhuang =true;
				}
				else
				{
					if((roleActionIndex<5||roleActionIndex>8)
							&&heroXmax>=sprxProp.getX()-sprxProp.getFrameWidth()/2
						&&heroXmin<=sprxProp.getX()+sprxProp.getFrameWidth()/2
						)
					isZhuang =true;
				}
					
				
			}
			else
			{
			if((roleActionIndex<5||roleActionIndex>8)
					&&heroXmax>=sprxProp.getX()-sprxProp.getFrameWidth()/2
				&&heroXmin<=sprxProp.getX()+sprxProp.getFrameWidth()/2
				)
			isZhuang =true;
			}
		}
		
		
	}
}
