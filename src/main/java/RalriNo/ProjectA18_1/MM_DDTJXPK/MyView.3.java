package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;

import com.android.engine.cgplayer.MSimpleAnimationPlayer;
import com.android.engine.cgplayer.MSpriteLoader;
import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Render;

import java.util.Vector;

public class MyView {
    static Bitmap imgNumberLoading;
    private int ZongDianxianX;
    private int addLifeEff;
    MSimpleAnimationPlayer animationPlayer;
    private int barrierRoute;
    private BOMB bomb;
    private int countZhenping;
    private byte diffLevel;
    private Game game;
    private int getPropNumber;
    private int getStarNumber;
    private int gold;
    private Bitmap imgAboutWord;
    private Bitmap imgAddLifeEff;
    private Bitmap[] imgAddSpeedEff;
    private Bitmap imgBaifenhao;
    private Bitmap[] imgBarrier;
    private Bitmap imgBeijing;
    private Bitmap imgButtonCoverAbout;
    private Bitmap imgButtonCoverHelp;
    private Bitmap imgButtonCoverMusic;
    private Bitmap imgButtonCoverShop;
    private Bitmap imgButtonGameCover;
    private Bitmap imgButtonGameMusic;
    private Bitmap imgButtonMenuContinue;
    private Bitmap imgButtonMenuCover;
    private Bitmap imgButtonOption;
    private Bitmap imgButtonPause;
    private Bitmap imgCoverBack;
    private Bitmap imgDoubleTishi;
    private Bitmap imgDownTishi;
    private Bitmap imgEffHanbao;
    private Bitmap imgEffJianjinbi;
    private Bitmap imgEffProp;
    private Bitmap imgEffStar;
    private Bitmap imgExit;
    private Bitmap imgFuhuoTishi;
    private Bitmap imgGameOver;
    private Bitmap imgGameWin;
    private Bitmap imgHelpWord;
    private Bitmap imgHighScore;
    private Bitmap imgJindu;
    private Bitmap imgJumpTishi;
    private Bitmap imgKeyArrow;
    private Bitmap imgKeyArrowDown;
    private Bitmap imgKeyJump;
    private Bitmap imgKeyJumpDown;
    private Bitmap imgLianji;
    private Bitmap imgLife;
    private Bitmap imgLoadBack;
    private Bitmap imgLoading;
    private Bitmap imgLogo;
    private Bitmap imgLogoS;
    public Bitmap[] imgMoney;
    private Bitmap imgMoreGame;
    private Bitmap imgNumber1;
    private Bitmap imgNumber2;
    private Bitmap imgNumber3;
    private Bitmap imgNumberLevel;
    private Bitmap[] imgNumberLianji;
    private Bitmap imgOpened;
    private Bitmap imgPaodao;
    private Bitmap imgPause;
    private Bitmap[] imgScore;
    private Bitmap imgScoreWord;
    private Bitmap imgSelectStage;
    public Bitmap[] imgShop;
    private Bitmap imgShopBiandatubiao;
    public Bitmap[] imgShopBuy;
    private Bitmap imgShopHanbao;
    private Bitmap imgShopLife;
    private Bitmap[] imgShopRole;
    public Bitmap imgShopSelect;
    public Bitmap imgShopStringKuang;
    public Bitmap imgShopToolKuang;
    private Bitmap[] imgTeach;
    private Bitmap imgTeachShop;
    private Bitmap imgTuzhang;
    private Bitmap imgUpTishi;
    private Bitmap imgWangChengdu;
    private Bitmap imgYu;
    private Bitmap imgbianda;
    private Bitmap imghanbao;
    private boolean isChangBig;
    private boolean isChickenRun;
    private boolean isDown;
    private boolean isExit;
    private boolean isFuhuo;
    private boolean isInvincible1;
    private boolean isInvincible2;
    private boolean isJump;
    private boolean isMenu;
    private boolean isOption;
    private boolean isOver;
    private boolean isRain;
    private boolean isUp;
    private int lianjiScore;
    private int life;
    private int lifeEff;
    public int moneyIndex;
    private int nIPaodaoX;
    private int nIscore;
    private int nIspeedX;
    private int niChangeBigCount;
    private int niCountLianji;
    private int niDoubleCount;
    private Vector props;
    private int[][] ran;
    private int[][] ranRunway;
    public int roleIndex;
    private int[] routeLevel;
    public int shopIndex;
    private SpriteData spdYu;
    private SpriteData[] sprBarrier;
    private SpriteX sprBigRole;
    private SpriteX sprDead;
    private SpriteData sprEffHanbao;
    private SpriteData sprEffJianjinbi;
    private SpriteData sprEffProp;
    private SpriteData sprEffStar;
    private SpriteX sprRole;
    private SpriteData[] sprScore;
    private SpriteX sprxAddSpeedTishi;
    private SpriteX sprxButtonCoverAbout;
    private SpriteX sprxButtonCoverHelp;
    private SpriteX sprxButtonCoverMusic;
    private SpriteX sprxButtonCoverShop;
    private SpriteX sprxButtonGameCover;
    private SpriteX sprxButtonGameMusic;
    private SpriteX sprxButtonMenuContinue;
    private SpriteX sprxButtonMenuCover;
    private SpriteX sprxButtonOption;
    private SpriteX sprxFever;

    /**
     * Frees the bitmaps and sprites of the state being left; nState uses the same numbers as
     * Game.state (0 logo, 2 cover, 3 game, 4 stage select, 6 shop, 12 loading, others as handled).
     * Unlisted states release nothing but still end with a collection request.
     */
    public void releaseStateRes(byte nState) {

        switch (nState) {

            case 0:
                releasedBitmap(imgLogo);
                releasedBitmap(imgLogoS);
                break;
            case 1:
                animationPlayer = null;
                animationData = null;
                break;
            case 2:
                // 释放封面
                releasedBitmap(imgHelpWord);
                releasedBitmap(imgAboutWord);
                releasedBitmap(imgCoverBack);
                isExit = false;
                isOption = false;
                releasedBitmap(imgExit);
                sprxButtonOption = null;
                releasedBitmap(imgButtonOption);
                sprxButtonCoverAbout = null;
                sprxButtonCoverHelp = null;
                sprxButtonCoverMusic = null;
                sprxButtonCoverShop = null;
                releasedBitmap(imgButtonCoverShop);
                releasedBitmap(imgButtonCoverAbout);
                releasedBitmap(imgButtonCoverHelp);
                releasedBitmap(imgButtonCoverMusic);
                releasedBitmap(imgMoreGame);
                break;
            case 3: {
                // 释放游戏
                int i;
                // The teaching assets only exist on a run that showed the tutorial; the null check
                // lets this case run safely when they were never loaded.
                if (imgTeach != null) {
                    for (i = 0; i < imgTeach.length; i++) {
                        releasedBitmap(imgTeach[i]);
                    }
                    imgTeach = null;
                    sprxTeachGo = null;
                    sprxTeachLeft = null;
                    sprxTeachRight = null;
                    releasedBitmap(teachArrow);
                    teachIndex = 0;
                }
                // 复活时保留本局资源和成绩
                if (!isFuhuo) {
                    getStarNumber = 0;
                    getPropNumber = 0;
                    gold = 0;
                    nIscore = 0;
                    totalRoute = 0;
                    ZongDianxianX = 0;
                    nIPaodaoX = 0;
                    nIspeedX = 0;
                    diffLevel = 0;
                    lianjiScore = 0;
                    sprxStart = null;
                    sprxPause = null;
                    releasedBitmap(imgbianda);
                    releasedBitmap(imghanbao);
                    releasedBitmap(imgFuhuoTishi);
                    releasedBitmap(imgUpTishi);
                    releasedBitmap(imgDownTishi);
                    releasedBitmap(imgJumpTishi);
                    releasedBitmap(imgKeyArrow);
                    releasedBitmap(imgKeyArrowDown);
                    releasedBitmap(imgKeyJump);
                    releasedBitmap(imgKeyJumpDown);
                    releasedBitmap(imgPause);
                    releasedBitmap(imgNumber1);
                    releasedBitmap(imgNumber2);
                    releasedBitmap(imgNumber3);
                    releasedBitmap(imgDoubleTishi);
                    sprxDoubleTishi = null;
                    // These tables are dereferenced without a null check, so this branch assumes
                    // the game resources were created first; calling it twice without reloading
                    // throws on ran.length.
                    for (i = 0; i < ran.length; i++) {
                        for (int j = 0; j < ran[i].length; j++) {
                            ran[i][j] = 0;
                        }
                    }
                    ran = null;
                    for (i = 0; i < ranRunway.length; i++) {
                        for (int j = 0; j < ranRunway[i].length; j++) {
                            ranRunway[i][j] = 0;
                        }
                    }
                    ranRunway = null;
                    for (i = 0; i < routeLevel.length; i++) {
                        routeLevel[i] = 0;
                    }
                    routeLevel = null;
                    releasedBitmap(imgPaodao);
                    releasedBitmap(imgBeijing);
                    // The rain sprites are only built on rainy runs, so they are freed only when
                    // isRain is set; isRain is cleared afterwards so the next run starts dry
                    // unless set again.
                    if (isRain) {
                        for (i = 0; i < sprxYu.length; i++) {
                            sprxYu[i] = null;
                        }
                        sprxYu = null;
                        spdYu = null;
                        releasedBitmap(imgYu);
                    }
                    isRain = false;
                    releasedBitmap(imgScoreWord);
                    sprxButtonPause = null;
                    sprxButtonMenuContinue = null;
                    sprxButtonMenuCover = null;
                    sprxButtonGameMusic = null;
                    sprxButtonGameCover = null;
                    releasedBitmap(imgButtonGameCover);
                    releasedBitmap(imgButtonPause);
                    releasedBitmap(imgButtonMenuContinue);
                    releasedBitmap(imgButtonMenuCover);
                    releasedBitmap(imgButtonGameMusic);
                    releasedBitmap(imgNumberLevel);
                    releasedBitmap(imgWangChengdu);
                    releasedBitmap(imgAddLifeEff);
                    releasedBitmap(imgLife);
                    for (i = 0; i < sprxLife.length; i++) {
                        sprxLife[i] = null;
                    }
                    sprxLife = null;
                    // Each score sprite is paired with the bitmap at the same index, so sprScore
                    // and imgScore must have the same length.
                    for (i = 0; i < sprScore.length; i++) {
                        sprScore[i] = null;
                        releasedBitmap(imgScore[i]);
                    }
                    sprScore = null;
                    imgScore = null;
                    // The loop bound comes from imgBarrier but also indexes sprBarrier, so
                    // sprBarrier must be at least as long.
                    for (i = 0; i < imgBarrier.length; i++) {
                        sprBarrier[i] = null;
                        releasedBitmap(imgBarrier[i]);
                    }
                    sprBarrier = null;
                    imgBarrier = null;
                    sprEffHanbao = null;
                    releasedBitmap(imgEffHanbao);
                    sprEffStar = null;
                    releasedBitmap(imgEffStar);
                    sprEffProp = null;
                    releasedBitmap(imgEffProp);
                    sprEffJianjinbi = null;
                    releasedBitmap(imgEffJianjinbi);
                    // 释放游戏结束图片
                    releasedBitmap(imgGameOver);
                    releasedBitmap(imgGameWin);
                    for (i = 0; i < imgNumberLianji.length; i++) {
                        releasedBitmap(imgNumberLianji[i]);
                    }
                    imgNumberLianji = null;
                    releasedBitmap(imgLianji);
                    for (i = 0; i < imgAddSpeedEff.length; i++) {
                        releasedBitmap(imgAddSpeedEff[i]);
                    }
                    imgAddSpeedEff = null;
                    sprxAddSpeedTishi = null;
                    sprDead = null;
                    sprxFever = null;
                    sprxFeverBack = null;
                    sprRole = null;
                    sprBigRole = null;
                    isRain = false;
                }
                // This runs whether or not the run is revived, so game sound slot 1 is always
                // released on leaving state 3 and has to be reloaded when play resumes.
                game.mo.voiceRelease((byte) 1);
                isChangBig = false;
                niChangeBigCount = 0;
                niDoubleCount = 0;
                barrierRoute = 0;
                zhenpingOffy = 0;
                countZhenping = 0;
                niCountLianji = 0;
                isMenu = false;
                isInvincible1 = false;
                isInvincible2 = false;
                isChickenRun = false;
                isOver = false;
                isUp = false;
                isDown = false;
                isJump = false;
                if (bomb != null) {
                    bomb = null;
                }
                life = 0;
                lifeEff = 0;
                addLifeEff = 0;
                props = null;
                yPosIndex = 1;
                break;
            }
            case 4:
                // 释放选关
                releasedBitmap(imgSelectStage);
                releasedBitmap(imgHighScore);
                releasedBitmap(imgTuzhang);
                // sprxEffDianji is only hidden, not released, because it is used again in other
                // states; it must already exist when this case runs.
                sprxEffDianji.setVisible(false);
                break;
            case 6: {
                // 释放商店
                if (imgTeachShop != null) {
                    sprxTeachShop = null;
                    releasedBitmap(imgTeachShop);
                    releasedBitmap(teachArrow);
                }
                int i;
                // imgShop, imgShopBuy and sprxShop are walked with one index, so the three arrays
                // must have matching lengths.
                for (i = 0; i < imgShop.length; i++) {
                    sprxShop[i] = null;
                    releasedBitmap(imgShop[i]);
                    releasedBitmap(imgShopBuy[i]);
                }
                releasedBitmap(imgShopSelect);
                sprxShop = null;
                imgShop = null;
                imgShopBuy = null;
                releasedBitmap(imgShopToolKuang);
                releasedBitmap(imgShopStringKuang);
                for (i = 0; i < imgMoney.length; i++) {
                    releasedBitmap(imgMoney[i]);
                }
                imgMoney = null;
                // Leaving the shop resets every shop and selection cursor to 0, so the next visit
                // always opens on the first tab and item.
                shopIndex = 0;
                stageIndex = 0;
                roleIndex = 0;
                toolIndex = 0;
                moneyIndex = 0;
                releasedBitmap(imgShopBiandatubiao);
                releasedBitmap(imgShopHanbao);
                releasedBitmap(imgShopLife);
                releasedBitmap(imgOpened);
                for (i = 0; i < imgShopRole.length; i++) {
                    sprxShopRole[i] = null;
                    releasedBitmap(imgShopRole[i]);
                }
                sprxShopRole = null;
                imgShopRole = null;
                break;
            }
            // States 10 and 11 share the same text view, so both just drop it.
            case 10:
            case 11:
                tv = null;
                break;
            case 12:
                sprxLoadBack = null;
                releasedBitmap(imgLoadBack);
                releasedBitmap(imgLoading);
                releasedBitmap(imgNumberLoading);
                releasedBitmap(imgBaifenhao);
                releasedBitmap(imgJindu);
                sprxEffDianji.setVisible(false);
                break;
            default:
                break;
        }
        // Every state change ends with a garbage collection request so the large bitmaps released
        // above are reclaimed before the next state loads its own.
        System.gc();
    }

    public void createDialogRes() {
        System.gc();
    }

    public void releaseDialogRes() {
        System.gc();
    }

    public void creatCGRes() {

        // If the animation file fails to load, only a message is printed and the player is still
        // built from whatever animationData holds.
        try {
            animationData = MSpriteLoader.loadMSprite("cg2/cg2.anu",
                    false, ResourceLoader.getInstance());
        } catch (Exception ex) {
            System.out.println("load anu error!");
        }
        // The player is anchored at 120,160 and starts at animation 0 with its loop offset at
        // frame 0.
        animationPlayer = new MSimpleAnimationPlayer(animationData, 120, 160);
        animationPlayer.setLoopOffset(0);
        animationPlayer.setAnimation(0);
    }

    private void clearScreen() {
        // 清除屏幕
        Render.drawFill(gGame, 0, 0, 480, 320, 0xff000000);
    }

    private void paintSoftKeyText() {
        switch (Game.state) {
            case 0:
                // Soft key labels are only drawn on state 0, left-anchored at x 2 and
                // right-anchored at x 478, 18 pixels above the bottom edge.
                Render.drawStringEffectStroke(gGame, "开启", 2, 302, 0xf1f33a,
                        0x833828, 0);
                Render.drawStringEffectStroke(gGame, "关闭", 478, 302, 0xf1f33a,
                        0x833828, 24);
                break;

            default:
                break;
        }
    }

    private void paintText(int type) {

        // Each line is 16 pixels high and the text is scrolled up by yExcursion; only lines that
        // lie fully inside the text area are drawn, so partly scrolled lines are hidden instead of
        // clipped.
        for (int i = 0; i < game.strText[game.textPageIndex].length; i++) {

            int yTemp = game.textDrawAreaY + i * 16 - yExcursion;

            if (yTemp >= game.textDrawAreaY && yTemp <= game.textDrawAreaY + game.textDrawAreaH - 16) {
                Render.drawString(gGame, game.strText[game.textPageIndex][i],
                        game.textDrawAreaX, yTemp, 0xffffffff, 0);
            }
        }
    }

    private void paintSecondMenuBack() {
    }

    private void paintFade() {
        // fadeType picks one of six transition drawings; the numbers do not follow the helper
        // names, so types 3 and 5 call the fifth and third helpers. Any other value draws nothing.
        if (isFadeOn) {
            switch (fadeType) {
                case 1:
                    drawEffectFade1(gGame, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case 2:
                    drawEffectFade2(gGame, fadeUnitW, fadeStepW, fadeColor, countFade, isFadeIn);
                    break;
                case 3:
                    drawEffectFade5(gGame, fadeUnitW, fadeStepW, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case 4:
                    drawEffectFade4(gGame, fadeUnitW, fadeStepW, fadeColor, countFade, isFadeIn);
                    break;
                case 5:
                    drawEffectFade3(gGame, fadeUnitH, fadeStepH, fadeColor, countFade, isFadeIn);
                    break;
                case 6:
                    drawEffectFade6(gGame, fadeColor, countFade, isFadeIn);
                    break;
            }
        }

    }

    private void drawPause() {
        Render.drawFill(gGame, 0, 0, 480, 320, 0xff000000);
        Render.drawImage(gGame, imgDianjijixu, 240, 160, 3);
    }

    private void drawLogo() {
        // The logo is drawn for the first 25 frames of the state counter; after that nothing is
        // drawn here.
        if (game.count < 25) {//出现logo
            Render.drawFill(gGame, 0, 0, 480, 320, 0xff000000);
            Render.drawImage(gGame, imgLogo, 240, 160, 3);
        } else {
            int n = game.count;
        }
    }

    private void drawCoprRight() {
        Render.drawImage(gGame, imgCopyRight, 240, 160, 3);
    }

    private void drawCg() {
        if (animationPlayer != null) {
            // Frames are drawn only while the state counter has not passed the animation's frame
            // count, so the last frame is not held on screen.
            if (game.count <= animationPlayer.getFrameCount()) {
                animationPlayer.drawFrame(gGame);
            }
        }
    }

    private void drawCover() {
        Render.drawImage(gGame, imgCoverBack, 0, 0, 20);
        sprxButtonPlay.paint(gGame);
        if (isExit) {
            Render.drawImage(gGame, imgExit, 240, 160, 3);
        }
        sprxButtonCoverShop.paint(gGame);
        sprxButtonExit.paint(gGame);
        // The option sub-buttons and About/Help panels are drawn only while the option menu is
        // open; the panels slide in from the right edge at x 480.
        if (isOption) {
            Render.drawImage(gGame, imgBack, sprxButtonOption.getX(), sprxButtonOption.getY(), 33);
            sprxButtonCoverAbout.paint(gGame);
            sprxButtonCoverHelp.paint(gGame);
            sprxButtonCoverMusic.paint(gGame);
            if (!game.mo.isMusicOn) {
                Render.drawImage(gGame, imgMusicClose, sprxButtonCoverMusic.getX() - 1, sprxButtonCoverMusic.getY() - 1,
                        3);
            }
            if (isAbout) {
                Render.drawImage(gGame, imgOptionBack, 480, 160, 10);
                Render.drawImage(gGame, imgAboutWord, 480 - imgOptionBack.getWidth() / 2, 20, 17);
                paintText(2);
                sprxButtonReturn.paint(gGame);
            } else if (isHelp) {
                Render.drawImage(gGame, imgOptionBack, 480, 160, 10);
                Render.drawImage(gGame, imgHelpWord, 480 - imgOptionBack.getWidth() / 2, 20, 17);
                paintText(1);
                sprxButtonReturn.paint(gGame);
            }
        }

        // The option button is hidden while an About or Help panel is showing, so it cannot be
        // pressed underneath the panel.
        if (!isAbout && !isHelp) {
            sprxButtonOption.paint(gGame);
        }
    }

    private void drawSelectStage() {
        Render.drawImage(gGame, imgGameOverBack, 0, 0, 20);

        Render.drawImage(gGame, imgSelectStage, 240, 38, 17);

        // The arrows, the "not enough diamonds" hint and the cleared stamp only appear when the
        // chapter sprite is on action 2, so they stay hidden while it is on its other actions.
        if (sprxChapter[stageIndex].getAction() == 2) {
            Render.drawImage(gGame, imgLeftArrow, 10, 160, 6);
            Render.drawImage(gGame, imgRightArrow, 470, 160, 10);
        }

        Render.drawImage(gGame, imgDiamond, 445, 30, 6);
        // imgOverNumber1 is a strip of ten digit glyphs, so each digit is one tenth of its width.
        Render.drawImageNumber(gGame, imgOverNumber1, game.niYouXibi, 440, 30,
                imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 10);
        // 最高分
        Render.drawImage(gGame, imgHighScore, 35, 30, 10);
        Render.drawImageNumber(gGame, imgOverNumber1, game.scoreArray[0], 40,
                30, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(),
                0, false, 6);

        sprxChapter[stageIndex].paint(gGame);

        Render.drawString(gGame, "里程数：" + ConstantManager.LEVEL_ROUTE[stageIndex]
                + "  通关奖励钻石：" + ConstantManager.DIAMOND[stageIndex], 240, 230,
                0xffffffff, 33);

        // An unopened stage shows its lock and diamond price in place of the play button.
        if (game.isOpenStage[stageIndex]) {
            sprxButtonPlay.paint(gGame);
        } else {
            Render.drawImage(gGame, imgShopLock, 240 - imgShopBuyWord.getWidth() / 2 - 5, imgShopBuyWord.getHeight() + 243, 40);
            if (game.niYouXibi < ConstantManager.DIAMOND_BUY_STAGE[stageIndex] && sprxChapter[stageIndex].getAction() == 2) {
                Render.drawImage(gGame, imgDiamondBuzu, sprxChapter[stageIndex].getX(), sprxChapter[stageIndex].getY() - sprxChapter[stageIndex].getFrameHeight() / 2, 3);
            }
            Render.drawImage(gGame, imgShopBuyWord, 240, 240, 17);
            Render.drawImageNumber(gGame, imgOverNumber1, ConstantManager.DIAMOND_BUY_STAGE[stageIndex],
                    imgShopBuyWord.getWidth() / 2 + 240 + 5 + imgDiamondLittle.getWidth(), imgShopBuyWord.getHeight() / 2 + 240,
                    imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 6);
            Render.drawImage(gGame, imgDiamondLittle, imgShopBuyWord.getWidth() / 2 + 240 + 2, imgShopBuyWord.getHeight() / 2 + 240, 6);
        }
        if (game.isReach[stageIndex] && sprxChapter[stageIndex].getAction() == 2) {
            Render.drawImage(gGame, imgTuzhang, 240, 160, 3);
        }
        sprxButtonReturn.paint(gGame);
        sprxButtonShop.paint(gGame);
    }

    private void drawLoading() {
        sprxLoadBack.paint(gGame);
        Render.drawImage(gGame, imgLoading, 255, 305, 40);
        Render.drawImage(gGame, imgBaifenhao, 322, 300, 36);
        Render.drawImageClip(gGame, imgJindu, 240, 305, 1, 0, imgJindu.getWidth() - 1, imgJindu.getHeight(), 17);
        // The progress bar grows 16 pixels per counter step from x 80, and the percentage is count
        // times 5, so 20 steps give 320 pixels and 100 percent.
        for (int i = 0; i < game.count * 16; i++) {
            Render.drawImageClip(gGame, imgJindu, i + 80, 305, 0, 0, 1, imgJindu.getHeight(), 20);
        }
        Render.drawImageNumber(gGame, imgNumberLoading, game.count * 5, 322, 300, imgNumberLoading.getWidth() / 10,
                imgNumberLoading.getHeight(), 0, false, 40);
    }
}
