package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Util;

public class MyView {

	private Game game;
	
    //是否停止游戏
	private boolean isOver;
	
	//游戏暂停
	private boolean isMenu;
	private SpriteX sprxPause, sprxButtonMenuContinue, sprxButtonMenuCover,sprxButtonGameMusic;
	
	// 暂停按钮
	private SpriteX sprxButtonPause;
	public SpriteX sprxButtonPlay;
	private SpriteX sprxButtonShop;
	
	//死亡后的复活提示
	private boolean isFuhuoTishi,isDrawDiamondBuzu;
	private int niFuhuoCount,niDiamondBuzuCount;
	
	//购买复活提示
	private boolean isDrawBuyTishi;
	
	//绘制胜利界面
	private boolean isDrawWin;
	
	//是否胜利
	private boolean isWin;
	
	//是不是雨天地图
	private boolean isRain;
	//雨
	private SpriteX sprxYu[];
	//雷电
	private SpriteX sprxEffDianji;

	private int getStarNumber, getPropNumber;
	
	//死亡动画
	private SpriteX sprDead;
	
	//生命值
	private int life;
	//生命增加时，闪烁效果
	private int addLifeEff;
	//受伤效果计时
	private int lifeEff;
	//生命之心
	private SpriteX sprxLife[];
	
	//开始
	private SpriteX sprxStart;
	
	//道具精灵数据
	private SpriteData sprBarrier[];
	
	//道具、钱币精灵
	private SpriteData sprScore[], sprEffJianjinbi;

	private byte diffLevel; //难度等级
	private int barrierRoute;//距上次生成道具的路程
	private Bitmap imgPaodao;

	
	//无敌标识
	private boolean isInvincible1, isInvincible2;
	
	//无敌时间
	private int invincibleTime;
	
	//震屏高度
	private int zhenpingOffy;
	private int countZhenping;
	
	//得分相关参数
	private int lianjiScore;
	private int gold,  nIscore;
	//变大时间
	private int niChangeBigCount;
	//分身效果时间
	private int niDoubleCount;
	
	//角色移动速度值
	private int nIspeedX;

	private Vector props; // 所有的道具
	
	//是否进入终点冲刺
	private boolean isChickenRun;
	private BOMB bomb;
	private int nIPaodaoX,ZongDianxianX;
	private int totalRoute, routeLevel[];
	
	//各难度下生成道具的间隔路程
	private int[] shuaguailucheng = {350, 320, 320, 320};
	
	//变大标识
	private boolean isChangBig;
	
	//显示计时
	private int niCountShow;
	//进入狂暴时间
	private int inFeverTime;
	//狂暴效果，进入狂暴效果图片
	private SpriteX sprxFever,sprxFeverBack;
	
	//角色
	private SpriteX sprRole, sprBigRole;
	
	//已触发狂暴、加命的次数
	private int niCountFever,niCountLifeAdd;

	//y坐标索引
	private byte yPosIndex;
	
	//加速、双倍提示
	private SpriteX sprxAddSpeedTishi,sprxDoubleTishi;
	
	private SpriteX sprxButtonGameCover;

	
	// 标准模式逻辑
	private void logicStandard() {
		// Logic is frozen while the payment screen is open or before the tutorial has been
		// entered.
		if(_Project.showPay) return;
		
		if(!game.isEnterTeached) return;

		if (lifeEff > 0)
			lifeEff--; // 受伤特效

		//开始
		if (sprxStart.getVisible()) {//开始动画
			// game.count wraps at 500 so the counter never overflows during long intro or menu
			// screens.
			if (game.count < 500)
				game.count++;
			else
				game.count = 0;
			if (sprxStart.getActionPlayPause())
				sprxStart.setActionPlayPause(false);
			// The start sound fires on every tick spent on frame 7, not just once.
			if(sprxStart.getFrame() == 7){
				game.mo.voiceStartSound(1);
			}
			if (sprxStart.getActionPlayOver()) {
				sprxStart.setVisible(false);
			}
			return;
		}

		
		//==========定义各个结束后页面效果=========//
		if (isFuhuoTishi) {//死亡后的复活提示
			// The death sprite takes the role's place on the first frame of the prompt. The
			// visibility check on sprRole keeps this from repeating.
			if(!sprDead.getVisible()){
				if(sprRole.getVisible()){
					sprDead.setVisible(true);
					sprDead.setAction(0);
					sprDead.setPosition(120,ConstantManager.INT_Y[yPosIndex]);
					
					sprRole.setVisible(false);
					sprBigRole.setVisible(false);
				}
			}else{
				// The game-over music and buy prompt start only after the death animation has
				// played through.
				if (sprDead.getVisible() && sprDead.getActionPlayOver()) {
					sprDead.setVisible(false);
					isDrawBuyTishi = true;
					// 停掉标准音乐
					game.mo.voiceRelease((byte) 1);

					// 游戏结束音. 播完一次.
					game.mo.voiceCreate((byte) 1, (byte) 2, R.raw.gameover,  
							false);
					game.mo.voiceStart((byte) 1);
				}
			}
			
			// During the death prompt, props freeze while their pickup and score effects are
			// allowed to finish and hide.
			for (int i2 = 0; i2 < props.size(); i2++) {
				// 钱币吃完效果
				if (((Prop) props.elementAt(i2)).sprxEff != null
						&& ((Prop) props.elementAt(i2)).sprxEff.getActionPlayOver()) {
					((Prop) props.elementAt(i2)).sprxEff.setVisible(false);
				}
				// 钱币得分特效
				if (((Prop) props.elementAt(i2)).sprxScore != null
						&& ((Prop) props.elementAt(i2)).sprxScore.getActionPlayOver()) {
					((Prop) props.elementAt(i2)).sprxScore.setVisible(false);
				}
				if (((Prop) props.elementAt(i2)).sprxProp != null) {
					if (!((Prop) props.elementAt(i2)).sprxProp.getActionPlayPause())
						((Prop) props.elementAt(i2)).sprxProp.setActionPlayPause(true);
				}
			}
			
			if (bomb != null) {
				if (!bomb.sprxBomb.getActionPlayPause()) {
					bomb.sprxBomb.setActionPlayPause(true);
				}
				if (bomb.sprxBombEff.getActionPlayOver()) {
					bomb.sprxBombEff.setVisible(false);
				}
				if (bomb.sprxBombEff2.getActionPlayOver()) {
					bomb.sprxBombEff2.setVisible(false);
				}
				if (bomb.sprxBombTishi.getActionPlayOver()){
					bomb.sprxBombTishi.setVisible(false);
				}
			}
			
			//生命
			for (int i2 = 0; i2 < sprxLife.length; i2++) {
				if (!sprxLife[i2].getActionPlayPause())
					sprxLife[i2].setActionPlayPause(true);
			}
			
			if(sprxAddSpeedTishi.getActionPlayOver()){
				sprxAddSpeedTishi.setVisible(false);
			}
			if(sprxFever.getActionPlayOver()){
				sprxFever.setVisible(false);
			}
			if(sprxFeverBack.getActionPlayOver()){
				sprxFeverBack.setVisible(false);
			}
			//钻石不足
			if(isDrawDiamondBuzu){
				// Once the countdown expires this branch finalises the run. It credits coins,
				// updates the best star and prop counts, and submits the score. It is the same
				// sequence as the revive timeout below.
				if(niDiamondBuzuCount > 0){
					niDiamondBuzuCount --;
				}else{
					isFuhuoTishi = false;
					isOver = true;

					sprxButtonPlay.setAction(1);
					sprxButtonPlay.setPosition(240, 245);
					sprxButtonGameCover.setAction(1);
					sprxButtonGameCover.setPosition(433, 300);
					sprxButtonShop.setAction(1);
					sprxButtonShop.setPosition(50, 300);
					//游戏结束音效
					game.mo.voiceStartSound(11);
					game.niYouXibi = game.niYouXibi + nIscore / 10;
					if(getStarNumber > game.highStar){
						game.highStar = getStarNumber;
					}					
					if(getPropNumber > game.highProp){
						game.highProp = getPropNumber;
					}
					game.doScore(nIscore);
				}
			}
			//复活
			else if(isDrawBuyTishi){
				
				if(niFuhuoCount > 0){
					niFuhuoCount --;
				}else{	
					isFuhuoTishi = false;
					isOver = true;

					sprxButtonPlay.setAction(1);
					sprxButtonPlay.setPosition(240, 245);
					sprxButtonGameCover.setAction(1);
					sprxButtonGameCover.setPosition(433, 300);
					sprxButtonShop.setAction(1);
					sprxButtonShop.setPosition(50, 300);
					//游戏结束音效
					game.mo.voiceStartSound(11);
					game.niYouXibi = game.niYouXibi + nIscore / 10;					
					if(getStarNumber > game.highStar){
						game.highStar = getStarNumber;
					}					
					if(getPropNumber > game.highProp){
						game.highProp = getPropNumber;
					}
					game.doScore(nIscore);
				}
			}
		}else if (isOver) {
			// Each button reacts only once its press animation (action 0) ends, and it is then
			// reset to action 1 so the state change fires once.
			if(sprxButtonPlay.getAction() == 0 && sprxButtonPlay.getActionPlayOver()){
				sprxButtonPlay.setAction(1);
				setStateAndFadeOn((byte) 12);
			}else if(sprxButtonGameCover.getAction() == 0 && sprxButtonGameCover.getActionPlayOver()){
				sprxButtonGameCover.setAction(1);
				setStateAndFadeOn((byte) 2);
			}else if (sprxButtonShop.getAction() == 0 && sprxButtonShop.getActionPlayOver()) {
				sprxButtonShop.setAction(1);
				setStateAndFadeOn((byte) 6);
			}
			
		}
		
		else if (isWin) {

			// After a win the role keeps running until its left edge passes x=480, which is off
			// screen. Only then are the end buttons shown.
			if (sprRole.getX() - sprRole.getFrameWidth() / 2 >= 480) {
				isDrawWin = true;
			} else {
				sprRole.move(nIspeedX, 0);
				sprBigRole.move(nIspeedX, 0);
			}
			
			if(isDrawWin){
				if(sprxButtonPlay.getAction() == 0 && sprxButtonPlay.getActionPlayOver()){
					sprxButtonPlay.setAction(1);
					setStateAndFadeOn((byte) 12);
				}else if(sprxButtonGameCover.getAction() == 0 && sprxButtonGameCover.getActionPlayOver()){
					sprxButtonGameCover.setAction(1);
					setStateAndFadeOn((byte) 2);
				}else if (sprxButtonShop.getAction() == 0 && sprxButtonShop.getActionPlayOver()) {
					sprxButtonShop.setAction(1);
					setStateAndFadeOn((byte) 6);
				}
			}
		}
		
		
		//======暂停游戏========//
		else if (isMenu) {
			if (game.count < 500)
				game.count++;
			else
				game.count = 0;
			if (sprxButtonMenuContinue.getAction() == 0
					&& sprxButtonMenuContinue.getActionPlayOver()) {
					// Resuming does not unpause the sprites directly. It shows sprxPause, and the
					// branch that runs while sprxPause is visible unpauses everything when that
					// animation finishes.
					isMenu = false;
					sprxPause.setVisible(true);
					sprxPause.setAction(1);
					sprxPause.setPosition(240, 160);
					sprxButtonMenuContinue.setAction(1);
				
			} else if (sprxButtonMenuCover.getAction() == 0
					&& sprxButtonMenuCover.getActionPlayOver()) {
					setStateAndFadeOn((byte) 2);
					sprxButtonMenuCover.setAction(1);
			}else if (sprxButtonGameMusic.getAction() == 0 && sprxButtonGameMusic.getActionPlayOver()) {
				sprxButtonGameMusic.setAction(1);
				// Toggling music rebuilds the stage track, stage4 for rain or else by
				// stageCurrent. Stages outside 0 to 2 start channel 1 without creating a track.
				game.mo.isMusicOn = !game.mo.isMusicOn;
				if (game.mo.isMusicOn) {
					if (isRain) {
						// 标准
						game.mo.voiceCreate((byte) 1, (byte) 6, R.raw.stage4, true);
					}else{
						switch (game.stageCurrent) {
						case 0:
							// 标准
							game.mo.voiceCreate((byte) 1, (byte) 3, R.raw.stage1, true);
							break;
						case 1:
							// 标准
							game.mo.voiceCreate((byte) 1, (byte) 4, R.raw.stage2, true);
							break;
						case 2:
							// 标准
							game.mo.voiceCreate((byte) 1, (byte) 5, R.raw.stage3, true);
							break;
						default:
							break;
						}
					}
					
					// 标准. 循环播放.
					game.mo.voiceStart((byte) 1);
				} else {
					game.mo.voiceRelease((byte) 1);
				}
			}
			
		} else if (!sprxPause.getVisible()) {
			
			if (niCountShow > 0) {
				niCountShow--;
			}
			
			
			if (addLifeEff > 0) {
				addLifeEff--;
			}
			
			//死亡状态不再向前
			if (sprRole.getAction() != 4) {
				// 地图的流动
				if (inFeverTime > 0) {//疯狂模式
					//按路程划分四个难度等级
					if (totalRoute < routeLevel[0]) {
						diffLevel = 0;
					} else if (totalRoute >= routeLevel[0]
							&& totalRoute < routeLevel[1]) {
						diffLevel = 1;
					} else if (totalRoute >= routeLevel[1]
							&& totalRoute < routeLevel[2]) {
						diffLevel = 2;
					} else {
						diffLevel = 3;
					}
					// 游戏速度
					nIspeedX = 35;
					
				} else if (invincibleTime > 0) {
				} else {
					if (totalRoute < routeLevel[0]) {
						diffLevel = 0;
				
						if (totalRoute < routeLevel[0]/2) {
							nIspeedX = 15;
						}else{
							nIspeedX = 17;
						}
					} else if (totalRoute >= routeLevel[0]
							&& totalRoute < routeLevel[1]) {
						diffLevel = 1;
						
						// Each difficulty band is split at its midpoint into a slower and a faster
						// speed. For example, with routeLevel[0]=1000 and routeLevel[1]=3000,
						// speed is 19 below 2000 and 21 from 2000 up.
						if (totalRoute < (routeLevel[1]-routeLevel[0]) / 2+routeLevel[0]) {
							nIspeedX = 19;
						}else{
							nIspeedX = 21;
						}
					} else if (totalRoute >= routeLevel[1]
							&& totalRoute < routeLevel[2]) {
						diffLevel = 2;
						
						if (totalRoute < (routeLevel[2]-routeLevel[1]) / 2+routeLevel[1]) {
							nIspeedX = 23;
						}else{
							nIspeedX = 24;
						}
					} else {
						diffLevel = 3;
						
						// Band 3 uses routeLevel[3] as its upper bound, so routeLevel must hold at
						// least four entries.
						if (totalRoute < (routeLevel[3]-routeLevel[2]) / 2+routeLevel[2]) {
							nIspeedX = 25;
						}else{
							nIspeedX = 26;
						}
					}
				}
				
				//地图移动
				totalRoute += nIspeedX;
				
				//累计生成道具所需的路程
				barrierRoute += nIspeedX;
	
				//终点冲刺时角色自己向前移动
				if(isChickenRun){
					sprRole.move(nIspeedX, 0);
					sprBigRole.move(nIspeedX, 0);
				}else{
					//背景滚动
					nIPaodaoX-=nIspeedX;
					ZongDianxianX-=nIspeedX;
					// Sprint starts once the remaining route fits on screen. 480 is the screen
					// width and 120 is the role's x, so the finish line is in view when totalRoute
					// reaches LEVEL_ROUTE - 360.
					if (totalRoute + 480 - 120 >= ConstantManager.LEVEL_ROUTE[game.stageCurrent]) {
						isChickenRun = true; //进入终点冲刺
					}
				}
				// 移动滚动的X
				if (nIPaodaoX <= -imgPaodao.getWidth()) {
					nIPaodaoX += imgPaodao.getWidth();
				}
			
				nIscore = gold + lianjiScore;					
				
				// Fever triggers once per 2500 points: with niCountFever at 0 it fires when
				// nIscore/2500 reaches 1, then waits for 2. A score that jumps past a whole band
				// in one frame leaves the equality false, so later thresholds are not reached
				// either.
				if ((niCountFever + 1) == nIscore / 2500) {
					niCountFever++;
					inFeverTime = 100;
					game.mo.voiceStartSound(2);
				}
				
				// The win check runs after totalRoute advances, so the frame that crosses the
				// level length also credits coins. That credit is the score divided by 10 plus the
				// stage's diamond bonus.
				if (totalRoute >= ConstantManager.LEVEL_ROUTE[game.stageCurrent]) {
					isWin = true;
					game.mo.voiceStartSound(5);
					sprxButtonPlay.setAction(1);
					sprxButtonPlay.setPosition(240, 245);
					sprxButtonGameCover.setAction(1);
					sprxButtonGameCover.setPosition(433, 300);
					sprxButtonShop.setAction(1);
					sprxButtonShop.setPosition(50, 300);
					
					game.niYouXibi = game.niYouXibi + nIscore / 10+ConstantManager.DIAMOND[game.stageCurrent];
					
					if(getStarNumber > game.highStar){
						game.highStar = getStarNumber;
					}
					
					if(getPropNumber > game.highProp){
						game.highProp = getPropNumber;
					}
					game.isReach[game.stageCurrent] = true;
					game.doScore(nIscore);
				}
			}
			
			if(life < 5){
				// Same counting scheme as fever, every 3000 points, and only while fewer than five
				// hearts are shown. For example, a score of 6000 with niCountLifeAdd at 1 adds the
				// second bonus heart.
				if (niCountLifeAdd + 1 == nIscore / 3000) {
					niCountLifeAdd++;
					life++;
					addLifeEff = 4;
					// life was just incremented, so life-1 is the heart that became filled. Action
					// 0 is its gain animation, and the loop below moves it to action 1 when that
					// animation finishes.
					sprxLife[life-1].setAction(0);
					game.mo.voiceStartSound(19);
				}
			}
		
			
			
			//加命动画播完后切换状态
			for (int i2 = 0; i2 < sprxLife.length; i2++) {
				if(sprxLife[i2].getAction() == 0 && sprxLife[i2].getActionPlayOver()){
					sprxLife[i2].setAction(1);
				}
			}
			
				//判断是否碰撞
				if(bomb != null){
					if (bomb.MusicCount ==1) {
						//炸弹提示音
						game.mo.voiceStartSound(18);
					}
					boolean  shangBian = bomb.logic(yPosIndex);
					// A bomb hit is fatal only when neither invincible nor big. It sets life to 0
					// at once, and niFuhuoCount=30 is the number of frames the revive prompt waits
					// before the game ends.
					if(shangBian && invincibleTime <= 0 && !isChangBig){
	
							life = 0;
							lifeEff = 5;					
						if (sprRole.getAction() != 4) {
							sprRole.setAction(4);
						}
						isFuhuoTishi = true;
						niFuhuoCount = 30;
	
				}
			}
			//设置角色动作
			setActionRole();


			//道具逻辑
			if (sprRole.getAction() != 4) {
				for (int i2 = 0; i2 < props.size(); i2++) {
					if (isChangBig) {
						((Prop)props.elementAt(i2)).logic(nIspeedX,yPosIndex,sprRole.getX()
								- sprRole.getFrameWidth()/2+20, sprRole.getX()
								+ sprRole.getFrameWidth()/2-20,sprBigRole.getAction(), isChickenRun, isChangBig, game.roleCurrent);
						
					}else{
						((Prop)props.elementAt(i2)).logic(nIspeedX,yPosIndex,sprRole.getX() - sprRole.getFrameWidth()/2+20, 
								sprRole.getX() + sprRole.getFrameWidth()/2-20, sprRole.getAction(), isChickenRun, isChangBig, game.roleCurrent);
					}			
				}
			}
			
			/****************************** 变身发狂部分逻辑处理 *********************************************/
			//变身状态时间--变身后是否恢复初始状态
			if(niChangeBigCount > 0){
				//如果这个值等于1
				if ((niChangeBigCount - 1) == 0) {
					isChangBig = false;
					zhenpingOffy = 0;
					countZhenping = 0;
					int temp = sprBigRole.getX();
					int action = sprBigRole.getAction();
					sprRole.setAction(action);
					sprRole.setPosition(temp,  ConstantManager.INT_Y[yPosIndex]);
				}
				niChangeBigCount--;
			}
			if (isChangBig) {
				if(sprBigRole.getAction() == 0){
					if (countZhenping < 5000)
						countZhenping++;
					else
						countZhenping = 0;
					
					// Shake cycle of 8 frames while the big role is in action 0: frames 1 and 2
					// give +3, frames 3 and 4 give -3, and the rest give 0.
					if (countZhenping % 8 == 1 || countZhenping % 8 == 2) {
						zhenpingOffy = 3;
					} else {
						if (countZhenping % 8 == 3 || countZhenping % 8 == 4)
							zhenpingOffy = -3;
						else
							zhenpingOffy = 0;
					}
				}else{
					zhenpingOffy = 0;
				}
			}
			
			//分身时间
			if(niDoubleCount > 0){
				niDoubleCount--;
			}
			
			//移除超出屏幕左侧的道具
			for (int i2 = 0; i2 < props.size(); i2++) {
				if (((Prop)props.elementAt(i2)).sprxProp.getX()  < - ((Prop)props.elementAt(i2)).sprxProp.getFrameWidth() >> 1) {
					props.removeElementAt(i2);
				}
			}
			//如果地图增长到一定长度后
			
			// 障碍元素的添加
			if (barrierRoute >= shuaguailucheng[diffLevel]) {//四种难度选择
				// The counter is reset to 0 rather than reduced by the interval, so any overshoot
				// past shuaguailucheng[diffLevel] is dropped.
				barrierRoute = 0; 
				// The 400 margin keeps new obstacles from spawning just before the finish. Coins
				// are still made every interval.
				if(totalRoute+400 < ConstantManager.LEVEL_ROUTE[game.stageCurrent]){//不要在致胜的时候加
					makeProp();
				}
					makeMoney();
			}
			
			switch (diffLevel) {
			default:
				// Actions 2 and 3 are reset to run (0) only when invincibility ends. The
				// isInvincible flags are cleared every frame while the timer is 0.
				if (invincibleTime > 0) {
					invincibleTime--;
				} else {
					//如果无敌时间到
					isInvincible1 = false;
					isInvincible2 = false;
					switch (sprRole.getAction()) {
					case 2:
						sprRole.setAction(0);
						sprBigRole.setAction(0);
						break;
					case 3:
						sprRole.setAction(0);
						sprBigRole.setAction(0);
						break;
					}
				}
				
				//进入狂暴状态时间
				if(inFeverTime > 0){
					inFeverTime--;
					// The fever banner starts once, while inFeverTime is between 30 and 39.
					if(inFeverTime/10 == 3){
						sprxFever.setAction(0);
					}
					
					//狂暴时所有道具都变成类型7
					for (int i2 = 0; i2 < props.size(); i2++) {
						if( ((Prop)props.elementAt(i2)).typeProp != 7){
							int _x = ((Prop)props.elementAt(i2)).sprxProp.getX();
							int _y = ((Prop)props.elementAt(i2)).sprxProp.getY();
							
							((Prop)props.elementAt(i2)).typeProp = 7;
							((Prop)props.elementAt(i2)).sprxProp = new SpriteX(sprBarrier[7]);
						    ((Prop)props.elementAt(i2)).sprxProp.setAction(0);
						    ((Prop)props.elementAt(i2)).sprxProp.setPosition(_x, _y);
						    ((Prop)props.elementAt(i2)).sprxScore = new SpriteX(sprScore[3]);
						    ((Prop)props.elementAt(i2)).sprxEff = new SpriteX(sprEffJianjinbi);
						    ((Prop)props.elementAt(i2)).sprxScore.setVisible(false);
						    ((Prop)props.elementAt(i2)).sprxEff.setVisible(false);
						}						
					}
				}
				
				collideDeal();
				
				// 点击暂停按钮
				if (sprxButtonPause.getAction() == 0 && sprxButtonPause.getActionPlayOver()) {
					isMenu = true;
					sprxButtonPause.setAction(1);
					
					for (int i2 = 0; i2 < props.size(); i2++) {
						if (((Prop)props.elementAt(i2)).sprxEff != null) {
							if (!((Prop)props.elementAt(i2)).sprxEff.getActionPlayPause())
								((Prop)props.elementAt(i2)).sprxEff.setActionPlayPause(true);
						}
						if (((Prop)props.elementAt(i2)).sprxScore != null) {
							if (!((Prop)props.elementAt(i2)).sprxScore.getActionPlayPause())
								((Prop)props.elementAt(i2)).sprxScore.setActionPlayPause(true);
						}
						if (((Prop)props.elementAt(i2)).sprxProp != null) {
							if (!((Prop)props.elementAt(i2)).sprxProp.getActionPlayPause())
								((Prop)props.elementAt(i2)).sprxProp.setActionPlayPause(true);
						}
					}
					
					if (bomb != null) {
						if (!bomb.sprxBomb.getActionPlayPause()) {
							bomb.sprxBomb.setActionPlayPause(true);
						}
						if (!bomb.sprxBombEff.getActionPlayPause()) {
							bomb.sprxBombEff.setActionPlayPause(true);
						}
						if (!bomb.sprxBombEff2.getActionPlayPause()) {
							bomb.sprxBombEff2.setActionPlayPause(true);
						}
						if (!bomb.sprxBombTishi.getActionPlayPause()) {
							bomb.sprxBombTishi.setActionPlayPause(true);
						}
					}
					
					//生命
					for (int i2 = 0; i2 < sprxLife.length; i2++) {
						if (!sprxLife[i2].getActionPlayPause())
							sprxLife[i2].setActionPlayPause(true);
					}
					
					if(!sprxAddSpeedTishi.getActionPlayPause()){
						sprxAddSpeedTishi.setActionPlayPause(true);
					}
					
					if (!sprRole.getActionPlayPause()) {
						sprRole.setActionPlayPause(true);
						sprBigRole.setActionPlayPause(true);
					}
					
					if (!sprDead.getActionPlayPause()) {
						sprDead.setActionPlayPause(true);
					}
					if(!sprxFever.getActionPlayPause()){
						sprxFever.setActionPlayPause(true);
					}
					if(!sprxFeverBack.getActionPlayPause()){
						sprxFeverBack.setActionPlayPause(true);
					}
					if(!sprxDoubleTishi.getActionPlayPause()){
						sprxDoubleTishi.setActionPlayPause(true);
					}
			}
				if(bomb != null){
					// The bomb is dropped only after its explosion effect has played out.
					if(bomb.sprxBombEff.getActionPlayOver()){
						bomb = null;
					}
				}
				break;
			}
			
		}else if(sprxPause.getVisible()){
			if(sprxPause.getVisible() && sprxPause.getActionPlayOver()){
				sprxPause.setVisible(false);
				for (int i2 = 0; i2 < props.size(); i2++) {
					if (((Prop)props.elementAt(i2)).sprxEff != null) {
						if (((Prop)props.elementAt(i2)).sprxEff.getActionPlayPause())//钱币吃后，特效
							((Prop)props.elementAt(i2)).sprxEff.setActionPlayPause(false);
					}
					if (((Prop)props.elementAt(i2)).sprxScore != null) {
						if (((Prop)props.elementAt(i2)).sprxScore.getActionPlayPause())//钱币显示的分数
							((Prop)props.elementAt(i2)).sprxScore.setActionPlayPause(false);
					}
					if (((Prop)props.elementAt(i2)).sprxProp != null) {
						if (((Prop)props.elementAt(i2)).sprxProp.getActionPlayPause())
							((Prop)props.elementAt(i2)).sprxProp.setActionPlayPause(false);
					}
				}
				
				if (bomb != null) {
					if (bomb.sprxBomb.getActionPlayPause()) {
						bomb.sprxBomb.setActionPlayPause(false);
					}
					if (bomb.sprxBombEff.getActionPlayPause()) {
						bomb.sprxBombEff.setActionPlayPause(false);
					}
					if (bomb.sprxBombEff2.getActionPlayPause()) {
						bomb.sprxBombEff2.setActionPlayPause(false);
					}
					if (bomb.sprxBombTishi.getActionPlayPause()) {
						bomb.sprxBombTishi.setActionPlayPause(false);
					}
				}
				
				//生命之心闪烁动画
				for (int i2 = 0; i2 < sprxLife.length; i2++) {
					if (sprxLife[i2].getActionPlayPause())
						sprxLife[i2].setActionPlayPause(false);
				}
				
				if(sprxAddSpeedTishi.getActionPlayPause()){
					sprxAddSpeedTishi.setActionPlayPause(false);
				}
				
				if (sprRole.getActionPlayPause()) {
					sprRole.setActionPlayPause(false);
					sprBigRole.setActionPlayPause(false);
				}
				
				if (sprDead.getActionPlayPause()) {
					sprDead.setActionPlayPause(false);
				}
				if(sprxFever.getActionPlayPause()){
					sprxFever.setActionPlayPause(false);
				}
				if(sprxFeverBack.getActionPlayPause()){
					sprxFeverBack.setActionPlayPause(false);
				}
				if(sprxDoubleTishi.getActionPlayPause()){
					sprxDoubleTishi.setActionPlayPause(false);
				}
				
			}
		}
		
		//雨
		if(isRain){
			for (int i2 = 0; i2 < sprxYu.length; i2++) {
				if(sprxYu[i2].getActionPlayOver()){
					// Each raindrop that finishes restarts with a random action at a random x from
					// 0 to 479 and y from 160 to 284.
					sprxYu[i2].setAction(Util.getRandomInt(sprxYu[i2].getActionNumber()));
					sprxYu[i2].setPosition(Util.getRandomInt(480), Util.getRandomInt(125)+160);
				}
			}
		}
		
		if(sprxEffDianji.getVisible() && sprxEffDianji.getActionPlayOver()){
			sprxEffDianji.setVisible(false);
		}
		
	}

}
