package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Render;
import java.util.Vector;

public class MyView {

	private boolean isWin;
	private boolean isOver;
	
	private SpriteX sprxStart;
	
	private SpriteX sprxButtonPause;
	private SpriteX sprxButtonMenuContinue;
	private SpriteX sprxButtonMenuCover;
	private SpriteX sprxButtonGameCover;

	private Game game;
	
	private Canvas gGame;

	private byte teachIndex;
	private Bitmap[] imgTeach;
	private SpriteX sprxTeachGo;
	private SpriteX sprxTeachLeft;
	private SpriteX sprxTeachRight;
	
	public SpriteX sprxButtonPlay;
	private SpriteX sprxButtonShop;
	
	//---------------------------------------------------------------------------
	private int zhenpingOffy;
	//炮道
	private Bitmap imgPaodao;
	//炮道起始位置
	private int nIPaodaoX;
	//得分
	private int nIscore;
	//背景图片
	private Bitmap imgBeijing,imgBeijing1;
	//角色
	private SpriteX sprRole;
	//角色死亡效果
	private SpriteX sprDead;
	private SpriteX sprxFever;
	private SpriteX sprxFeverBack;
	private int getPropNumber;
	private int getStarNumber;
	//游戏结束,胜利的背景图片
	private Bitmap imgGameOverBack;
	//暂停字样
	private Bitmap imgPause;

	private SpriteX sprxPause;
	//生命
	private Bitmap imgLife;
	private SpriteX[] sprxLife;
	private int life;
	//雨
	private SpriteX[] sprxYu;
	//判断是否下雨
	private boolean isRain;
	//3.2.1
	private Bitmap imgNumber1,imgNumber2,imgNumber3;
	private Bitmap daojubuzu;
	private Bitmap imgUpTishi,imgDownTishi;
	private SpriteX sprxButtonGameMusic;
	//音乐关闭
	private Bitmap imgMusicClose;
	//暂停菜单背景
	private Bitmap imgBack;
	private BOMB bomb;
	private Bitmap[] imgAddSpeedEff;
	private SpriteX sprxAddSpeedTishi;
	//无敌时间
	private int invincibleTime;
	private SpriteX sprxEffDianji;
	//-----------WIN----------------------LOSE--
	private Bitmap imgGameOver,imgGameWin;
	private Bitmap imgScoreWord;
	private Bitmap imgOverNumber1,imgNumberLevel;
	private Bitmap imgNumberScore;
	//钻石
	private Bitmap imgDiamond;
	private Bitmap imgFuhuoTishi;
	private boolean isFuhuoTishi;
	private boolean isDrawBuyTishi;
	private boolean isDrawWin;
	private boolean isDrawDiamondBuzu;
	//钻石不足
	private Bitmap imgDiamondBuzu;
	private SpriteX sprxDoubleTishi;
	private int niDoubleCount;
	private Bitmap imgDiamondLittle;
	//变大计时器
	private int niChangeBigCount;
	private boolean isChangBig;
	//加血效果
	private int addLifeEff;
	private Bitmap imgAddLifeEff;
	private int inFeverTime;
	//连击
	private int niCountLianji;//连击个数
	private Bitmap imgNumberLianji[];
	private int niCountShow;
	private Bitmap imgLianji;
	private int lifeEff;
	private int ZongDianxianX;
	private Bitmap imgbianda;
	private Bitmap imghanbao;
	private SpriteX sprBigRole;

	private byte yPosIndex;
	
	private boolean isMenu;	
	
	boolean isOkJump;
	boolean isOkFood1;
	boolean isOkFood2;
	int timtJump;
	int timtFood1;
	int timtFood2;
	
	private Vector props;
	
	//---------------------------------------------------------------------------
	private void drawStandard() {
		// Each flag stays set until its counter passes its limit, so the jump flag clears after 12
		// calls of this method and each food flag after 7; the counter is reset to 0 for the next
		// use.
		if(isOkJump)if(timtJump++>10){timtJump=0;isOkJump=false;}
		if(isOkFood1)if(timtFood1++>5){timtFood1=0;isOkFood1=false;}
		if(isOkFood2)if(timtFood2++>5){timtFood2=0;isOkFood2=false;}
		
		if (game.isEnterTeached) {
			//第一层
			Render.drawImage(gGame, imgBeijing, 0, zhenpingOffy-3, 20);
			//第二层
			Render.drawImage(gGame, imgBeijing1, nIPaodaoX, zhenpingOffy+163, 36);
			Render.drawImage(gGame, imgBeijing1, nIPaodaoX+imgBeijing1.getWidth(), zhenpingOffy + 163, 36);
			//第三层
			Render.drawImage(gGame, imgPaodao, nIPaodaoX, zhenpingOffy+323, 36);
			Render.drawImage(gGame, imgPaodao, nIPaodaoX+imgPaodao.getWidth(), zhenpingOffy + 323, 36);
			Render.drawFill(gGame, ZongDianxianX, 167, zhenpingOffy + 2, 120, 0xffff00ff);
			//------------------------角色命数
			int i = 0;
			// Five empty life slots are always drawn, stepping left from the right edge of the
			// 480-wide screen; the filled sprites for the current lives are painted over them.
			for(i = 0;i<5;i++){
				Render.drawImage(gGame, imgLife, 480 - ( imgLife.getWidth() * i) - 3-imgLife.getWidth()/2, imgLife.getHeight()/2+8, 3);	
			}
			// life must not exceed sprxLife.length, and the filled icons sit 1 pixel further left
			// and 3 pixels higher than the slots under them.
			for(i = 0;i<life;i++){
				sprxLife[i].paint(gGame, 480 - imgLife.getWidth() * i -4-imgLife.getWidth()/2, imgLife.getHeight()/2+5);
			}
			//------------------------
			if(niCountLianji >= 3){
				// The combo count shows only from 3 hits up; frames 1 and 2 use the first number
				// strip and frame 3 the second, so any other niCountShow hides it.
				switch (niCountShow) {
				case 1:
				case 2:
					Render.drawImage(gGame, imgLianji, 305, 90,3);
					// The digit strip holds ten glyphs side by side, so one glyph is a tenth of
					// the image width.
					Render.drawImageNumber(gGame, imgNumberLianji[1], niCountLianji, 400,88,imgNumberLianji[1].getWidth()/10,imgNumberLianji[1].getHeight(),0, false, 3);
					break;
				case 3:
					Render.drawImage(gGame, imgLianji, 305, 90,3);
					Render.drawImageNumber(gGame, imgNumberLianji[0], niCountLianji, 400,88,imgNumberLianji[0].getWidth()/10,imgNumberLianji[0].getHeight(),0, false, 3);
					break;
				default:
					break;
				}
			}
			Render.drawImage(gGame, imgScoreWord, 387, 55, 40);
			Render.drawImageNumber(gGame, imgNumberScore, nIscore, 390, 55, imgNumberScore.getWidth()/10, imgNumberScore.getHeight(), 0, false, 36);
			Render.drawImage(gGame, imgDiamondLittle, 90, 50, 40);
			// This strip is split into twelve cells rather than ten, so its frame width is a
			// twelfth of the image width.
			Render.drawImageNumber(gGame, imgNumberLevel, game.niYouXibi, 100, 50, imgNumberLevel.getWidth()/12, imgNumberLevel.getHeight(), 0, false, 36);
			//------------------------------------
			//第1行
			if(bomb != null){
				// The bomb warning is hidden while the revive prompt is up or the game is over,
				// but the bomb itself is still drawn on its row.
				if(!isFuhuoTishi)if(!isOver)bomb.paintTishi(gGame);
				if(bomb.bombTishiYIndex == 2)bomb.paintBomb(gGame);
			}
			// Rows are drawn back to front (index 2, then 1, then 0) so that items and the role on
			// a lower row cover those on the rows behind it.
			for (i = 0; i < props.size(); i++) {
				if(((Prop)props.elementAt(i)).PropYindex == 2) ((Prop)props.elementAt(i)).paint(gGame, zhenpingOffy);
			}
			// The normal role is drawn on the row given by yPosIndex, after that row's props, so
			// it appears in front of them.
			if (yPosIndex == 2) {
				if (!isChangBig) {
					sprRole.paint(gGame);
					for (i = 0; i < props.size(); i++) {
						if(((Prop)props.elementAt(i)).PropYindex == 2) ((Prop)props.elementAt(i)).paintGoldEff(gGame, sprRole.getX(),zhenpingOffy);
					}
				}
				if (sprDead.getVisible()) sprDead.paint(gGame); 
			}
			//第2行
			if(bomb != null)if(bomb.bombTishiYIndex == 1)bomb.paintBomb(gGame);
			for (i = 0; i < props.size(); i++) {
				if(((Prop)props.elementAt(i)).PropYindex == 1) ((Prop)props.elementAt(i)).paint(gGame, zhenpingOffy);
			}
			if (yPosIndex == 1) {
				if (!isChangBig) {
					sprRole.paint(gGame);
					for (i = 0; i < props.size(); i++) {
						if (((Prop)props.elementAt(i)).PropYindex == 1)((Prop)props.elementAt(i)).paintGoldEff(gGame, sprRole.getX(),zhenpingOffy);
					}
				}else {
					// The enlarged role is drawn only in the middle-row pass and takes the shake
					// offset, and while it is active the gold effect runs for every prop whatever
					// its row.
					sprBigRole.paint(gGame, sprBigRole.getX(), sprBigRole.getY()+ zhenpingOffy);
					for (i = 0; i < props.size(); i++) {
						((Prop)props.elementAt(i)).paintGoldEff(gGame, sprBigRole.getX(),zhenpingOffy);
					}
				}
				if (sprDead.getVisible()) sprDead.paint(gGame); 
			}
			//第3行
			if(bomb != null)if(bomb.bombTishiYIndex == 0)bomb.paintBomb(gGame);
			for (i = 0; i < props.size(); i++) {
				if (((Prop)props.elementAt(i)).PropYindex == 0)((Prop)props.elementAt(i)).paint(gGame, zhenpingOffy);
			}
			if ( yPosIndex == 0) {
				if (!isChangBig) {
					sprRole.paint(gGame);
					for (i = 0; i < props.size(); i++) {
						if(((Prop)props.elementAt(i)).PropYindex == 0) ((Prop)props.elementAt(i)).paintGoldEff(gGame, sprRole.getX(),zhenpingOffy);
					}
				}
				if (sprDead.getVisible()) sprDead.paint(gGame);
			}
			if(niDoubleCount >0) sprxDoubleTishi.paint(gGame);
			if(invincibleTime > 0){
				// The speed effect cycles through three frames, one step per value of
				// invincibleTime.
				switch (invincibleTime % 3) {
				case 0:
					Render.drawImage(gGame, imgAddSpeedEff[0],  240, 160, 3);
					break;
				case 1:
					Render.drawImage(gGame, imgAddSpeedEff[1],  240, 160, 3);
					break;
				case 2:
					Render.drawImage(gGame, imgAddSpeedEff[2],  240, 160, 3);
					break;
				default:
					break;
				}
				sprxAddSpeedTishi.paint(gGame);
				// The countdown appears only while invincibleTime is below 30 and shows
				// invincibleTime/10+1; for example 27 shows 3. The last digit picks the image: 8
				// or 9 uses the first, 5 to 7 the second, 0 to 4 the third.
				if( invincibleTime/10 < 3){
					if(invincibleTime % 10 >7 )Render.drawImageNumber(gGame, imgNumber1, invincibleTime/10+1, 240, 100, imgNumber1.getWidth()/10, imgNumber1.getHeight(), 0, false, 33);
					else if(invincibleTime % 10 > 4)Render.drawImageNumber(gGame, imgNumber2, invincibleTime/10+1, 240, 100, imgNumber2.getWidth()/10, imgNumber2.getHeight(), 0, false, 33);
					else  Render.drawImageNumber(gGame, imgNumber3, invincibleTime/10+1, 240, 100,imgNumber3.getWidth()/10, imgNumber3.getHeight(), 0, false, 33);
				}
			}
			if(isRain){
				for (int j = 0; j < sprxYu.length; j++) {
					sprxYu[j].paint(gGame);
				}
			}
			if(inFeverTime > 0){
				sprxFeverBack.paint(gGame);
				// The fever sprite is hidden while the pause sprite is visible, but its backdrop
				// stays.
				if(!sprxPause.getVisible())sprxFever.paint(gGame);
			}
			// The enlarge countdown follows the same rule as the invincible one and is drawn 45
			// pixels lower so the two do not overlap.
			if( niChangeBigCount > 0 && niChangeBigCount / 10 < 3){
				if(niChangeBigCount % 10 >7 )Render.drawImageNumber(gGame, imgNumber1, niChangeBigCount/10+1, 240, 145, imgNumber1.getWidth()/10, imgNumber1.getHeight(), 0, false, 33);
				else if(niChangeBigCount % 10 > 4)Render.drawImageNumber(gGame, imgNumber2, niChangeBigCount/10+1, 240, 145, imgNumber2.getWidth()/10, imgNumber2.getHeight(), 0, false, 33);
				else  Render.drawImageNumber(gGame, imgNumber3, niChangeBigCount/10+1, 240, 145,imgNumber3.getWidth()/10, imgNumber3.getHeight(), 0, false, 33);
			}
			
			// Odd and even values move the heal image between two heights 8 pixels apart, which
			// makes it bob; any value other than 1 to 4 draws nothing.
			switch (addLifeEff) {
			case 1:
			case 3:
				Render.drawImage(gGame, imgAddLifeEff, sprRole.getX(), sprRole.getY()-52, 33);
				break;
			case 2:
			case 4:
				Render.drawImage(gGame, imgAddLifeEff, sprRole.getX(), sprRole.getY()-60, 33);	
				break;
			}
			if(lifeEff > 0)
			switch (lifeEff) {
			case 1:
			case 2:
				Render.drawFill(gGame, 0, 0, 480, 320, 0x88ff0000);
				break;
			case 4:
			case 5:
				Render.drawFill(gGame, 0, 0, 480, 320, 0x88ff0000);
				break;
			}
			
			// Both counters are placed relative to the burger icon's width so they stay to the
			// left of it.
			Render.drawImage(gGame, imgbianda, 383-imghanbao.getWidth(), 318, 40);
			Render.drawImageNumber(gGame, imgNumberLevel, game.changBigNumber, 381-imghanbao.getWidth(), 316, imgNumberLevel.getWidth()/12, imgNumberLevel.getHeight(), 0, false, 40);
			Render.drawImage(gGame, imghanbao, 393, 318, 40);
			Render.drawImageNumber(gGame, imgNumberLevel, game.hanbaoNumber, 391, 316, imgNumberLevel.getWidth()/12, imgNumberLevel.getHeight(), 0, false, 40);
			
			if (isMenu) {
				//--------------暂停菜单--------------
				Render.drawImage(gGame, imgBack, sprxButtonPause.getX(), sprxButtonPause.getY(),17);
				//-------------------------------------------------------------
				sprxButtonMenuContinue.paint(gGame);
				sprxButtonGameMusic.paint(gGame);
				if (!game.mo.isMusicOn)Render.drawImage(gGame, imgMusicClose, sprxButtonGameMusic.getX() - 1, sprxButtonGameMusic.getY() - 1, 3);
				sprxButtonMenuCover.paint(gGame);
				// The pause text is skipped on every third value of game.count, which makes it
				// blink.
				if (!( game.count % 3 == 2))Render.drawImage(gGame, imgPause, 240, 160, 3);
			}
			sprxButtonPause.paint(gGame);
			if(sprxEffDianji.getVisible())sprxEffDianji.paint(gGame);
			if (sprxPause.getVisible())sprxPause.paint(gGame);
			if(sprxStart.getVisible()){
				Render.drawImage(gGame, imgUpTishi, 120, 160, 3);
				Render.drawImage(gGame, imgDownTishi, 360, 160, 3);
				sprxStart.paint(gGame);
			}
			// Game over, win and revive prompt exclude each other in this order, so a game-over
			// state hides any win screen.
			if (isOver) {//game over
				Render.drawImage(gGame, imgGameOverBack, 0, 0, 0);
				Render.drawImage(gGame, imgGameOver, 240, 23, 17);
				//左边
				Render.drawImageNumber(gGame, imgOverNumber1, nIscore, 155, 105, imgOverNumber1.getWidth()/10, imgOverNumber1.getHeight(), 0, false, 36);
				Render.drawImageNumber(gGame, imgOverNumber1, getPropNumber, 155, 127,imgOverNumber1.getWidth()/10, imgOverNumber1.getHeight(), 0, false, 36);
				Render.drawImageNumber(gGame, imgOverNumber1, getStarNumber, 155, 149,imgOverNumber1.getWidth()/10, imgOverNumber1.getHeight(), 0, false, 36);
				//右边
				Render.drawImageNumber(gGame, imgOverNumber1, game.scoreArray[0], 315, 105,imgOverNumber1.getWidth()/10, imgOverNumber1.getHeight(), 0, false, 36);
				Render.drawImageNumber(gGame, imgOverNumber1, game.highProp, 315, 127,imgOverNumber1.getWidth()/10, imgOverNumber1.getHeight(), 0, false, 36);
				Render.drawImageNumber(gGame, imgOverNumber1, game.highStar, 315, 149,imgOverNumber1.getWidth()/10, imgOverNumber1.getHeight(), 0, false, 36);
				Render.drawImage(gGame, imgDiamond, 240, 170, 10);
				// The diamond reward shown is the score divided by 10; for example a score of 1234
				// shows 123.
				Render.drawImageNumber(gGame, imgOverNumber1,  (nIscore/10), 240, 170, imgOverNumber1.getWidth()/10, imgOverNumber1.getHeight(), 0, false, 6);
				//-------------------------------------------
				sprxButtonPlay.paint(gGame);
				sprxButtonGameCover.paint(gGame);
				sprxButtonShop.paint(gGame);		
			}else if (isWin) {
				if (isDrawWin) {
					Render.drawImage(gGame, imgGameOverBack, 0, 0, 0);
					Render.drawImage(gGame, imgGameWin, 240, 23, 17);
					// 左边
					Render.drawImageNumber(gGame, imgOverNumber1, nIscore, 155, 119,imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false,36);
					Render.drawImageNumber(gGame, imgOverNumber1, getPropNumber,155, 141, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 36);
					Render.drawImageNumber(gGame, imgOverNumber1, getStarNumber,155, 163, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 36);
					// 右边
					Render.drawImageNumber(gGame, imgOverNumber1,game.scoreArray[0], 315, 119, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 36);
					Render.drawImageNumber(gGame, imgOverNumber1, game.highProp,315, 141, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 36);
					Render.drawImageNumber(gGame, imgOverNumber1, game.highStar,315, 163, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 36);
					Render.drawImage(gGame, imgDiamond, 240, 184,10);
					// A win adds the stage's diamond bonus to score/10, so game.stageCurrent must
					// be a valid index into DIAMOND.
					Render.drawImageNumber(gGame, imgOverNumber1, ((nIscore / 10) + ConstantManager.DIAMOND[game.stageCurrent]),
					240, 184, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 6);
					sprxButtonPlay.paint(gGame);
					sprxButtonGameCover.paint(gGame);
					sprxButtonShop.paint(gGame);
				}
			}else if (isFuhuoTishi) {
				if(isDrawBuyTishi) Render.drawImage(gGame, imgFuhuoTishi, 240, 160, 3);
				if(isDrawDiamondBuzu)Render.drawImage(gGame, imgDiamondBuzu, 240, 160, 3);
				}
		}else {//paint teach

			// Until the tutorial has been entered, only the tutorial page for teachIndex and its
			// three buttons are drawn, and the game screen is skipped.
			Render.drawImage(gGame, imgTeach[teachIndex],0, 0, 0);
			sprxTeachGo.paint(gGame);
			sprxTeachLeft.paint(gGame);
			sprxTeachRight.paint(gGame);
		}
		// The purchase notice is drawn after everything else so that it sits on top of both the
		// game screen and the tutorial.
		if( _Project.showPay){
			Render.drawImage(gGame, daojubuzu,  240, 160, 3);
		}
	}
	
	private void drawOptions() {
		paintSecondMenuBack();
		Render.drawStringEffectStroke(gGame, "游戏设置", 240, 12, -1, -16777216, 17);
		int h = game.strOptions.length  * 21;
		// The options list is centred vertically on the 320-pixel screen with 21-pixel rows, then
		// moved 5 pixels down.
		int y = ((320 - h) >> 1) + 5;
		// strTemp has a single entry, so it lines up only with the first option; more than one
		// option would go past its end.
		String[] strTemp = new String[]{"关闭"};
		if (game.mo.isMusicOn)strTemp[0] = "开启";

		for (int i = 0; i < game.strOptions.length; i++) {
			Render.drawStringEffectStroke(gGame, game.strOptions[i], 220, i * 21 + y, -1, -16777216, 24);
			Render.drawStringEffectStroke(gGame, strTemp[i], 290, i * 21 + y, -920774, -8177624, 24);
		}
		paintSoftKeyText();
	}
	
	private void drawHelp() {
		paintSecondMenuBack();
		Render.drawStringEffectStroke(gGame, "游戏帮助", 240, 12, -1, -16777216, 17);
		paintText(1);
		int h = game.strText[game.textPageIndex].length;
		int textDrawAreaH = game.textDrawAreaH;
		paintSoftKeyText();
	}
	
	private void drawAbout() {
		paintSecondMenuBack();
		Render.drawStringEffectStroke(gGame, "游戏关于", 240, 12, -1, -16777216, 17);
		paintText(2);
		int h = game.strText[game.textPageIndex].length;
		int textDrawAreaH = game.textDrawAreaH;
		paintSoftKeyText();
	}
	
	private void drawScore() {
		paintSecondMenuBack();
		Render.drawStringEffectStroke(gGame, "积分榜单", 240, 12, -1, -16777216, 17);
		Render.drawString(gGame, "排名", 45, 80, -1, 20);
		Render.drawString(gGame, "总分数", 240, 80, -1,17);
		// Exactly five score entries are drawn, so scoreArray must hold at least five values.
		for (int i = 0; i < 5; i++) {
			Render.drawString(gGame, "" + (i+1), 50, i * 30 + 110,   -1,20);
			Render.drawString(gGame, "" + game.scoreArray[i], 240, i * 30 + 110,   -1,17 );
		}
		paintSoftKeyText();
	}


}
