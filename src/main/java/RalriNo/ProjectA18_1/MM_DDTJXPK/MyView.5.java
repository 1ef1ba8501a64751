package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Render;
import com.android.engine.tools.Util;

public class MyView {
	/** 程序Game引用 */
	private Game game;

	/** 画布对象 */
	private Canvas gGame;

	/** 存在状态量 */
	private boolean isExit;
	private boolean isAbout;
	private boolean isHelp;
	private boolean isOver;
	private boolean isWin;

	/** 游戏暂停状态量 */
	public boolean isPause;

	/** 触摸数据 */
	private int pointerX, pointerY;

	/** 键盘按键 */
	private int keyCodePressed;

	/** 逻辑游戏数据引用 */
	public int stageIndex;
	public int shopIndex;
	public int moneyIndex;
	public int roleIndex;
	public int toolIndex;
	public Bitmap imgShopStringKuang;
	public Bitmap imgShopBuyWord;
	public Bitmap imgShopToolKuang;
	public Bitmap imgShopLock;
	public Bitmap imgShopSelect;
	public Bitmap imgShopSelected;
	public Bitmap[] imgShopBuy;
	public Bitmap[] imgMoney;
	private SpriteX sprxTeachShop;
	private Bitmap imgOverNumber1;
	private Bitmap imgGameOverBack;
	private SpriteX[] sprxShop;
	private SpriteX[] sprxChapter;
	private SpriteX[] sprxShopRole;
	private Bitmap imgDiamond;
	private Bitmap imgDiamondLittle;
	private Bitmap imgDiamondBuzu;
	private Bitmap imgRightArrow;
	private Bitmap imgLeftArrow;
	private Bitmap imgShopBiandatubiao;
	private Bitmap imgShopLife;
	private Bitmap imgShopHanbao;
	private SpriteX sprxButtonReturn;
	private Bitmap imgOpened;

	/** 按钮精灵 */
	public SpriteX sprxButtonPlay;
	private SpriteX sprxButtonOption;
	private SpriteX sprxButtonShop;
	private SpriteX sprxButtonExit;
	private SpriteX sprxButtonGameCover;
	private SpriteX sprxButtonCoverAbout;
	private SpriteX sprxButtonCoverHelp;
	private SpriteX sprxButtonCoverMusic;
	private SpriteX sprxButtonCoverShop;

	public int yExcursion;

	/**
	 * 渐变
	 */
	private int countFade;
	private int fadeFrameNumber;
	private int fadeUnitW, fadeUnitH;
	private int fadeStepW, fadeStepH;
	private int fadeColor;
	private boolean isFadeOn, isFadeIn;
	public byte fadeType;

	/** 绘制商店界面 */
	private void drawShop() {

		Render.drawImage(gGame, imgGameOverBack, 0, 0, 0);

		for (int i = 0; i < sprxShop.length; i++) {
			sprxShop[i].paint(gGame);
		}

		Render.drawImage(gGame, imgShopStringKuang, 240, 185, 17);

		Render.drawImage(gGame, imgDiamond, 375, 30, 10);
		// The digit image is treated as a strip of ten equal glyphs, so each glyph is the strip
		// width divided by 10.
		Render.drawImageNumber(gGame, imgOverNumber1, game.niYouXibi, 375, 30, imgOverNumber1.getWidth() / 10,
				imgOverNumber1.getHeight(), 0, false, 0x06);
		Render.drawImage(gGame, imgShopBuy[shopIndex], 22, 18, 0);

		sprxButtonReturn.paint(gGame);

		// 0:角色 1:道具 2:关卡 3:钻石
		switch (shopIndex) {
		case 0:
			sprxShopRole[roleIndex].paint(gGame);

			if (game.isOpenRole[roleIndex]) {
				if (roleIndex == game.roleCurrent) {
					Render.drawImage(gGame, imgShopSelected, 240, 100, 3);
				} else {
					Render.drawImage(gGame, imgShopSelect, 240, 150, 17);
				}
			} else {
				Render.drawImage(gGame, imgShopLock, 240 - imgShopBuyWord.getWidth() / 2 - 5,
						imgShopBuyWord.getHeight() + 150, 40);
				// The "not enough diamonds" mark appears only while the role sprite is in action
				// 11, the same action that shows the arrows below.
				if (game.niYouXibi < ConstantManager.DIAMOND_BUY_ROLE[roleIndex]&& sprxShopRole[roleIndex].getAction()==11) {
					Render.drawImage(gGame, imgDiamondBuzu, 240, 100, 3);
				}
				Render.drawImage(gGame, imgShopBuyWord, 240, 150, 17);
				// The price sits to the right of the buy label: half the label width, plus a 5 px
				// gap, plus the small diamond's width from centre 240, with the small diamond
				// drawn 2 px past the label edge.
				Render.drawImageNumber(gGame, imgOverNumber1, ConstantManager.DIAMOND_BUY_ROLE[roleIndex], 240
						+ imgShopBuyWord.getWidth() / 2 + 5 + imgDiamondLittle.getWidth(), 150
						+ imgShopBuyWord.getHeight() / 2, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(),
						0, false, 0x06);
				Render.drawImage(gGame, imgDiamondLittle, 240 + imgShopBuyWord.getWidth() / 2 + 2, 150
						+ imgShopBuyWord.getHeight() / 2, 0x06);
			}

			if(sprxShopRole[roleIndex].getAction()==11){
				Render.drawImage(gGame, imgLeftArrow, 10, 100, 6);
				Render.drawImage(gGame, imgRightArrow, 470, 100, 10);
			}
			
			// The text is wrapped to 410 px. Several lines are drawn left-aligned from x 35, 21 px
			// apart starting at y 190, and a single line is centred at 240, 202.
			String[] sArray01 = Util.getStringSub(MyCanvas.paint, strShop[shopIndex][roleIndex], 410);
			if (sArray01.length > 1) {

				for (int i = 0; i < sArray01.length; i++) {
					Render.drawString(gGame, sArray01[i], 35, (i) * 21 + 190, 0xffffffff, 0x14);
				}
			} else {
				Render.drawString(gGame, strShop[shopIndex][roleIndex], 240, 202, 0xffffffff, 0x11);
			}
			break;

		case 1:

			// There are three tool slots 163 px apart, at x 45, 208 and 371. Each slot's price
			// comes from DIAMOND_BUY_TOOL at the same index.
			for (int i = 0; i < 3; i++) {
				Render.drawImageNumber(gGame, imgOverNumber1, ConstantManager.DIAMOND_BUY_TOOL[i], 45 + i * 163, 70,
						imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0,
						false, 0x24);
				Render.drawImage(gGame, imgDiamondLittle, 45 + i * 163, 70, 0x28);
			}
			Render.drawImage(gGame, imgShopBiandatubiao, 30, 145, 0x24);
			Render.drawImageNumber(gGame, imgOverNumber1, game.changBigNumber, 30 + imgShopBiandatubiao.getWidth() + 2,
					145, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0,
					false, 0x24);
			Render.drawImage(gGame, imgShopLife, 193, 145, 0x24);
			Render.drawImage(gGame, imgShopHanbao, 356, 145, 0x24);
			Render.drawImageNumber(gGame, imgOverNumber1, game.hanbaoNumber, 356 + imgShopHanbao.getWidth() + 2, 145,
					imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false,
					0x24);

			// A bought upgrade shows the opened mark in place of the shortage mark. The shortage
			// mark is shown only for items not yet bought.
			if (game.isBuyShengji[0]) {
				Render.drawImage(gGame, imgOpened, 30 + imgShopBiandatubiao.getWidth() / 2, 145
						- imgShopBiandatubiao.getHeight() / 2, 3);
			} else {
				if (game.niYouXibi < ConstantManager.DIAMOND_BUY_TOOL[0]) {
					Render.drawImage(gGame, imgDiamondBuzu, 30 + imgShopBiandatubiao.getWidth() / 2, 145
							- imgShopBiandatubiao.getHeight() / 2, 3);
				}
			}
			if (game.isBuyShengji[1]) {
				Render.drawImage(gGame, imgOpened, 193 + imgShopLife.getWidth() / 2, 145 - imgShopLife.getHeight() / 2,
						3);
			} else {
				if (game.niYouXibi < ConstantManager.DIAMOND_BUY_TOOL[1]) {
					Render.drawImage(gGame, imgDiamondBuzu, 193 + imgShopLife.getWidth() / 2, 145
							- imgShopLife.getHeight() / 2, 3);
				}
			}
			if (game.isBuyShengji[2]) {
				Render.drawImage(gGame, imgOpened, 356 + imgShopHanbao.getWidth() / 2, 145 - imgShopHanbao.getHeight()
						/ 2, 3);
			} else {
				if (game.niYouXibi < ConstantManager.DIAMOND_BUY_TOOL[2]) {
					Render.drawImage(gGame, imgDiamondBuzu, 356 + imgShopHanbao.getWidth() / 2, 145
							- imgShopHanbao.getHeight() / 2, 3);
				}
			}
			// The buy label and the frame follow toolIndex using the same 163 px slot spacing as
			// the icons above.
			if (!game.isBuyShengji[toolIndex]) {
				Render.drawImage(gGame, imgShopBuyWord, 30 + toolIndex * 163, 150, 20);
			}
			Render.drawImage(gGame, imgShopToolKuang, 30 + toolIndex * 163 + imgShopBuyWord.getWidth() / 2, 149
					- imgShopBiandatubiao.getHeight() / 2, 3);

			String[] sArray02 = Util.getStringSub(MyCanvas.paint, strShop[shopIndex][toolIndex], 410);
			if (sArray02.length > 1) {

				for (int i = 0; i < sArray02.length; i++) {
					Render.drawString(gGame, sArray02[i], 35, (i) * 21 + 190, 0xffffffff, 0x14);
				}
			} else {
				Render.drawString(gGame, strShop[shopIndex][toolIndex], 240, 202, 0xffffffff, 0x11);
			}
			break;

		case 2:

			sprxChapter[stageIndex].paint(gGame);


			if (game.isOpenStage[stageIndex]) {
				// The stage tab draws no selected mark for the current stage; only other open
				// stages get the select button.
				if (stageIndex != game.stageCurrent) {
					Render.drawImage(gGame, imgShopSelect, 240, 150, 17);
				}
			} else {
				Render.drawImage(gGame, imgShopLock, 240 - imgShopBuyWord.getWidth() / 2 - 5,
						imgShopBuyWord.getHeight() + 150, 40);
				// Here the shortage mark is placed over the chapter sprite itself, half a frame
				// above its y, and only while that sprite is in action 2.
				if (game.niYouXibi < ConstantManager.DIAMOND_BUY_STAGE[stageIndex]&&sprxChapter[stageIndex].getAction()==2) {
					Render.drawImage(gGame, imgDiamondBuzu, sprxChapter[stageIndex].getX(),
							sprxChapter[stageIndex].getY() - sprxChapter[stageIndex].getFrameHeight() / 2,
							3);
				}
				Render.drawImage(gGame, imgShopBuyWord, 240, 150, 17);
				Render.drawImageNumber(gGame, imgOverNumber1, ConstantManager.DIAMOND_BUY_STAGE[stageIndex], 240
						+ imgShopBuyWord.getWidth() / 2 + 5 + imgDiamondLittle.getWidth(), 150
						+ imgShopBuyWord.getHeight() / 2, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(),
						0, false, 0x06);
				Render.drawImage(gGame, imgDiamondLittle, 240 + imgShopBuyWord.getWidth() / 2 + 2, 150
						+ imgShopBuyWord.getHeight() / 2, 0x06);
			}
			if(sprxChapter[stageIndex].getAction()==2){
				Render.drawImage(gGame, imgLeftArrow, 10, 100, 6);
				Render.drawImage(gGame, imgRightArrow, 470, 100, 10);
			}
			
			String[] sArray03 = Util.getStringSub(MyCanvas.paint, strShop[shopIndex][stageIndex], 410);
			if (sArray03.length > 1) {

				for (int i = 0; i < sArray03.length; i++) {
					Render.drawString(gGame, sArray03[i], 35, (i) * 21 + 190, 0xffffffff, 0x14);
				}
			} else {
				Render.drawString(gGame, strShop[shopIndex][stageIndex], 240, 202, 0xffffffff, 0x11);
			}

			break;

		case 3:

			// Money packs are laid out 120 px apart from x 120, and moneyIndex selects which pack
			// gets the buy label and frame.
			for (int i = 0; i < imgMoney.length; i++) {
				Render.drawImage(gGame, imgMoney[i], 120 + i * 120, 140, 0x21);
			}

			Render.drawImage(gGame, imgShopBuyWord, 120 + moneyIndex * 120, 148, 17);
			Render.drawImage(gGame, imgShopToolKuang, 120 + moneyIndex * 120, 148 - imgMoney[moneyIndex].getHeight() / 2,
					3);

			String[] sArray04 = Util.getStringSub(MyCanvas.paint, strShop[shopIndex][moneyIndex], 410);
			if (sArray04.length > 1) {

				for (int i = 0; i < sArray04.length; i++) {
					Render.drawString(gGame, sArray04[i], 35, (i) * 21 + 190, 0xffffffff, 0x14);
				}
			} else {
				Render.drawString(gGame, strShop[shopIndex][moneyIndex], 240, 202, 0xffffffff, 0x11);
			}
			break;
		}

		// The shop teaching sprite is painted last so it covers the shop until the shop has been
		// entered once.
		if (!game.isEnterShop) {
			sprxTeachShop.paint(gGame);
		}
	}

	// 渐变开关
	private void fadeOpen(int fadeT, boolean isFadeI) {

		fadeType = (byte) fadeT;
		isFadeIn = isFadeI;

		isFadeOn = true;
		countFade = 0;

		switch (fadeT) {
		case 1:
			fadeFrameNumber = 7;
			fadeUnitH = 16;
			fadeStepH = 2;
			fadeColor = 0xff000000;
			break;
		case 2:
			fadeFrameNumber = 7;
			fadeUnitW = 16;
			fadeStepW = 2;
			fadeColor = 0xff000000;
			break;
		case 3:
			fadeFrameNumber = 7;
			fadeUnitW = 24;
			fadeStepW = 3;
			fadeUnitH = 32;
			fadeStepH = 4;
			fadeColor = 0xff000000;
			break;
		case 4:
			fadeFrameNumber = 7;
			fadeUnitW = 30;
			fadeStepW = 6;
			fadeColor = 0xff000000;
			break;
		case 5:
			fadeFrameNumber = 7;
			fadeUnitH = 32;
			fadeStepH = 8;
			fadeColor = 0xff000000;
			break;
		case 6:
			fadeFrameNumber = 15;
			fadeColor = 0xff000000;
			break;
		}
	}

	/**
	 * 渐变关闭
	 * **/
	private void fadeClose() {

		isFadeOn = false;
		countFade = 0;

		fadeFrameNumber = 0;
		fadeUnitW = 0;
		fadeUnitH = 0;
		fadeStepW = 0;
		fadeStepH = 0;
		fadeColor = 0;
	}

	// 竖向拉门
	private void drawEffectFade1(Canvas g, int unitH, int stepH, int color, int countF, boolean oIn) {

		// 320 / 16 gives 20 bands. Fading in with step 2, a band is 16 px at count 0 and 2 px at
		// count 7.
		int rowNumber = 320 / unitH;
		int wTemp = 0;
		if (oIn) {
			wTemp = unitH - stepH * countF;
		} else {
			wTemp = stepH * countF;
		}
		for (int i = 0; i < rowNumber; i++) {
			Render.drawFill(g, 0, i * unitH, 480, wTemp, color);
		}
	}

	// 横向拉门
	private void drawEffectFade2(Canvas g, int unitW, int stepW, int color, int countF, boolean oIn) {

		int colNumber = 480 / unitW;
		int wTemp = 0;

		if (oIn) {
			wTemp = unitW - stepW * countF;
		} else {
			wTemp = stepW * countF;
		}
		for (int j = 0; j < colNumber; j++) {

			Render.drawFill(g, j * unitW, 0, wTemp, 320, color);
		}
	}

	// 竖向梯形
	private void drawEffectFade3(Canvas g, int unitH, int stepH, int color, int countF, boolean oIn) {

		int rowNumber = 320 / unitH;
		int OneStep = unitH / 2;
		int wTemp = 0;
		if (oIn) {
			int yPiont = OneStep;
			for (int i = 0; i < rowNumber; i++) {
				// Each row lags one step behind the row before it, (countF - i), so bands grow in
				// sequence. A negative height simply draws nothing.
				wTemp = unitH - stepH * (countF - i);
				Render.drawFill(g, 0, yPiont + (unitH - wTemp) * i / 2, 480, wTemp, color);
			}

		} else {
			int yPiont = 320 - OneStep;
			for (int i = 0; i < rowNumber; i++) {
				wTemp = stepH * (countF - i);
				Render.drawFill(g, 0, yPiont - (unitH - wTemp) * i / 2, 480, wTemp, color);
			}
		}
	}

	// 横向梯形
	private void drawEffectFade4(Canvas g, int unitW, int stepW, int color, int countF, boolean oIn) {

		int colNumber = 480 / unitW;
		int OneStep = unitW / 2;
		int wTemp = 0;
		if (oIn) {
			int xPiont = OneStep;
			for (int j = 0; j < colNumber; j++) {
				// Columns are offset by half a unit and centred by subtracting half the width, so
				// each column grows outward from its middle.
				wTemp = unitW - stepW * (countF - j);
				Render.drawFill(g, xPiont + j * unitW - wTemp / 2, 0, wTemp, 320, color);
			}
		} else {

			int xPiont = 480 - OneStep;
			for (int j = 0; j < colNumber; j++) {
				wTemp = stepW * (countF - j);
				Render.drawFill(g, xPiont - j * unitW - wTemp / 2, 0, wTemp, 320, color);
			}
		}

	}

	// 网格渐变
	private void drawEffectFade5(Canvas g, int unitW, int stepW, int unitH, int stepH, int color, int countF,
			boolean oIn) {

		int colNumber = 480 / unitW;
		int rowNumber = 320 / unitH;
		int wOffset = -1, hOffset = -1;
		int wTemp = 0, hTemp = 0;

		if (oIn) {
			wTemp = unitW - stepW * countF;
			hTemp = unitH - stepH * countF;
		} else {
			wTemp = stepW * countF;
			hTemp = stepH * countF;
		}
		// One extra column and row are drawn so the grid line at the far edge (x 480, y 320) is
		// covered. The -1 offset shifts each line one pixel up and left.
		for (int i = 0; i < colNumber + 1; i++) {
			Render.drawFill(g, i * unitW + wOffset - wTemp / 2, 0, wTemp, 320, color);
		}
		for (int j = 0; j < rowNumber + 1; j++) {
			Render.drawFill(g, 0, j * unitH + hOffset - hTemp / 2, 480, hTemp, color);
		}

	}

	// 整屏渐变alpha
	private void drawEffectFade6(Canvas g, int color, int countF, boolean oIn) {

		int AlphaTemp = 0;

		if (oIn) {
			// With 15 frames the step is 255 / 15 = 17, so fading in starts at alpha 255 and
			// reaches 0 at count 15. The clamp keeps a count past the frame number from giving a
			// negative alpha.
			AlphaTemp = (fadeFrameNumber - countF) * (255 / fadeFrameNumber);
		} else {
			AlphaTemp = countF * (255 / fadeFrameNumber);
		}
		if (AlphaTemp < 0) {
			AlphaTemp = 0;
		}

	}

	/** 游戏画布绘图 */
	public final void paintUpdate(Canvas g) {
		gGame = g;

		clearScreen();

		if (isPause) {
			drawPause();
		} else {
			switch (Game.state) {
			case 0:
				drawLogo();
				break;
			case 5:
				drawCoprRight();
				break;
			case 1:
				drawCg();
				break;
			case 2:
				drawCover();
				break;
			case 3:
				drawStandard();
				break;
			case 9:
				drawOptions();
				break;
			case 10:
				drawHelp();
				break;
			case 11:

				drawAbout();
				break;
			case 4:
				drawSelectStage();
				break;
			case 12:
				drawLoading();
				break;
			case 15:
				drawScore();
				break;
			case 6:
				drawShop();
				break;
			}
			paintFade();
		}
	}

	/** 文本翻页与滚动按键处理 */
	private void inputText() {
		switch (keyCodePressed) {
		case 11:
		case 21:
			if (game.textPageIndex > 0) {
				game.textPageIndex--;
				yExcursion = 0;
			}
			break;
		case 13:
		case 22:
			if (game.textPageIndex < game.textPageNumber - 1) {
				game.textPageIndex++;
				yExcursion = 0;
			}
			break;
		case 9:
		case 19:
			if (yExcursion > 0) {
				// Scrolling moves one view height minus 16 px, so one 16 px text line stays
				// visible from the previous view.
				yExcursion -= game.textDrawAreaH - 16;
			}
			break;
		case 15:
		case 20:
			// The scroll stops once the offset reaches the page height (lines × 16) minus the draw
			// area height. A single step may still overshoot that bound.
			if (yExcursion < game.strText[game.textPageIndex].length * 16 - game.textDrawAreaH) {
				yExcursion += game.textDrawAreaH - 16;
			}
			break;
		case 4:
			// Back returns to whichever state opened the text, and restores the menu cursor.
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;
		}
	}

	private void keyPause() {

		switch (keyCodePressed) {
		// Center, dpad-center or menu resumes. Music restarts only if it is switched on and a
		// player exists.
		case 12:
		case 23:
		case 82:
			isPause = false;
			if (game.mo.isMusicOn) {
				if (game.mo.playerMusic != null) {
					game.mo.voiceStart((byte) 1);
				}
			}
			break;
		}
	}

	private void keyCopyRight() {
		switch (keyCodePressed) {

		case 4:
			_Project.instance.gameExit();
			break;
		}
	}

	private void keyLogo() {

	}

	private void keyCg() {

	}

	private void keyCover() {

		// Back is handled only while every cover button is in action 1. It closes About, then
		// Help, and otherwise raises the exit prompt.
		if (sprxButtonPlay.getAction() == 1 && sprxButtonOption.getAction() == 1
				&& sprxButtonCoverAbout.getAction() == 1 && sprxButtonCoverMusic.getAction() == 1
				&& sprxButtonCoverHelp.getAction() == 1 && sprxButtonReturn.getAction() == 1
				&& sprxButtonCoverShop.getAction() == 1 && sprxButtonExit.getAction() == 1) {
			switch (keyCodePressed) {
			case 4:
				if (isAbout) {
					isAbout = false;
				} else if (isHelp) {
					isHelp = false;
				} else {
					if (!isExit) {
						isExit = true;
					} 
				}
				
				break;
			}
		} 

	}

	private void keySelectStage() {
		if (sprxButtonPlay.getAction() == 1 && sprxButtonReturn.getAction() == 1 && sprxButtonShop.getAction() == 1) {
			switch (keyCodePressed) {
			case 4:
				setStateAndFadeOn((byte) 2);
				sprxButtonReturn.setAction(1);
				break;
			}
		}
	}

	private void keyLoading() {

	}

	private void keyStandard() {

		if (game.isEnterTeached) {
				if ((isOver || isWin)  ){
					// Back is acted on only after the teaching has been entered, once the round is
					// over or won, and while the result buttons are in action 1.
					if (sprxButtonPlay.getAction() == 1 && sprxButtonGameCover.getAction() == 1 && sprxButtonShop.getAction() == 1) {
						switch (keyCodePressed) {
						case 4:
							sprxButtonGameCover.setAction(1);
							setStateAndFadeOn((byte) 2);
							break;
						}
					}
				}
		}

		
	}

	private void keyOptions() {
		switch (keyCodePressed) {
		case 4:
			// Options returns to the cover when it was opened from the cover (state 2), and to the
			// game screen otherwise. The settings are saved on the way out.
			if (Game.stateLast == 2) {
				setStateAndUpdateRes((byte) 2);
			} else {
				setStateAndUpdateRes((byte) 3);
			}
			game.mo.saveData((byte) 1, game);
			game.index = game.menuIndex;
			break;
		case 12:
		case 23:
		case 82:
			switch (game.index) {
			case 0:
				game.mo.isMusicOn = !game.mo.isMusicOn;
				if (!game.mo.isMusicOn) {
					game.mo.voiceRelease((byte) 1);
				}
				break;
			}
			break;
		}
	}

	private void keyHelp() {

		inputText();

	}

	private void keyAbout() {
		inputText();
	}

	private void keyScore() {
		switch (keyCodePressed) {

		case 4:
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;

		}
	}

	private void keyShop() {
		// Back is ignored until the shop has been entered, which keeps the teaching sprite from
		// being skipped. Back then returns to stage select if that is where the shop was opened
		// from, and to the cover otherwise.
		if (game.isEnterShop) {
			if (sprxButtonReturn.getAction() == 1) {
				switch (keyCodePressed) {
				case 4:
					if (Game.stateLast == 4) {
						setStateAndFadeOn((byte) 4);
					} else {
						setStateAndFadeOn((byte) 2);
					}
					break;
				}
			}
		}

	}

	/** 触摸 */
	private void pointerPause() {
		// Any touch on the 480 × 320 screen is turned into a center key press so that keyPause
		// resumes the game.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 480, 320)) {
			keyCodePressed = 23;
		}
	}

	private void pointeCopyRight() {
		// The bottom-left 80 px corner continues to state 0 and the bottom-right corner exits the
		// game.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 240, 80, 80)) {
			setStateAndUpdateRes((byte) 0);
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 400, 240, 80, 80)) {
			_Project.instance.gameExit();
		}
	}

}
