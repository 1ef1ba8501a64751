package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import android.widget.TextView;

import com.android.engine.cgplayer.MSimpleAnimationPlayer;
import com.android.engine.cgplayer.MSpriteLoader;
import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Util;

import java.util.Vector;

public class MyView {
	private int lianjiScore; // 连击分数
	private Bitmap imgDownTishi; // 下移字样
	private Bitmap imgUpTishi; // 上移字样
	private Bitmap imgLeftArrow; // 左箭头
	private Bitmap imgRightArrow; // 右箭头
	private Bitmap imgYu; // 雨
	private Bitmap imgExit; // 退出按钮
	private Bitmap imgKeyArrow; // 方向键
	private Bitmap imgKeyArrowDown; // 方向键按下
	private Bitmap imgKeyJump; // 跳跃键
	private Bitmap imgKeyJumpDown; // 跳跃键按下
	private Bitmap imgShopBiandatubiao; // 变大图标字样
	private Bitmap imgShopLife; // 生命图标字样
	private Bitmap imgShopHanbao; // 汉堡图标字样
	public Bitmap imgShopToolKuang; // 道具框
	private Bitmap imgJumpTishi; // 跳跃字样
	private Bitmap imgCopyRight; // 版权信息
	private Bitmap[] imgTeach; // 教学
	private Bitmap imgCoverBack; // 封面背景
	private Bitmap imgLoadBack; // 载入背景
	private Bitmap imgButtonShop; // 商店按钮
	public Bitmap imgShopBuyWord; // 购买字样
	public Bitmap imgShopSelect; // 商店选定框
	public Bitmap imgShopSelected; // 商店已选定
	public Bitmap imgShopLock; // 商店锁
	public Bitmap[] imgShop; // 道具图标
	public Bitmap[] imgShopBuy;
	private Bitmap[] imgShopRole; // 商店人物展示
	public Bitmap imgShopStringKuang; // 商店字框
	private Bitmap imgButtonReturn; // 返回按钮
	private Bitmap imgOverNumber1; // 通关界面数字
	private Bitmap imgNumberScore; // 小分数
	private Bitmap[] imgNumberLianji; // 连击数字
	private Bitmap imgWangChengdu; // 完成度字样
	private Bitmap imgSelectStage; // 选择关卡
	private Bitmap imgTuzhang; // 徽章
	private Bitmap imgBaifenhao; // 百分号
	private Bitmap imgLiChenShu; // 里程数字
	private Bitmap imgHighScore; // 最高分字样
	private Bitmap imgJindu; // 进度条
	private Bitmap imgButtonOption; // 主菜单图片
	private Bitmap imgMoreGame; // 更多游戏
	private Bitmap imgLogo; // logo图片
	private Bitmap imgLogoS; // logo图片
	MSimpleAnimationPlayer animationPlayer; // 开场动画
	private Bitmap[] imgScore; // 分数图片
	static Bitmap imgNumberLoading; // 载入数字
	private Bitmap imgScoreWord; // 分数字样
	private Bitmap imgGameOver; // 游戏失败
	private Bitmap imgGameOverBack; // 游戏失败界面背景
	private Bitmap imgDianjijixu; // 点击继续字样
	private Bitmap imgGameWin; // 游戏胜利

	private Bitmap imgLife; // 血条图片
	private Bitmap imgNumber1; // 数字图片
	private Bitmap imgNumber2; // 数字图片
	private Bitmap imgNumber3; // 数字图片
	private Bitmap[] imgBarrier; // 障碍图片
	public Bitmap[] imgMoney; // 金币
	private Bitmap imgAddLifeEff; // 加命字样
	private Bitmap imgDiamond; // 钻石
	private Bitmap imgDiamondBuzu; // 钻石不足
	private Bitmap imgDiamondLittle; // 小钻石
	private Bitmap imgButtonCoverMusic; // 封面音乐
	private Bitmap imgButtonCoverHelp; // 封面帮助
	private Bitmap imgButtonCoverAbout; // 封面关于
	private Bitmap imgHelpWord; // 帮助文字
	private Bitmap imgAboutWord; // 关于文字
	private Bitmap imgDoubleTishi; // 双倍加分
	private Bitmap imgLianji; // 连击背景
	private Bitmap imgFuhuoTishi; // 复活
	private boolean isInvincible1; // 是否无敌1
	private boolean isInvincible2; // 是否无敌2
	private boolean isChickenRun; // 是否鸡跑了
	private boolean isRain; // 是否在下雨
	private boolean isOption; // 是否选择界面
	private boolean isExit; // 是否退出
	private int invincibleTime; // 无敌时间
	private int countZhenping; // 计震屏时间
	public int moneyIndex; // 金币图片下标
	private int barrierRoute; // 障碍路程
	private boolean isUp; // 是否点上
	private boolean isDown; // 是否点下
	private boolean isJump; // 是否点跳
	private boolean isMenu; // 是否点菜单
	private boolean isOver; // 是否结束
	private boolean isWin; // 是否通关
	private boolean isDrawWin; // 是否显示通关信息
	private boolean isDrawDiamondBuzu; // 是否绘制钻石不足
	private boolean isDrawBuyTishi; // 是否绘制变大购买提示
	private byte diffLevel; // 生成障碍难度等级
	private Bitmap daojubuzu; // 道具不足
	private boolean isFuhuo; // 是否复活
	private boolean isFuhuoTishi; // 是否有复活提示
	private boolean isChangBig; // 是否有变大
	private int ZongDianxianX; // 终点线
	private int addLifeEff;
	private Game game;
	private int getPropNumber; // 获得道具数
	private int getStarNumber; // 获得星星数
	private int gold; // 金币数
	private Bitmap[] imgAddSpeedEff; // 加速效果
	private Bitmap imgBack; // 下拉框
	private Bitmap imgBeijing; // 背景图片
	private Bitmap imgBeijing1; // 背景图片
	private Bitmap imgButtonCoverShop; // 封面商店
	private Bitmap imgButtonExit; // 退出按钮
	private Bitmap imgButtonGameCover;
	private Bitmap imgButtonGameMusic;
	private Bitmap imgButtonMenuContinue;
	private Bitmap imgButtonMenuCover;
	private Bitmap imgButtonPause; // 暂停按钮
	private Bitmap imgButtonPlay; // 开始游戏按钮
	private Bitmap[] imgChapter; // 章节
	private Bitmap imgEffDianji; // 点击效果
	private Bitmap imgEffHanbao; // 汉堡效果
	private Bitmap imgEffJianjinbi; // 金币光效
	private Bitmap imgEffProp; // 道具效果
	private Bitmap imgEffStar; // 星星效果
	private Bitmap imgLoading; // loading
	private Bitmap imgMusicClose; // 关闭
	private Bitmap imgNumberLevel; // 关卡数字
	private Bitmap imgOpened; // 已开启
	private Bitmap imgOptionBack; // 菜单背景
	private Bitmap imgPaodao; // 跑道图片
	private Bitmap imgPause; // 暂停字样
	private Bitmap imgTeachShop; // 商店教学
	private Bitmap imgbianda; // 变大图标
	private Bitmap imghanbao; // 汉堡图标
	private int inFeverTime;
	private int life; // 生命
	private int lifeEff;

	/**
	 * Loads the bitmaps and sprites a game state needs before it is shown. States 0 to 6 and 10 to
	 * 12 are handled, and any other value loads nothing. Some states depend on objects an earlier
	 * state built, so the order in which states are entered matters.
	 */
	public void createStateRes(byte gameState) {
		// This asks the VM to collect garbage before a batch of bitmap loads. It is only a hint,
		// and it does not free bitmaps that fields here still reference.
		System.gc();
		switch (gameState) {
		case 0:
			imgLogo = Util.loadImage("logo/logo");
			imgLogoS = Util.loadImage("logo/logo_s");
			break;
		case 1:
			// A failed .anu load is only logged. The player on the next line is then built from
			// whatever animationData already holds, which may be null on the first load.
			try {
				animationData = MSpriteLoader.loadMSprite("cg1/cg1.anu", false,
						ResourceLoader.getInstance());
			} catch (Exception e) {
				System.out.println("load anu error!");
			}
			animationPlayer = new MSimpleAnimationPlayer(animationData, 120,
					160);
			animationPlayer.setLoopOffset(0);
			animationPlayer.setAnimation(0); // 播放第一个动画
			break;
		case 2:
			imgMoreGame = Util.loadImage("image/more_wait"); // 加载导航条
			// imgEffDianji works as a flag for "shared menu resources already loaded". They are
			// loaded once on the first cover visit and reused on later visits. States 3, 4 and 12
			// use sprxEffDianji, sprxButtonReturn, sprxButtonShop, sprxButtonPlay and sprxChapter
			// without a null check, so state 2 must have run at least once before them.
			if (imgEffDianji == null) {
				imgBack = Util.loadImage("image/xialakuang"); // 下拉框
				imgLiChenShu = Util.loadImage("image/lichengshu"); // 里程数字
				imgMusicClose = Util.loadImage("image/guanbi"); // 关闭
				imgEffDianji = Util.loadImage("sprite/effdianji"); // 点击效果
				sprxEffDianji = new SpriteX(new SpriteData(
						"sprite/effdianji.sprite", imgEffDianji)); // 点击精灵
				sprxEffDianji.setVisible(false);
				imgButtonReturn = Util.loadImage("button/6"); // 返回
				sprxButtonReturn = new SpriteX(new SpriteData(
						"button/6.sprite", imgButtonReturn)); // 返回
				sprxButtonReturn.setAction(1);
				imgNumberScore = Util.loadImage("image/numberfenshu"); // 数字分数
				imgOptionBack = Util.loadImage("image/caidanbeijing"); // 菜单背景
				imgGameOverBack = Util.loadImage("image/youxishibaiback"); // 分数界面背景
				imgButtonPlay = Util.loadImage("button/16"); // 开始游戏
				sprxButtonPlay = new SpriteX(new SpriteData(
						"button/16.sprite", imgButtonPlay));
				imgButtonExit = Util.loadImage("button/18"); // 退出
				sprxButtonExit = new SpriteX(new SpriteData(
						"button/18.sprite", imgButtonExit));
				imgButtonShop = Util.loadImage("button/14"); // 商店按钮
				sprxButtonShop = new SpriteX(new SpriteData(
						"button/14.sprite", imgButtonShop));
				imgOverNumber1 = Util.loadImage("image/overnumber1"); // 通关页面数字一
				imgDiamond = Util.loadImage("shop/diamond"); // 钻石
				imgDiamondBuzu = Util.loadImage("shop/buzu"); // 钻石不足
				imgDiamondLittle = Util.loadImage("shop/littlediamond"); // 小钻石
				imgLeftArrow = Util.loadImage("image/leftarrow"); // 小箭头
				imgRightArrow = Util.loadImage("image/rightarrow"); // 小箭头
				imgShopLock = Util.loadImage("shop/lock"); // 商店锁定
				imgShopSelected = Util.loadImage("shop/selected"); // 商店被选定
				imgShopBuyWord = Util.loadImage("shop/buy"); // 购买字样
				// There are exactly three chapter buttons, indexed by stage. States 4 and 6 loop
				// over sprxChapter, so the length set here is what they expect.
				imgChapter = new Bitmap[3]; // 章节
				sprxChapter = new SpriteX[3];
				for (int i = 0; i < imgChapter.length; i++) {
					switch (i) {
					case 0:
						imgChapter[i] = Util.loadImage("button/diyizhang"); // 第一章
						sprxChapter[i] = new SpriteX(new SpriteData(
								"button/diyizhang.sprite", imgChapter[i])); // 第一章
						break;
					case 1:
						imgChapter[i] = Util.loadImage("button/dierzhang"); // 第二章
						sprxChapter[i] = new SpriteX(new SpriteData(
								"button/dierzhang.sprite", imgChapter[i])); // 第二章
						break;
					case 2:
						imgChapter[i] = Util.loadImage("button/disanzhang"); // 第三章
						sprxChapter[i] = new SpriteX(new SpriteData(
								"button/disanzhang.sprite", imgChapter[i])); // 第三章
						break;
					}
				}
				imgDianjijixu = Util.loadImage("image/dianjijixu");
			}
			imgCoverBack = Util.loadImage("cover/cover"); // 封面背景
			imgHelpWord = Util.loadImage("image/bangzhuxinxi"); // 帮助文字
			imgAboutWord = Util.loadImage("image/guanyuxinxi"); // 关于文字
			isExit = false;
			isOption = false;
			imgExit = Util.loadImage("image/exit"); // 退出画面
			imgButtonOption = Util.loadImage("button/3"); // 选项
			sprxButtonOption = new SpriteX(new SpriteData("button/3.sprite",
					imgButtonOption)); // 选项按钮
			sprxButtonOption.setAction(1);
			sprxButtonOption.setPosition(450, 290);
			// sprxButtonExit and sprxButtonPlay were created inside the guarded block above. They
			// are positioned here on every cover visit because state 4 moves sprxButtonPlay to
			// (240, 265).
			sprxButtonExit.setAction(1);
			sprxButtonExit.setPosition(450, 30);
			sprxButtonPlay.setAction(1);
			sprxButtonPlay.setPosition(240, 255);
			imgButtonCoverShop = Util.loadImage("button/19"); // 商店
			sprxButtonCoverShop = new SpriteX(new SpriteData(
					"button/19.sprite", imgButtonCoverShop));
			sprxButtonCoverShop.setAction(1);
			sprxButtonCoverShop.setPosition(240, 290);
			imgButtonCoverHelp = Util.loadImage("button/1"); // 帮助
			sprxButtonCoverHelp = new SpriteX(new SpriteData(
					"button/1.sprite", imgButtonCoverHelp));
			sprxButtonCoverHelp.setAction(1);
			// The help, about and music buttons stack above the option button at (450, 290). Help
			// sits at y 160, about at y 205 and music at y 245. Moving the option button moves all
			// three with it.
			sprxButtonCoverHelp.setPosition(sprxButtonOption.getX(),
					sprxButtonOption.getY() - 130);
			imgButtonCoverAbout = Util.loadImage("button/2"); // 关于
			sprxButtonCoverAbout = new SpriteX(new SpriteData(
					"button/2.sprite", imgButtonCoverAbout));
			sprxButtonCoverAbout.setPosition(sprxButtonOption.getX(),
					sprxButtonOption.getY() - 85);
			sprxButtonCoverAbout.setAction(1);
			imgButtonCoverMusic = Util.loadImage("button/7"); // 音乐
			sprxButtonCoverMusic = new SpriteX(new SpriteData(
					"button/7.sprite", imgButtonCoverMusic));
			sprxButtonCoverMusic.setPosition(sprxButtonOption.getX(),
					sprxButtonOption.getY() - 45);
			sprxButtonCoverMusic.setAction(1);
			// Cover music uses voice channel 1. State 3 creates its stage track on the same
			// channel and state 12 releases it, so channel 1 always carries the current background
			// track.
			game.mo.voiceCreate((byte) 1, (byte) 1, R.raw.cover, true);
			game.mo.voiceStart((byte) 1);

			break;

		case 3:
			daojubuzu = Util.loadImage("image/daojubuzu"); // 道具不足
			game.isPlayed = true;
			// The played flag is persisted as soon as a stage starts, before any outcome is known.
			game.mo.saveData((byte) 2, game);
			// Tutorial images load only while the tutorial has not been entered. Code that draws
			// imgTeach or the three tutorial arrows must check the same flag, or it will find them
			// null.
			if (!game.isEnterTeached) {
				teachIndex = 0;
				imgTeach = new Bitmap[3]; // 教学图片
				for (int i = 0; i < imgTeach.length; i++) {
					imgTeach[i] = Util.loadImage("teach/jiaocheng0" + (i + 1));
				}

				teachArrow = Util.loadImage("teach/jiantou"); // 箭头
				sprxTeachGo = new SpriteX(new SpriteData("teach/jiantou.sprite",
						teachArrow));
				sprxTeachLeft = new SpriteX(new SpriteData(
						"teach/jiantou.sprite", teachArrow));
				sprxTeachRight = new SpriteX(new SpriteData(
						"teach/jiantou.sprite", teachArrow));
				sprxTeachGo.setAction(2);
				sprxTeachGo.setPosition(435, 30);
				sprxTeachLeft.setAction(0);
				sprxTeachLeft.setPosition(45, 160);
				sprxTeachRight.setAction(1);
				sprxTeachRight.setPosition(435, 160);
			}
			// isFuhuo marks a revive. A revive keeps every loaded resource and all run progress
			// (score, route, gold, stars) and only refills life. A normal start reloads everything
			// and resets the run.
			if (!isFuhuo) {
				imgbianda = Util.loadImage("image/biandatubiao2"); // 变大图标
				imghanbao = Util.loadImage("image/hanbaotubiao2"); // 汉堡图标
				imgFuhuoTishi = Util.loadImage("image/fuhuo");
				imgDoubleTishi = Util.loadImage("sprite/shuangbeifenshutishi"); // 双倍分数提示
				sprxDoubleTishi = new SpriteX(new SpriteData(
						"sprite/shuangbeifenshutishi.sprite", imgDoubleTishi)); // 双倍分数提示
				// Upgrade index 1 raises starting life from 3 to 5. sprxLife below has five slots
				// to cover the maximum.
				if (game.isBuyShengji[1]) {
					life = 5;
				} else {
					life = 3;
				}
				getStarNumber = 0; // 获得星星数
				getPropNumber = 0; // 获得道具数
				totalRoute = 0; // 总共跑道
				// The finish line is the stage's route length plus 120. For example, a route of
				// 5000 puts the line at 5120.
				ZongDianxianX = ConstantManager.LEVEL_ROUTE[game.stageCurrent]
						+ 120; // 终点线
				gold = 0; // 金币数
				nIscore = 0;
				lianjiScore = 0;
				nIPaodaoX = 0; // 跑道横坐标
				nIspeedX = 15; // 速度
				diffLevel = 0;
				sprxStart = new SpriteX(new SpriteData("sprite/go.sprite",
						Util.loadImage("sprite/go"))); // 开始精灵
				sprxPause = new SpriteX(new SpriteData("sprite/go.sprite",
						Util.loadImage("sprite/go"))); // 开始精灵
				imgUpTishi = Util.loadImage("image/shangyi"); // 上移字样
				imgDownTishi = Util.loadImage("image/xiayi"); // 下移字样
				imgJumpTishi = Util.loadImage("image/tiaoyue"); // 跳跃字样
				imgPause = Util.loadImage("image/zantingzhong"); // 暂停字样
				imgKeyArrow = Util.loadImage("button/arrow"); // 图片
				imgKeyArrowDown = Util.loadImage("button/arrowdown"); // 图片
				imgKeyJump = Util.loadImage("button/jump"); // 图片
				imgKeyJumpDown = Util.loadImage("button/jumpdown"); // 图片
				imgNumber1 = Util.loadImage("image/shuzi1"); // 数字图片
				imgNumber2 = Util.loadImage("image/shuzi2"); // 数字图片
				imgNumber3 = Util.loadImage("image/shuzi3"); // 数字图片
				// Obstacle spawn weights come from table xmldata[0]. Its row 0 is skipped, so 8
				// rows of 12 columns are read from rows 1 to 8. Every row needs at least 12
				// integers.
				ran = new int[8][12]; // 障碍刷新随机概率
				for (int i = 0; i < ran.length; i++) {
					for (int j = 0; j < ran[i].length; j++) {
						ran[i][j] = xmldata[0].getIntData(i + 1, j);
					}
				}
				// Runway weights come from xmldata[1] rows 2 to 5, four columns each. The first
				// two rows of that table are never read.
				ranRunway = new int[4][4]; // 跑道刷新概率
				for (int i = 0; i < ranRunway.length; i++) {
					for (int j = 0; j < ranRunway[i].length; j++) {
						ranRunway[i][j] = xmldata[1].getIntData(i + 2, j);
					}
				}
				// Four route thresholds are read from column 0 of xmldata[2], rows 1 to 4.
				routeLevel = new int[4];
				for (int i = 0; i < routeLevel.length; i++) {
					routeLevel[i] = xmldata[2].getIntData(i + 1, 0);
				}
				// getRandomInt(4) returning 3 gives roughly a one-in-four chance of rain, assuming
				// it yields 0 to 3. Rain picks the rain music instead of the stage track further
				// down.
				if (Util.getRandomInt(4) == 3) {
					isRain = true;
					imgYu = Util.loadImage("sprite/yu"); // 雨点
					spdYu = new SpriteData("sprite/yu.sprite", imgYu);
					// A rainy run gets between 20 and 29 rain sprites, all sharing one SpriteData.
					int yuCount = Util.getRandomInt(10) + 20;
					sprxYu = new SpriteX[yuCount];
					for (int j = 0; j < yuCount; j++) {
						sprxYu[j] = new SpriteX(spdYu);
					}
				} else {
					isRain = false;
				}
				// Only stages 0 to 2 have runway and background images. Any other stageCurrent
				// leaves these bitmaps null or from the previous run.
				switch (game.stageCurrent) {
				case 0:
					imgPaodao = Util.loadImage("image/paodao01"); // 跑道图片
					imgBeijing = Util.loadImage("image/beijing01"); // 背景图片
					imgBeijing1 = Util.loadImage("image/beijing1"); // 背景图片
					break;
				case 1:
					imgPaodao = Util.loadImage("image/paodao02"); // 跑道图片
					imgBeijing = Util.loadImage("image/beijing02"); // 背景图片
					imgBeijing1 = Util.loadImage("image/beijing2"); // 背景图片
					break;
				case 2:
					imgPaodao = Util.loadImage("image/paodao03"); // 跑道图片
					imgBeijing = Util.loadImage("image/beijing03"); // 背景图片
					imgBeijing1 = Util.loadImage("image/beijing3"); // 背景图片
					break;
				}
				imgScoreWord = Util.loadImage("image/fenshu"); // 分数
				imgButtonPause = Util.loadImage("button/15"); // 暂停
				sprxButtonPause = new SpriteX(new SpriteData(
						"button/15.sprite", imgButtonPause)); // 暂停
				imgButtonMenuContinue = Util.loadImage("button/4");
				sprxButtonMenuContinue = new SpriteX(new SpriteData(
						"button/4.sprite", imgButtonMenuContinue));
				imgButtonGameMusic = Util.loadImage("button/5");
				sprxButtonGameMusic = new SpriteX(new SpriteData(
						"button/5.sprite", imgButtonGameMusic));
				imgButtonMenuCover = Util.loadImage("button/8");
				sprxButtonMenuCover = new SpriteX(new SpriteData(
						"button/8.sprite", imgButtonMenuCover));
				imgButtonGameCover = Util.loadImage("button/17");
				sprxButtonGameCover = new SpriteX(new SpriteData(
						"button/17.sprite", imgButtonGameCover));

				imgNumberLevel = Util.loadImage("image/numberguanqia"); // 关卡数字
				imgWangChengdu = Util.loadImage("image/wanchengdu"); // 完成度
				imgAddLifeEff = Util.loadImage("image/1up"); // 加命字样
				imgLife = Util.loadImage("image/xuecao");
				// All five life sprites share the same .sprite layout but each loads its own copy
				// of image/xue.
				sprxLife = new SpriteX[5]; // 血条
				for (int i = 0; i < sprxLife.length; i++) {
					sprxLife[i] = new SpriteX(new SpriteData(
							"image/xue.sprite", Util.loadImage("image/xue")));
				}
				imgScore = new Bitmap[5]; // 分数图片
				sprScore = new SpriteData[5];
				for (int i = 0; i < imgScore.length; i++) {
					imgScore[i] = Util.loadImage("sprite/score" + (i + 1));
					sprScore[i] = new SpriteData("sprite/score" + (i + 1)
							+ ".sprite", imgScore[i]);
				}

				// Slots 3 and 4 are left null on purpose in both arrays. Code that spawns
				// obstacles by index must never pick those two slots, or it will get a null bitmap
				// or sprite.
				imgBarrier = new Bitmap[16]; // 障碍图片
				sprBarrier = new SpriteData[16];
				imgBarrier[0] = Util.loadImage("sprite/zhangai1");
				imgBarrier[1] = Util.loadImage("sprite/guai01");
				imgBarrier[2] = Util.loadImage("sprite/dingban");
				imgBarrier[3] = null;
				imgBarrier[4] = null;
				imgBarrier[5] = Util.loadImage("sprite/hanbao02");
				imgBarrier[6] = Util.loadImage("sprite/xingxing");
				imgBarrier[7] = Util.loadImage("sprite/jinbi");
				imgBarrier[8] = Util.loadImage("sprite/yinbi");
				imgBarrier[9] = Util.loadImage("sprite/tongbi");
				imgBarrier[10] = Util.loadImage("sprite/guai02");
				imgBarrier[11] = Util.loadImage("sprite/baozi");
				imgBarrier[12] = Util.loadImage("sprite/bianda");
				imgBarrier[13] = Util.loadImage("sprite/jiaren");
				imgBarrier[14] = Util.loadImage("sprite/shuangbei"); // 双倍道具
				imgBarrier[15] = Util.loadImage("sprite/guai03");

				sprBarrier[0] = new SpriteData("sprite/zhangai1.sprite",
						imgBarrier[0]);
				sprBarrier[1] = new SpriteData("sprite/guai01.sprite",
						imgBarrier[1]);
				sprBarrier[2] = new SpriteData("sprite/dingban.sprite",
						imgBarrier[2]);
				sprBarrier[3] = null;
				sprBarrier[4] = null;
				sprBarrier[5] = new SpriteData("sprite/hanbao02.sprite",
						imgBarrier[5]);
				sprBarrier[6] = new SpriteData("sprite/xingxing.sprite",
						imgBarrier[6]);
				sprBarrier[7] = new SpriteData("sprite/jinbi.sprite",
						imgBarrier[7]);
				sprBarrier[8] = new SpriteData("sprite/yinbi.sprite",
						imgBarrier[8]);
				sprBarrier[9] = new SpriteData("sprite/tongbi.sprite",
						imgBarrier[9]);
				sprBarrier[10] = new SpriteData("sprite/guai02.sprite",
						imgBarrier[10]);
				sprBarrier[11] = new SpriteData("sprite/baozi.sprite",
						imgBarrier[11]);
				sprBarrier[12] = new SpriteData("sprite/bianda.sprite",
						imgBarrier[12]);
				sprBarrier[13] = new SpriteData("sprite/jiaren.sprite",
						imgBarrier[13]);
				sprBarrier[14] = new SpriteData("sprite/shuangbei.sprite",
						imgBarrier[14]);
				sprBarrier[15] = new SpriteData("sprite/guai03.sprite",
						imgBarrier[15]);
				imgEffHanbao = Util.loadImage("sprite/effhanbao"); // 汉堡
				sprEffHanbao = new SpriteData("sprite/effhanbao.sprite",
						imgEffHanbao);
				imgEffStar = Util.loadImage("sprite/effxingxing"); // 星星
				sprEffStar = new SpriteData("sprite/effxingxing.sprite",
						imgEffStar);
				imgEffProp = Util.loadImage("sprite/effprop"); // 道具
				sprEffProp = new SpriteData("sprite/effprop.sprite", imgEffProp);
				imgEffJianjinbi = Util.loadImage("sprite/jinbiguangxiao"); // 金币
				sprEffJianjinbi = new SpriteData("sprite/jinbiguangxiao.sprite",
						imgEffJianjinbi);
				imgGameOver = Util.loadImage("image/youxishibai"); // 失败标志
				imgGameWin = Util.loadImage("image/youxishengli"); // 胜利标志
				// Two digit sheets are loaded for the combo counter.
				imgNumberLianji = new Bitmap[2];
				for (int i = 0; i < imgNumberLianji.length; i++) {
					imgNumberLianji[i] = Util
							.loadImage("image/lianjishuzi0" + (i + 1));
				}
				imgLianji = Util.loadImage("image/lianjibeijing");
				imgAddSpeedEff = new Bitmap[3];
				for (int i = 0; i < imgAddSpeedEff.length; i++) {
					imgAddSpeedEff[i] = Util.loadImage("image/sudueff"
							+ (i + 1));
				}
				sprxAddSpeedTishi = new SpriteX(new SpriteData(
						"sprite/zhuanghuizhangai.sprite",
						Util.loadImage("sprite/zhuanghuizhangai")));
				sprxFever = new SpriteX(new SpriteData("sprite/fever.sprite",
						Util.loadImage("sprite/fever"))); // FEVER精灵
				sprxFeverBack = new SpriteX(new SpriteData(
						"sprite/benpaoxian.sprite", Util
								.loadImage("sprite/benpaoxian"))); // FEVER背景精灵
				// The player, big-form and death sprites come from roleCurrent 0, 1 or 2. Any
				// other value leaves them null, and the positioning below would then throw.
				switch (game.roleCurrent) {
				case 0:
					sprRole = new SpriteX(new SpriteData(
							"sprite/xiaoji02.sprite",
							Util.loadImage("sprite/xiaoji02"))); // 精灵角色
					sprBigRole = new SpriteX(new SpriteData(
							"sprite/daji02.sprite",
							Util.loadImage("sprite/daji02")));
					sprDead = new SpriteX(new SpriteData(
							"sprite/siwangguangxiao.sprite",
							Util.loadImage("sprite/siwangguangxiao")));
					break;
				case 1:
					sprRole = new SpriteX(new SpriteData(
							"sprite/xiaotuzi.sprite",
							Util.loadImage("sprite/xiaotuzi"))); // 精灵角色
					sprBigRole = new SpriteX(new SpriteData(
							"sprite/datuzi.sprite",
							Util.loadImage("sprite/datuzi"))); // 精灵角色
					sprDead = new SpriteX(new SpriteData(
							"sprite/xiaotusiwang.sprite",
							Util.loadImage("sprite/xiaotusiwang"))); // 精灵角色
					break;
				case 2:
					sprRole = new SpriteX(new SpriteData(
							"sprite/xiaolaohu.sprite",
							Util.loadImage("sprite/xiaolaohu"))); // 精灵角色
					sprBigRole = new SpriteX(new SpriteData(
							"sprite/dalaohu.sprite",
							Util.loadImage("sprite/dalaohu"))); // 精灵角色

					sprDead = new SpriteX(new SpriteData(
							"sprite/husiwang.sprite",
							Util.loadImage("sprite/husiwang"))); // 精灵角色

					break;
				}
			} else {
				// Clearing isFuhuo here consumes the revive, so the next entry to this state is a
				// full new run unless the flag is set again.
				isFuhuo = false;
				if (game.isBuyShengji[1]) {
					life = 5;
				} else {
					life = 3;
				}
			}

			if (isRain) {
				game.mo.voiceCreate((byte) 1, (byte) 6, R.raw.stage4, true);
			} else {
				// Each stage track takes its own sound id, 3 to 5, and rain uses 6. A stageCurrent
				// outside 0 to 2 creates no new track on channel 1, yet voiceStart is still called
				// at the end.
				switch (game.stageCurrent) {
				case 0:
					game.mo.voiceCreate((byte) 1, (byte) 3, R.raw.stage1, true);
					break;
				case 1:
					game.mo.voiceCreate((byte) 1, (byte) 4, R.raw.stage2, true);
					break;
				case 2:
					game.mo.voiceCreate((byte) 1, (byte) 5, R.raw.stage3, true);
					break;
				}
			}

			// From here on, state is reset on every entry to this state, for both a new run and a
			// revive. Timers, combo, invincibility, fever and the prop list start over either way.
			isDrawBuyTishi = false;
			isDrawDiamondBuzu = false;
			isFuhuoTishi = false;
			niDiamondBuzuCount = 0;
			niFuhuoCount = 0;
			niChangeBigCount = 0;
			niCountLianji = 0;
			isChangBig = false;
			niDoubleCount = 0;
			sprxEffDianji.setVisible(false);
			isMenu = false;
			isInvincible1 = false;
			isInvincible2 = false;
			isChickenRun = false;
			isOver = false;
			isWin = false;
			isDrawWin = false;
			invincibleTime = 0;
			inFeverTime = 0;
			zhenpingOffy = 0;
			countZhenping = 0;
			barrierRoute = 0;
			niCountShow = 0;
			lifeEff = 0;
			addLifeEff = 0;
			niCountLifeAdd = 0;
			niCountFever = 0;
			// The prop list is recreated before makeProp so that props from the previous life or
			// run are discarded.
			props = new Vector();
			makeProp();
			// The lane index starts at 1, and INT_Y gives its screen y. Both role sprites are
			// placed at x 120 in that lane.
			yPosIndex = 1;
			isUp = false;
			isDown = false;
			isJump = false;
			sprxPause.setVisible(false);
			sprxStart.setVisible(true);
			sprxStart.setAction(0);
			sprxStart.setPosition(240, 160);
			// The start sprite begins paused on action 0. It waits until the play step unpauses
			// it.
			sprxStart.setActionPlayPause(true);
			sprxDoubleTishi.setVisible(true);
			sprxDoubleTishi.setAction(0);
			sprxDoubleTishi.setPosition(403, 155); // 设置双倍提示
			sprxButtonPause.setAction(1);
			sprxButtonPause.setPosition(30, 30);
			// The in-game menu buttons hang below the pause button at (30, 30): continue at y 75,
			// music at y 115 and cover at y 155.
			sprxButtonMenuContinue.setPosition(sprxButtonPause.getX(),
					sprxButtonPause.getY() + 45);
			sprxButtonMenuContinue.setAction(1);
			sprxButtonGameMusic.setPosition(sprxButtonPause.getX(),
					sprxButtonPause.getY() + 85);
			sprxButtonGameMusic.setAction(1);
			sprxButtonMenuCover.setPosition(sprxButtonPause.getX(),
					sprxButtonPause.getY() + 125);
			sprxButtonMenuCover.setAction(1);
			sprxButtonGameCover.setAction(1);
			sprxButtonGameCover.setPosition(433, 300);
			if (sprxYu != null) {
				for (int i = 0; i < sprxYu.length; i++) {
					sprxYu[i].setAction(Util.getRandomInt(sprxYu[i]
							.getActionNumber()));
					// Raindrops are scattered across the full 480 width and between y 160 and y
					// 284.
					sprxYu[i].setPosition(Util.getRandomInt(480),
							Util.getRandomInt(125) + 160);
				}

			}
			// Every life sprite is set to action 1 and frozen on it. Which ones show as full is
			// decided where life is drawn.
			for (int i = 0; i < sprxLife.length; i++) {
				sprxLife[i].setAction(1);
			}
			sprxAddSpeedTishi.setVisible(true);
			sprxAddSpeedTishi.setAction(0);
			sprxAddSpeedTishi.setPosition(240, 145);
			sprRole.setVisible(true);
			sprRole.setAction(0);
			sprRole.setPosition(120, ConstantManager.INT_Y[yPosIndex]);
			sprBigRole.setVisible(true);
			sprBigRole.setAction(0);
			sprBigRole.setPosition(120, ConstantManager.INT_Y[yPosIndex]);
			sprDead.setVisible(false);
			sprxFever.setVisible(true);
			sprxFever.setAction(1);
			sprxFever.setPosition(240, 75);
			sprxFeverBack.setVisible(true);
			sprxFeverBack.setAction(0);
			sprxFeverBack.setPosition(240, 160);
			for (int i = 0; i < sprxLife.length; i++) {
				sprxLife[i].setActionPlayPause(false);
			}
			game.mo.voiceStart((byte) 1);
			break;

		case 4:
			stageIndex = game.stageCurrent;
			imgSelectStage = Util.loadImage("image/selectstage"); // 选择关卡
			imgHighScore = Util.loadImage("image/jiangbei02"); // 奖杯
			imgTuzhang = Util.loadImage("image/tuzhang"); // 勋章
			// The chapter buttons share one spot and one action. Only the one for stageIndex is
			// expected to be drawn.
			for (int i = 0; i < sprxChapter.length; i++) {
				sprxChapter[i].setAction(2);
				sprxChapter[i].setPosition(240, 215);
			}
			sprxButtonReturn.setAction(1);
			sprxButtonReturn.setPosition(450, 290);
			sprxButtonShop.setAction(1);
			sprxButtonShop.setPosition(33, 293);
			sprxEffDianji.setVisible(false);

			sprxButtonPlay.setAction(1);
			sprxButtonPlay.setPosition(240, 265);
			break;
		case 5:
			imgCopyRight = Util.loadImage("image/copyright"); // 版权信息
			break;

		case 6:

			// The shop tutorial loads only before the first shop visit. The arrow bitmap is loaded
			// here without creating the three arrow sprites, because state 3 builds those.
			if (!game.isEnterShop) {

				imgTeachShop = Util.loadImage("teach/5"); // 教学
				sprxTeachShop = new SpriteX(
						new SpriteData("teach/5.sprite", imgTeachShop));
				sprxTeachShop.setAction(0);
				sprxTeachShop.setPosition(240, 192);

				teachArrow = Util.loadImage("teach/jiantou"); // 箭头

			}

			imgShopToolKuang = Util.loadImage("shop/toolkuang"); // 道具框
			sprxButtonReturn.setAction(1);
			sprxButtonReturn.setPosition(450, 290);
			imgShopStringKuang = Util.loadImage("shop/stringkuang");// 道具字框

			imgShop = new Bitmap[4]; // 道具图标
			sprxShop = new SpriteX[4];
			imgShopBuy = new Bitmap[4];
			for (int i = 0; i < imgShop.length; i++) {
				imgShop[i] = Util.loadImage("shop/shop" + (i + 1)); // 道具图标
				sprxShop[i] = new SpriteX(new SpriteData("shop/shop" + (i + 1)
						+ ".sprite", imgShop[i]));
				sprxShop[i].setAction(1);
				// Four shop items are spaced 74 pixels apart from x 130, landing at x 130, 204,
				// 278 and 352.
				sprxShop[i].setPosition(i * 74 + 130, 285);
				imgShopBuy[i] = Util.loadImage("shop/shopbuy" + (i + 1));
			}

			imgMoney = new Bitmap[3]; // 金币
			for (int i = 0; i < imgMoney.length; i++) {
				imgMoney[i] = Util.loadImage("shop/money" + (i + 1)); // 金币图片
			}
			imgShopSelect = Util.loadImage("shop/select"); // 框
			shopIndex = 0;
			// The first item begins highlighted with action 0. The rest stay at action 1.
			sprxShop[shopIndex].setAction(0);
			for (int i = 0; i < sprxChapter.length; i++) {
				sprxChapter[i].setAction(2);
				sprxChapter[i].setPosition(240, 145);
			}
			// The shop browses stage and role on copies of the current choices, so the current
			// ones change only if other code writes these indices back.
			stageIndex = game.stageCurrent;
			roleIndex = game.roleCurrent;
			toolIndex = 0;
			moneyIndex = 0;
			imgShopBiandatubiao = Util.loadImage("shop/biandatubiao");
			imgShopHanbao = Util.loadImage("shop/hanbaotubiao");
			imgShopLife = Util.loadImage("shop/shengmingtubiao");
			imgOpened = Util.loadImage("shop/yikaiqi");
			imgShopRole = new Bitmap[3];
			sprxShopRole = new SpriteX[3];
			imgShopRole[0] = Util.loadImage("sprite/xiaoji02");
			imgShopRole[1] = Util.loadImage("sprite/xiaotuzi");
			imgShopRole[2] = Util.loadImage("sprite/xiaolaohu");
			sprxShopRole[0] = new SpriteX(new SpriteData("sprite/xiaoji02.sprite",
					imgShopRole[0]));
			sprxShopRole[1] = new SpriteX(new SpriteData("sprite/xiaotuzi.sprite",
					imgShopRole[1]));
			sprxShopRole[2] = new SpriteX(new SpriteData("sprite/xiaolaohu.sprite",
					imgShopRole[2]));
			for (int i = 0; i < sprxShopRole.length; i++) {
				// Action 11 is assumed to exist in all three role sprite files, since they are
				// shown in the shop at the same spot.
				sprxShopRole[i].setAction(11);
				sprxShopRole[i].setPosition(240, 135);
			}
			break;
	
		case 10:
			tv = new TextView(_Project.mContext);
			break;
		case 11:
			tv = new TextView(_Project.mContext);
			break;

		case 12:
			// The loading screen stops the background track before the next state creates a new
			// one on channel 1.
			game.mo.voiceRelease((byte) 1);
			imgLoadBack = Util.loadImage("sprite/loadingback2");
			sprxLoadBack = new SpriteX(new SpriteData(
					"sprite/loadingback2.sprite", imgLoadBack)); // 背景剪影
			sprxLoadBack.setPosition(240, 192); // 背景剪影坐标
			imgLoading = Util.loadImage("image/loading"); // loading
			// imgNumberLoading is static, so the loaded bitmap is shared by every instance of this
			// class.
			imgNumberLoading = Util.loadImage("image/numberloading"); // 数字
			imgBaifenhao = Util.loadImage("image/baifenhao"); // 百分号
			imgJindu = Util.loadImage("image/jindutiao"); // 进度条
			sprxEffDianji.setVisible(false);
			break;
		}
	}

}
