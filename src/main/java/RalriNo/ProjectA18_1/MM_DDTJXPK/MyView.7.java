package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Util;

public class MyView {

	private int keyCodePressed;
	private int keyCodeReleased;
	
	private int pointerX;
	private int pointerY;
	
	private Game game;
	
	private boolean isInvincible1;//判断人物第一次是否无敌状态
	private boolean isInvincible2;//判断人物第二次是否无敌状态
	private int invincibleTime;//人物无敌的总次数(以渲染次数为一次)
	private boolean isJump;//人物是否跳跃
	private boolean isChangBig;//是否变大
	private int niChangeBigCount;//变大的时间
	boolean isOkFood1;//道具1是否可以使用
	boolean isOkFood2;//道具2是否可以使用
	boolean isOkJump;//跳是否可以使用
	private boolean isMenu;//是否在menu界面
	private boolean isFuhuoTishi;//是否在复活提示
	private boolean isFuhuo;//是否复活
	
	public boolean isPay;//是否显示付费按钮
	private boolean isDrawWin;//是否显示胜利动画
	
	private boolean isOver;//是否在游戏结束状态
	private boolean isWin;//是否在游戏胜利状态
	
	private SpriteX sprxPause;//暂停的sprite
	
	//场景
	private SpriteX sprxStart;//游戏开始界面
	private byte teachIndex;//教学几级
	private byte yPosIndex;//运动控制
	
	//按钮    瞬间的sprite
	private SpriteX sprxButtonPause;//暂停的sprite
	private SpriteX sprxButtonMenuContinue;//继续游戏的sprite
	private SpriteX sprxButtonMenuCover;//返回封面
	public SpriteX sprxButtonPlay;//再来一次
	private SpriteX sprxButtonShop;//商店
	private SpriteX sprxButtonGameCover;//返回游戏封面
	private SpriteX sprxButtonReturn;//商店的返回按钮
	
	//背景音乐小图标
	private SpriteX sprxButtonGameMusic;
	
	public int roleIndex;//人物图标
	public int stageIndex;//关卡的图标
	public int toolIndex;//道具的图标
	public int shopIndex;//商店当前的分页
	
	private Bitmap imgLeftArrow;//向左的箭头
	private Bitmap imgRightArrow;//向右的箭头
	public Bitmap imgShopBuyWord;//购买的图标
	private Bitmap imgShopHanbao;//道具汉堡的图标
	private Bitmap imgShopBiandatubiao;//变大图标
	private Bitmap imgShopLife;//生命的图标
	
	//战斗的sprite
	private SpriteX sprRole;//人物
	private SpriteX sprBigRole;//变大以后人物
	private SpriteX sprxEffDianji;//点击效果
	private SpriteX sprDead;
	
	private Bitmap imgFuhuoTishi;//复活提示的图片
	
	private boolean isDrawDiamondBuzu;
	private int niDiamondBuzuCount;
	
	//商店界面换角色sprite
	private SpriteX[] sprxShopRole;//商店的人物
	private SpriteX[] sprxShop;//商店界面
	private SpriteX[] sprxChapter;//关卡图标
	
	private int nIspeedX;
	
	//需要的汉堡变大的图标
	private Bitmap imghanbao;
	private Bitmap imgbianda;
	
	/**
	 * Dispatches a touch on the main game screen. The order of checks decides which layer gets the
	 * touch: pay prompt, tutorial, menu, revive prompt, game over, win, and finally the play
	 * controls.
	 */
	private void pointerStandard() {
		// While the pay prompt is shown, any touch outside the 120x50 pay rectangle hides the pay
		// button. A touch inside it requests payment type 2.
		if(_Project.showPay){
			//付费点
			if(Util.isPointInclusionRect(pointerX, pointerY, 280, 270, 120, 50)){
				game.payType= 2;
				_Project.topay=true;
			}else{
				isPay=false;
			}
		}else{
			boolean isPointMove = false;
			//教学界面
			if(!game.isEnterTeached){
				if(Util.isPointInclusionRect(pointerX, pointerY, 0, 125, 70, 70)){
					// The tutorial page index wraps around within 0..2 in both directions.
					if(teachIndex-1<0)teachIndex=2;
					else teachIndex--;
				}else if(Util.isPointInclusionRect(pointerX, pointerY, 410, 125, 70, 70)){
					if(teachIndex+1>2)teachIndex=0;
					else teachIndex++;
				}else if(Util.isPointInclusionRect(pointerX, pointerY, 390, 0, 90, 90)){
					//点击
					game.isEnterTeached=true;
					// Finishing the tutorial is saved right away, so the tutorial is not shown
					// again.
					game.mo.saveData((byte) 1, game);//保存数据
				}
			}else if(sprxStart!=null && !sprxStart.getVisible()){
				//游戏界面
				if(isMenu){
					//添加菜单界面的各种按钮
					if(sprxButtonMenuContinue.getAction()==1 &&
							sprxButtonMenuCover.getAction()==1 &&
							sprxButtonGameMusic.getAction()==1){
						if(Util.isPointInclusionRect(pointerX, pointerY, 
								sprxButtonMenuContinue.getX()-sprxButtonMenuContinue.getFrameWidth()/2,
								sprxButtonMenuContinue.getY()-sprxButtonMenuContinue.getFrameHeight()/2,
								sprxButtonMenuContinue.getFrameWidth(), sprxButtonMenuContinue.getFrameHeight())){
							sprxButtonMenuContinue.setAction(0);
							game.mo.voiceStartSound(3);
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								sprxButtonMenuCover.getX()-sprxButtonMenuCover.getFrameWidth()/2,
								sprxButtonMenuCover.getY()-sprxButtonMenuCover.getFrameHeight()/2,
								sprxButtonMenuCover.getFrameWidth(), sprxButtonMenuCover.getFrameHeight())){
							sprxButtonMenuCover.setAction(0);
							game.mo.voiceStartSound(3);
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								sprxButtonGameMusic.getX()-sprxButtonGameMusic.getFrameWidth()/2,
								sprxButtonGameMusic.getY()-sprxButtonGameMusic.getFrameHeight()/2,
								sprxButtonGameMusic.getFrameWidth(), sprxButtonGameMusic.getFrameHeight())){
							sprxButtonGameMusic.setAction(0);
							game.mo.voiceStartSound(3);
						}
					}
				}else if(isFuhuoTishi){
					//复活提示
					if(sprDead.getActionPlayOver()){
						if(!isDrawDiamondBuzu){
							if(Util.isPointInclusionRect(pointerX, pointerY, 
									480/2-imgFuhuoTishi.getWidth()/2, 
									320/2-imgFuhuoTishi.getHeight()/2, 
									imgFuhuoTishi.getWidth(), imgFuhuoTishi.getHeight())){
								// A revive costs 400. With fewer than 400, nothing is deducted and
								// the warning is shown for 30 updates.
								if(game.niYouXibi>=400){
									game.niYouXibi-=400;
									isFuhuo=true;
									setStateAndFadeOn((byte) 3);
								}else{
									isDrawDiamondBuzu=true;
									niDiamondBuzuCount=30;
								}
							}
						}
					}
				}else if(isOver){
					//游戏结束封面的按钮
					if(sprxButtonPlay.getAction()==1 &&
							sprxButtonGameCover.getAction()==1 &&
							sprxButtonShop.getAction()==1){
						if(Util.isPointInclusionRect(pointerX, pointerY, 
								sprxButtonPlay.getX()-sprxButtonPlay.getFrameWidth()/2,
								sprxButtonPlay.getY()-sprxButtonPlay.getFrameHeight()/2,
								sprxButtonPlay.getFrameWidth(), sprxButtonPlay.getFrameHeight())){
							sprxButtonPlay.setAction(0);
							game.mo.voiceStartSound(3);
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								sprxButtonGameCover.getX()-sprxButtonGameCover.getFrameWidth()/2,
								sprxButtonGameCover.getY()-sprxButtonGameCover.getFrameHeight()/2,
								sprxButtonGameCover.getFrameWidth(), sprxButtonGameCover.getFrameHeight())){
							sprxButtonGameCover.setAction(0);
							game.mo.voiceStartSound(3);
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								sprxButtonShop.getX()-sprxButtonShop.getFrameWidth()/2,
								sprxButtonShop.getY()-sprxButtonShop.getFrameHeight()/2,
								sprxButtonShop.getFrameWidth(), sprxButtonShop.getFrameHeight())){
							sprxButtonShop.setAction(0);
							game.mo.voiceStartSound(3);
						}
					}
				}else if(isWin){
					// Win screen buttons respond only after the win animation has been drawn.
					if(isDrawWin){
						//游戏胜利界面的按钮
						if(sprxButtonPlay.getAction()==1 &&
								sprxButtonGameCover.getAction()==1 &&
								sprxButtonShop.getAction()==1){
							if(Util.isPointInclusionRect(pointerX, pointerY, 
									sprxButtonPlay.getX()-sprxButtonPlay.getFrameWidth()/2,
									sprxButtonPlay.getY()-sprxButtonPlay.getFrameHeight()/2,
									sprxButtonPlay.getFrameWidth(), sprxButtonPlay.getFrameHeight())){
								sprxButtonPlay.setAction(0);
								game.mo.voiceStartSound(3);
							}else if(Util.isPointInclusionRect(pointerX, pointerY, 
									sprxButtonGameCover.getX()-sprxButtonGameCover.getFrameWidth()/2,
									sprxButtonGameCover.getY()-sprxButtonGameCover.getFrameHeight()/2,
									sprxButtonGameCover.getFrameWidth(), sprxButtonGameCover.getFrameHeight())){
								sprxButtonGameCover.setAction(0);
								game.mo.voiceStartSound(3);
							}else if(Util.isPointInclusionRect(pointerX, pointerY, 
									sprxButtonShop.getX()-sprxButtonShop.getFrameWidth()/2,
									sprxButtonShop.getY()-sprxButtonShop.getFrameHeight()/2,
									sprxButtonShop.getFrameWidth(), sprxButtonShop.getFrameHeight())){
								sprxButtonShop.setAction(0);
								game.mo.voiceStartSound(3);
							}
						}
					}
				}else{
					if(!sprxPause.getVisible()){
						//不暂停下点击变大
						if(Util.isPointInclusionRect(pointerX, pointerY, 
								480-imghanbao.getWidth()-92-10-imgbianda.getWidth(), 
								320-imgbianda.getHeight()-4, 
								imgbianda.getWidth()+10, imgbianda.getHeight()+4)){
							//变大的点击
							isPointMove=true;
							// isOkFood1 latches after the first hit, so holding or repeating the
							// touch cannot use a second item. It is only cleared elsewhere.
							if(!isOkFood1){
								isOkFood1=true;
								// If no items remain, the tap shows the pay button with payType 2
								// instead of consuming anything.
								if(game.changBigNumber>0){
									isChangBig=true;
									if(game.isBuyShengji[0]){
										niChangeBigCount=ConstantManager.CHANGEBIG_TIME[1];
									}else{
										niChangeBigCount=ConstantManager.CHANGEBIG_TIME[0];
									}
									//控制大人物的运行
									int nX = sprRole.getX();
									int action = sprRole.getAction();
									// Action 4 is not copied to the enlarged role. It starts from
									// action 0 in that case.
									if(action==4)action=0;
									// The enlarged role is always placed in the middle lane,
									// INT_Y[1], at the small role's current X.
									yPosIndex=1;
									sprBigRole.setAction(action);
									sprBigRole.setPosition(nX, ConstantManager.INT_Y[yPosIndex]);
									game.changBigNumber--;
									game.mo.saveData((byte) 1, game);//保存数据
									
									sprxEffDianji.setVisible(true);
									sprxEffDianji.setAction(0);
									// The effect position divides the pointer by the canvas scale
									// factors, so the effect is placed in the scaled drawing space
									// rather than in raw pointer units.
									sprxEffDianji.setPosition((int)(pointerX/_Project.instance.canvas.scaleWidth),(int)(pointerY/_Project.instance.canvas.scaleHeight));
								}else{
									game.payType= 2;
									isPay=true;
								}
								
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								388-imghanbao.getWidth(), 
								320-imghanbao.getHeight()-4,  
								imghanbao.getWidth()+10, imghanbao.getHeight()+4)){
							isPointMove=true;
							// Same latch as isOkFood1, for the burger item.
							if(!isOkFood2){
								isOkFood2=true;
								if(game.hanbaoNumber>0){
									// The burger gives a speed of 35 and switches both role
									// sprites to action 3. Only the first invincibility flag is
									// set.
									nIspeedX=35;
									sprRole.setAction(3);
									sprBigRole.setAction(3);
									isInvincible1=true;
									isInvincible2=false;
									// An owned upgrade at index 2 picks the longer entry of
									// INVINCIBLE_TIME2, counted in render passes.
									if(game.isBuyShengji[2]){
										invincibleTime=ConstantManager.INVINCIBLE_TIME2[1];
									}else{
										invincibleTime=ConstantManager.INVINCIBLE_TIME2[0];
									}
									game.hanbaoNumber--;
									game.mo.saveData((byte) 1, game);//保存数据
									
									sprxEffDianji.setVisible(true);
									sprxEffDianji.setAction(0);
									sprxEffDianji.setPosition((int)(pointerX/_Project.instance.canvas.scaleWidth),(int)(pointerY/_Project.instance.canvas.scaleHeight));
								}else{
									game.payType= 2;
									isPay=true;
								}
								
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								sprxButtonPause.getX()-sprxButtonPause.getFrameWidth()/2, 
								sprxButtonPause.getY()-sprxButtonPause.getFrameHeight()/2, 
								sprxButtonPause.getFrameWidth(), sprxButtonPause.getFrameHeight())){
							isPointMove=true;
							if(sprxButtonPause.getAction()==1){
								sprxButtonPause.setAction(0);
								game.mo.voiceStartSound(3);
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								240, 
								0, 
								240, 
								320)){
							//向上跳跃
							isPointMove=true;
							// isOkJump latches the jump until it is reset elsewhere, so one touch
							// gives one jump.
							if(!isOkJump){
								isOkJump=true;
								isJump=true;
								
								// A role in action 4 cannot start a jump. Otherwise each sprite
								// whose action is below 5 switches to action 8, and each switch
								// plays sound 12.
								if(sprRole.getAction()!=4){
									if(sprRole.getAction()<5){
										sprRole.setAction(8);
										game.mo.voiceStartSound(12);
									}
									if(sprBigRole.getAction()<5){
										sprBigRole.setAction(8);
										game.mo.voiceStartSound(12);
									}
									game.mo.voiceStartSound(3);
								}
							}
						}
						// Lane changes by isUp and isDown run only when no button was hit on this
						// touch and the role is not enlarged. The enlarged role keeps the lane
						// index 1 it was given when it grew.
						if(!isChangBig && !isPointMove){
							// yPosIndex stays within 0..2, the valid indices of INT_Y. Each flag
							// is cleared after one step, so one swipe moves at most one lane.
							if(_Project.instance.isUp &&
									yPosIndex<2){
								yPosIndex++;
								_Project.instance.isUp=false;
							}
							if(_Project.instance.isDown &&
									yPosIndex>0){
								yPosIndex--;
								_Project.instance.isDown=false;
							}
							// Action 4 is excluded, so the role's Y is not snapped back to a lane
							// while it plays that action.
							if(sprRole.getAction()!=4){
								if(sprRole.getY()!=ConstantManager.INT_Y[yPosIndex]){
									sprRole.setPosition(sprRole.getX(), ConstantManager.INT_Y[yPosIndex]);
								}
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Maps touches on the options screen to key codes, 4 for back and 82 for menu, as Android
	 * KeyEvent values, so they are handled like key presses.
	 */
	private void pointerOptions() {
		if(Util.isPointInclusionRect(pointerX, pointerY, 
				480-50, 270, 
				50, 50)){
			//返回
			keyCodePressed=4;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				0, 270, 
				50, 50)){
			keyCodePressed=82;
		}
	}
	
	/**
	 * Back is at the bottom-right 50x50 corner. Codes 19 and 20 act as up and down for the scroll
	 * arrows.
	 */
	private void pointerHelp() {
		if(Util.isPointInclusionRect(pointerX, pointerY, 
				480-50, 270, 
				50, 50)){
			keyCodePressed=4;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				100,55,
				40, 30)){
			keyCodePressed=19;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				100, 235, 
				40, 30)){
			keyCodePressed=20;
		}
	}
	
	private void pointerAbout() {
		if(Util.isPointInclusionRect(pointerX, pointerY, 
				480-50, 270, 
				50, 50)){
			keyCodePressed=4;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				100,55,
				40, 30)){
			keyCodePressed=19;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				100, 235, 
				40, 30)){
			keyCodePressed=20;
		}
	}
	
	private void pointerScore() {
		if(Util.isPointInclusionRect(pointerX, pointerY, 
				480-50, 270, 
				50, 50)){
			keyCodePressed=4;
		}
	}
	
	private void pointerShop() {
		// On the first shop visit, a touch anywhere on the 480x320 screen dismisses the intro.
		// This is saved, so the intro appears only once.
		if(!game.isEnterShop){
			//点击
			if(Util.isPointInclusionRect(pointerX, pointerY, 
					0, 0, 
					480, 320)){
				game.isEnterShop=true;
				game.mo.saveData((byte) 1, game);//保存数据
			}
		}else{
			if(sprxButtonReturn.getAction()==1){
				if(Util.isPointInclusionRect(pointerX, pointerY, 
						sprxButtonReturn.getX()-sprxButtonReturn.getFrameWidth()/2, 
						sprxButtonReturn.getY()-sprxButtonReturn.getFrameHeight()/2, 
						sprxButtonReturn.getFrameWidth(), sprxButtonReturn.getFrameHeight())){
					sprxButtonReturn.setAction(0);
					game.mo.voiceStartSound(3);
				}else{
					//切换小人物，道具，关卡
					for(int i=0;i<sprxShop.length;i++){
						if(Util.isPointInclusionRect(pointerX, pointerY, 
								sprxShop[i].getX()-sprxShop[i].getFrameWidth()/2, 
								sprxShop[i].getY()-sprxShop[i].getFrameHeight()/2, 
								sprxShop[i].getFrameWidth(), sprxShop[i].getFrameHeight())){
							for(int j=0;j<sprxShop.length;j++){
								sprxShop[j].setAction(1);
							}
							sprxShop[i].setAction(0);
							shopIndex=i;
							toolIndex=0;
							game.mo.voiceStartSound(3);
						}
					}
					// The switch uses shopIndex after any tab change from this same touch.
					switch (shopIndex) {
					case 0:
						//人物
						if(Util.isPointInclusionRect(pointerX, pointerY, 
								480/2-imgShopBuyWord.getWidth()/2, 
								150, 
								imgShopBuyWord.getWidth(), 
								imgShopBuyWord.getHeight())){
							//购买或者选中
							if(game.isOpenRole[roleIndex]){
								if(roleIndex!=game.roleCurrent){
									//改变当前的角色
									game.roleCurrent=roleIndex;
									game.mo.saveData((byte) 1, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}else{
								//点击  ，如果有足够钱买这个人
								if(game.niYouXibi>=ConstantManager.DIAMOND_BUY_ROLE[roleIndex]){
									game.niYouXibi-=ConstantManager.DIAMOND_BUY_ROLE[roleIndex];
									game.isOpenRole[roleIndex]=true;
									game.mo.saveData((byte) 1, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								10, 
								100-imgLeftArrow.getHeight()/2, 
								imgLeftArrow.getWidth(), 
								imgLeftArrow.getHeight())){
							// Paging is allowed only when the shown role is in action 11, its idle
							// state, which blocks paging during a slide. The index wraps within
							// 0..2.
							if(sprxShopRole[roleIndex].getAction()==11){
								if(roleIndex-1<0){
									roleIndex=2;
								}else{
									roleIndex--;
								}
								// Action 10 plays the slide for the left arrow and action 9 plays
								// it for the right arrow.
								sprxShopRole[roleIndex].setAction(10);
								game.mo.voiceStartSound(3);
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								470-imgRightArrow.getWidth(), 
								100-imgRightArrow.getHeight()/2, 
								imgRightArrow.getWidth(), 
								imgRightArrow.getHeight())){
							if(sprxShopRole[roleIndex].getAction()==11){
								if(roleIndex+1>2){
									roleIndex=0;
								}else{
									roleIndex++;
								}
								sprxShopRole[roleIndex].setAction(9);
								game.mo.voiceStartSound(3);
							}
						}
						break;	
					case 1:
						if(Util.isPointInclusionRect(pointerX, pointerY, 
								30, 
								145-imgShopBiandatubiao.getHeight(), 
								imgShopBiandatubiao.getWidth(), 
								imgShopBiandatubiao.getHeight())){
							toolIndex=0;
						}else  if(Util.isPointInclusionRect(pointerX, pointerY, 
								193, 
								145-imgShopLife.getHeight(), 
								imgShopLife.getWidth(), 
								imgShopLife.getHeight())){
							toolIndex=1;
						}else  if(Util.isPointInclusionRect(pointerX, pointerY, 
								356, 
								145-imgShopHanbao.getHeight(), 
								imgShopHanbao.getWidth(), 
								imgShopHanbao.getHeight())){
							toolIndex=2;
						}
						
						// Each upgrade is bought at most once, only for the selected tool, and
						// only when its own DIAMOND_BUY_TOOL price is covered.
						if(game.niYouXibi>=ConstantManager.DIAMOND_BUY_TOOL[0]){
							//购买升级
							//购买变大升级
							if(toolIndex==0 && !game.isBuyShengji[0]){
								if(Util.isPointInclusionRect(pointerX, pointerY, 
										30, 
										150, 
										imgShopBuyWord.getWidth(), 
										imgShopBuyWord.getHeight())){
									game.niYouXibi-=ConstantManager.DIAMOND_BUY_TOOL[0];
									game.isBuyShengji[0]=true;
									game.mo.saveData((byte) 1, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}
						}
						//生命升级
						if(game.niYouXibi>=ConstantManager.DIAMOND_BUY_TOOL[1]){
							if(toolIndex==1 && !game.isBuyShengji[1]){
								if(Util.isPointInclusionRect(pointerX, pointerY, 
										193, 
										150, 
										imgShopBuyWord.getWidth(), 
										imgShopBuyWord.getHeight())){
									game.niYouXibi-=ConstantManager.DIAMOND_BUY_TOOL[1];
									game.isBuyShengji[1]=true;
									game.mo.saveData((byte) 1, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}
						}
						//无敌升级
						if(game.niYouXibi>=ConstantManager.DIAMOND_BUY_TOOL[2]){
							if(toolIndex==2 && !game.isBuyShengji[2]){
								if(Util.isPointInclusionRect(pointerX, pointerY, 
										356, 
										150, 
										imgShopBuyWord.getWidth(), 
										imgShopBuyWord.getHeight())){
									game.niYouXibi-=ConstantManager.DIAMOND_BUY_TOOL[2];
									game.isBuyShengji[2]=true;
									game.mo.saveData((byte) 1, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}
						}
						
						break;
					case 2:
						//购买关卡或者选中
						if(Util.isPointInclusionRect(pointerX, pointerY, 
								480/2-imgShopBuyWord.getWidth()/2, 
								150, 
								imgShopBuyWord.getWidth(), 
								imgShopBuyWord.getHeight())){
							// Stages follow the same owned-selects, unowned-buys rule as roles.
							if(game.isOpenStage[stageIndex]){
								if(stageIndex!=game.stageCurrent){
									game.stageCurrent=stageIndex;
									game.mo.saveData((byte) 1, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}else{
								if(game.niYouXibi>=ConstantManager.DIAMOND_BUY_STAGE[stageIndex]){
									game.niYouXibi-=ConstantManager.DIAMOND_BUY_STAGE[stageIndex];
									game.isOpenStage[stageIndex]=true;
									game.mo.saveData((byte) 1, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								10, 
								100-imgLeftArrow.getHeight()/2, 
								imgLeftArrow.getWidth(), 
								imgLeftArrow.getHeight())){
							// Stage paging needs the chapter icon in action 2. Action 1 marks a
							// left move and action 0 a right move.
							if(sprxChapter[stageIndex].getAction()==2){
								if(stageIndex-1<0){
									stageIndex=2;
								}else{
									stageIndex--;
								}
								sprxChapter[stageIndex].setAction(1);
								game.mo.voiceStartSound(3);
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								470-imgRightArrow.getWidth(), 
								100-imgRightArrow.getHeight()/2, 
								imgRightArrow.getWidth(), 
								imgRightArrow.getHeight())){
							if(sprxChapter[stageIndex].getAction()==2){
								if(stageIndex+1>2){
									stageIndex=0;
								}else{
									stageIndex++;
								}
								sprxChapter[stageIndex].setAction(0);
								game.mo.voiceStartSound(3);
							}
						}
						break;
					default:
						break;
					}
				}
			}
		}
	}
	
	/**
	 * Only the code is recorded here. It is read and acted on later.
	 */
	public void keyPressed(int keyCode) {
		keyCodePressed=keyCode;
	}
	

	public void keyReleased(int keyCode) {
		keyCodeReleased=keyCode;
	}
	
	
}
