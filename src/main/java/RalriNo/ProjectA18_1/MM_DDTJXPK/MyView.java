/*
 * Runs every screen of a three-lane side-scrolling runner: for each screen it loads and frees the
 * bitmaps and sprites, turns touches and keys into button presses, runs the per-frame logic and
 * paints the frame. inputUpdate, stateUpdate and paintUpdate are the per-frame entry points.
 * keyPressed, keyReleased and the pointer methods only record the latest event for inputUpdate to
 * act on. A screen changes either at once through setStateAndUpdateRes, which frees the old
 * screen's resources before loading the new one, or through setStateAndFadeOn, which plays a
 * fade-out, swaps screens while the screen is covered and then fades back in. Touch handlers
 * mostly start a button's press animation, and the logic pass performs the action when that
 * animation ends. During a run, distance sets speed, difficulty and spawning, and collideDeal
 * turns contacts into score, hearts, power-ups or death.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.widget.TextView;

import com.android.engine.cgplayer.MSimpleAnimationPlayer;
import com.android.engine.cgplayer.MSpriteData;
import com.android.engine.cgplayer.MSpriteLoader;
import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Render;
import com.android.engine.tools.Util;

 /**
  * Keeps all screen state in fields that the load, input, logic and paint methods share. The Game
  * object supplies the current state, saved progress such as diamonds, unlocks and bests, and the
  * frame counter game.count, which several screens reuse as a timer.
  */
 public class MyView
{
 	/**
 	 * Fade styles as the numbers that paintFade and fadeOpen switch on. The number, not the name,
 	 * picks the drawing method: FADE_TYPE_3 (5) draws with drawEffectFade3 and FADE_TYPE_5 (3)
 	 * draws with drawEffectFade5. setStateAndFadeOn chooses its style from Util.getRandomInt(3)+1.
 	 */
 	public final static byte 	FADE_TYPE_NULL				= -1;
		public final static byte 	FADE_TYPE_1				=  1;	//点阵渐变1(左上)
		public final static byte 	FADE_TYPE_2				=  2;	//点阵渐变2(右下)
		public final static byte 	FADE_TYPE_3				=  5;	//点阵渐变3(居中)
		public final static byte 	FADE_TYPE_4				=  4;	//边缘渐变1(左右合并)
		public final static byte 	FADE_TYPE_5				=  3;  //边缘渐变2(上下合并)
		public final static byte 	FADE_TYPE_6				=  6;  //矩形条纹渐变
	/**
	 * Set by init. Almost every method reads or writes progress through it, so init must run
	 * before any other call.
	 */
	private	Game			game;
		
		/**
		 * Frames left of the red damage flash. A damaging contact sets it to 5 and logicStandard
		 * counts it down. drawStandard fills the screen only at 1, 2, 4 and 5, so the flash blinks
		 * off once, at 3.
		 */
		private int       lifeEff;                 //生命增加的效果时间
		/**
		 * Frame countdown for the extra-heart label, set to ADD_LIFE_EFF when a heart is gained.
		 * drawStandard draws the label 52 pixels above the runner at 1 and 3 and 60 pixels above
		 * at 2 and 4, so it bobs; other values draw nothing.
		 */
		private int       addLifeEff;           //增加生命的横坐标                  
		private Bitmap   imgAddLifeEff;      //增加生命的效果图
		/**
		 * Frames of invincibility left. Type 5 and 10 pickups and the second item button set it,
		 * and logicStandard decrements it. While it is positive, obstacle contacts score instead
		 * of hurting, bombs are ignored and the difficulty code leaves the boosted speed alone.
		 */
		private int       invincibleTime;           //受伤后无敌时间
		
		private Bitmap[]   imgChapter;       //加载开始
		/**
		 * Stage shown in the stage carousel of the select screen and the shop, 0 to 2. It becomes
		 * game.stageCurrent only when the player confirms an open stage.
		 */
		public int    stageIndex;         //那一关
		
		/************************* 全局加载的图片 ********************************/
		static  Bitmap      imgNumberLoading;
		private Bitmap      imgLoadBack ;         //背景
		private Bitmap      imgLoading;
		private SpriteX     sprxLoadBack;
		private SpriteX[]   sprxLife;              //增加生命的小星星
		private Bitmap      imgLife; 
		private Bitmap      imgKeyArrow;
		private Bitmap      imgKeyArrowDown;
	
		/**
		 * Debounce flag for the jump touch. pointerStandard runs on every frame a touch is held,
		 * so this flag makes a held touch act once. drawStandard clears it on the 12th painted
		 * frame after it was set. The isOkFood flags work the same way but clear on the 7th frame.
		 */
		boolean  isOkJump;                //按键
		int      timtJump = 0;            //跳跃
		
		boolean  isOkFood1;               //按键
		int      timtFood1 = 0;           //技能1
		boolean  isOkFood2;               //按键
		int      timtFood2 = 0;           //技能2
		
		boolean  isOkShop;               //按键
		int      timtShop  = 0;
		
		 
		
		/************************* Menu 加载的图片 ********************************/
		private Bitmap      imgButtonMenuContinue;   //按钮（继续游戏）  
		private Bitmap      imgButtonMenuCover;     //按钮（返回主界面）
		private Bitmap      imgButtonOption;     //选项
		private Bitmap      imgOptionBack;
		private SpriteX      sprxButtonMenuContinue;   //按钮（继续游戏）  
		private SpriteX      sprxButtonMenuCover;     //按钮（返回主界面）
		private SpriteX      sprxButtonOption;     //选项
		private SpriteX      sprxStart;   //开始	
		
		
		/************************* Cover 加载的图片 ********************************/
		private Bitmap      imgCoverBack;         //背景
		private Bitmap      imgLogo;              //logo
		private Bitmap      imgLogoS;
		private Bitmap      imgBaifenhao;
		private Bitmap      imgbianda;              //变大
		private Bitmap      imghanbao;
		private Bitmap      imgCopyRight;
		private Bitmap      imgBeijing;
		private Bitmap      imgBeijing1;
		private Bitmap      imgButtonCoverShop;     //按钮（扭蛋）
	    private Bitmap      imgButtonCoverHelp;     //按钮（帮助）  
		private Bitmap      imgButtonCoverMusic;    //按钮（音乐开关）
		private Bitmap      imgButtonCoverAbout;     //按钮（关于）
		private Bitmap      imgMusicClose;
		private SpriteX      sprxButtonCoverShop; 
		private SpriteX      sprxButtonCoverHelp;    
		private SpriteX      sprxButtonCoverMusic;  
		private SpriteX      sprxButtonCoverAbout;    
		
		/************************* 帮助界面加载的图片 ********************************/
		private Bitmap      imgHelpWord;            //文字
		private Bitmap      imgAboutWord;
		private Bitmap      imgExit;           //退出
		private Bitmap      imgButtonExit;          //按钮（退出）	
		private Bitmap      imgTuzhang;           //背景
		private Bitmap      imgMoreGame;          //游戏讨论界面
		private Bitmap      imgBack;
		private SpriteX     sprxButtonExit;     
		
		
		/******************************** 商店加载的图片 *******************************/
		private Bitmap      imgJindu;          //进度
		private Bitmap      imgDiamond;          //宝石
		private Bitmap      imgLock;
		private Bitmap      imgOpened;
		private Bitmap      imgSelectStage;
		private Bitmap[]    imgShopRole;
		public  Bitmap[]    imgShopBuy;
		public  Bitmap[] 	imgShop;
		public  Bitmap[] 	imgMoney;
		public  Bitmap 	    imgShopSelected;	//已选
		private Bitmap 	    imgShopLife;		//命
		private Bitmap 	    imgShopBiandatubiao;
		private Bitmap 	    imgShopHanbao;
		private Bitmap      imgButtonShop;
		
		
		public  Bitmap  	imgShopStringKuang;
		public  Bitmap  	imgShopToolKuang;
		public  Bitmap 	    imgShopLock;		//锁头
		public  Bitmap 	    imgShopBuyWord;
		public  Bitmap 	    imgShopSelect;
		
		
		private Bitmap imgGameOverBack;
		private Bitmap imgTeachShop;
		private Bitmap[] imgTeach;
		private SpriteX sprxTeachShop;   
		private SpriteX sprxTeachLeft;   
		private SpriteX sprxTeachRight;
		private SpriteX sprxTeachGo;
		
		private	SpriteX[]  	sprxShop;  
		private	SpriteX[]  	sprxShopRole;  
		private SpriteX     sprxButtonShop;
		
		
		
		private Bitmap  imgButtonReturn;
		private Bitmap  imgButtonPlay;
		private Bitmap  teachArrow;
		private Bitmap  imgKeyJump;             //提示
		private Bitmap  imgKeyJumpDown;         //提示
		private Bitmap  imgLeftArrow;         //提示
		private Bitmap  imgRightArrow;          //提示
		/**
		 * One sprite per stage. Action 2 is the idle pose and the only one in which the arrows
		 * accept input. Actions 0 and 1 are the slide animations started by the right and left
		 * arrows, and logicSelectStage or logicShop returns the sprite to 2 when the slide ends.
		 */
		private SpriteX[]  sprxChapter;      //加载开始
		public  SpriteX  sprxButtonPlay;
		private SpriteX  sprxButtonReturn;
		/******************************** 游戏加载的图片 ************************************/		
		
	    private Bitmap      imgEffProp;                 //道具效果
	    private Bitmap      imgEffHanbao;                 //道具效果
	    private Bitmap      imgEffJianjinbi;                 //道具效果
	    private Bitmap      imgEffStar;                //星星效果
	    private Bitmap      imgEffDianji;               //加速效果
	    private Bitmap[]    imgAddSpeedEff;
	    private SpriteData  sprEffProp;
	    private SpriteData  sprEffHanbao;
	    private SpriteData  sprEffJianjinbi;
	    private SpriteData  sprEffStar;
		
	    private Bitmap      imgDianjijixu;             //点击继续提示
	    private Bitmap      imgDoubleTishi;          //双倍提示
	    private Bitmap      imgJumpTishi;          //跳提示
	    private Bitmap      imgUpTishi;
	    private Bitmap      imgDownTishi;
	    private Bitmap      imgFuhuoTishi;          //复活提示
	    private Bitmap      imgDiamondBuzu;
	    
	    private Bitmap      imgButtonPause;
	    private Bitmap      imgButtonGameCover;
	    private Bitmap      imgButtonGameMusic;
	    private Bitmap      imgPause;
	    private SpriteX     sprxButtonPause;
	    private SpriteX     sprxButtonGameCover;
	    private SpriteX     sprxButtonGameMusic;
	    private SpriteX     sprxPause;
	    
	    private Bitmap      imgGameOver;
	    private Bitmap      imgGameWin;
	    private Bitmap      imgHighScore;
	    private Bitmap      imgScoreWord;
	    private Bitmap      imgLiChenShu;
	    private Bitmap      imgLianji;
	    private Bitmap      imgPaodao;
	    private Bitmap      imgYu;
	    /**
	     * Indexed by sprite slot, not by prop type. Slots 3 and 4 stay null. makeSigleRunway maps
	     * each type to a slot, for example type 7 to slot 7, type 11 to 12 and type 13 to 14, and
	     * the fever code also reads slot 7.
	     */
	    private Bitmap[]    imgBarrier;
	    private Bitmap[]    imgScore;
	    /**
	     * Five score pop-up sprites. Spawning picks 0 for type 9, 1 for obstacles of types 1 to 4,
	     * 2 for type 8, 3 for type 7 and 4 for type 6. Power-ups get none.
	     */
	    private SpriteData[] sprScore;
	    
	    private Bitmap      imgNumber1;
	    private Bitmap      imgNumber2;
	    private Bitmap      imgNumber3;
	    private Bitmap      imgNumberLevel;
	    private Bitmap[]    imgNumberLianji;
	    private Bitmap      imgNumberScore;
	    private Bitmap      imgOverNumber1;
	    
		/**
		 * Created only when createStateRes rolls rain, with Util.getRandomInt(10)+20 drops that
		 * share spdYu. Everything that touches it first checks isRain or null.
		 */
		private SpriteX[]   sprxYu;      //鱼 
		private SpriteX     sprRole;    //角色
		private SpriteX     sprBigRole;
		private SpriteX sprDead;
	
		private boolean     isJump;      //跳
		private boolean 	isUp,isDown; //键盘控制
		
		private SpriteX     sprxEffDianji;      //跳的效果
		private SpriteX     sprxFever;
		private SpriteX     sprxFeverBack;
	    private SpriteX     sprxDoubleTishi;   //双倍提示
		private SpriteX     sprxAddSpeedTishi; //速度提升
	  
	    
	    private SpriteData spdYu;
		/********************************  monster **************************************/
	    private SpriteData[] sprBarrier;
	    /**
	     * Live props of the run in spawn order. makeProp, makeMoney and fever conversion add or
	     * change entries. The off-screen sweep in logicStandard and the cleanup in collideDeal
	     * remove them, and releaseStateRes drops the whole list.
	     */
	    private Vector     props;
	    /**
	     * Tables passed in through setXmlData. Index 0 holds prop odds, 1 holds wave-size odds and
	     * 2 holds difficulty distances. A fresh run reads all three in createStateRes, so
	     * setXmlData must be called before the first run starts.
	     */
	    private XmlData[]  xmldata;
	   	private boolean    isDrawBuyTishi;
	   	private boolean    isDrawDiamondBuzu;
	   	/**
	   	 * True while the current fade uncovers the screen. When a fade-in ends, stateFade closes
	   	 * the fade. When a fade-out ends, stateFade switches screens and starts a fade-in.
	   	 */
	   	private boolean    isFadeIn;         //开始淡入
		/**
		 * While true, stateUpdate skips screen logic, and inputUpdate discards all input unless
		 * the game is paused. Nothing can act in the middle of a transition.
		 */
		private boolean    isFadeOn;         //结束淡入
	   	/**
	   	 * Countdown that every pickup or scoring contact sets to 3 and normal play decrements.
	   	 * drawStandard shows the combo number in one digit image at 3, in the other at 1 and 2,
	   	 * and hides it at 0.
	   	 */
	   	private int niCountShow;
		private Bitmap imgDiamondLittle;
		/**
		 * Distance run so far, in the same units as LEVEL_ROUTE. Each unpaused, unhurt frame adds
		 * nIspeedX. It selects the difficulty, starts the final sprint and decides the win.
		 */
		private int totalRoute = 0;              //总屏数
		/**
		 * Distances where difficulty levels 1, 2 and 3 begin, read from xmldata[2]. Index 3 is
		 * used only to find the halfway point of the last level, where its speed steps up.
		 */
		private int[]  routeLevel;               //难度路程 
		/**
		 * Current lane, 0 to 2, used as an index into ConstantManager.INT_Y. Growing big forces
		 * lane 1, and a swipe changes it by at most one.
		 */
		private byte   yPosIndex = 0;
		/**
		 * Distance since the last spawn wave. When it reaches shuaguailucheng[diffLevel], it
		 * resets to 0 and a new wave spawns.
		 */
		private int    barrierRoute = 0;         //已跑路程
		/**
		 * Screen x of the finish strip. It starts at LEVEL_ROUTE + 120 and drops by the speed each
		 * scrolling frame, so it equals LEVEL_ROUTE + 120 - totalRoute. That is 480, the right
		 * edge, when 360 units remain, which is also when the sprint starts.
		 */
		private int    ZongDianxianX;            //总点线显示位置
		/**
		 * Vertical shake offset added to the scenery and the big sprite while the big form runs.
		 * It is 0, +ZHENPING_OFFY or -ZHENPING_OFFY.
		 */
		private int zhenpingOffy;
		/**
		 * Last released key. No handler reads it; inputUpdate just clears it.
		 */
		private int    keyCodeReleased;
		/**
		 * Last pressed key, or 0 for none. Some pointer handlers also write it to reuse the key
		 * handlers. inputUpdate clears it after one dispatch, so only the latest press between
		 * frames counts.
		 */
		private int  keyCodePressed;    
		/**
		 * Frames the continue offer stays up after death, starting at TIME_FUHUO. When it reaches
		 * 0 without a purchase, the run ends as game over.
		 */
		private int niFuhuoCount;
		/**
		 * Last touch y, with the touch x below. (0,0) means no touch. Outside the run screen,
		 * inputUpdate clears it after one dispatch; in the run it is kept for the held-touch
		 * handling.
		 */
		private int  pointerY;
		private int  pointerX; 
		/**
		 * Set when the last heart is lost, by a bomb or by a type 4 contact. logicStandard then
		 * plays the death sprite and runs the continue offer instead of the game.
		 */
		private boolean isFuhuoTishi;
		static int poY;                           //全局控制跳图片与线 
		/**
		 * Frames of big form left. On the frame where it would reach 0, logicStandard hands the
		 * big sprite's action and x back to the small sprite.
		 */
		private int niChangeBigCount;             //变大计时器
		MSimpleAnimationPlayer animationPlayer;
		MSpriteData animationData = null;
	    /**
	     * Static and only read here. While it is true on the run screen, pointerStandard runs on
	     * every frame with the stored touch, which is why gameplay taps need the isOk debounce
	     * flags.
	     */
	    static boolean isPush;                     //是否在跳
		/**
		 * Set in the final sprint. The scenery and finish strip stop moving and both runner
		 * sprites move right by the speed instead.
		 */
		private boolean      isChickenRun; //变大后的奔跑状态
		private boolean      isChangBig;           //是否是变大
		public int  xExcursion;                    //变大后x轴偏移量
		/**
		 * Scroll offset of help and about text in pixels. paintText subtracts it, and inputText
		 * changes it by one page less one line.
		 */
		public int  yExcursion;
		/**
		 * Points from coins, stars and smashed obstacles, doubled while niDoubleCount runs.
		 * Together with lianjiScore it makes up nIscore.
		 */
		private int      gold;                   //人物身上的金币
		/**
		 * Pixels per frame for the scenery and the distance. The difficulty code sets it from 15
		 * to 26, fever and type 5 pickups set it to 35, and type 10 sets it to 29.
		 */
		private int      nIspeedX;            //加速度
		/**
		 * Scroll x of the track and middle layer. Wrapping keeps it between one image width to the
		 * left and 0, so two side-by-side copies always fill the screen.
		 */
		private int      nIPaodaoX;            //加速度
		/**
		 * Hearts left. A run starts with 3, or 5 if isBuyShengji[1] is set, and pickups stop
		 * adding at 5. It must never exceed sprxLife's length, because drawStandard paints
		 * sprxLife[0..life-1].
		 */
		private int      life;                  //初始化生命
		private int      nIscore;               //分数
		/**
		 * One bonus point for every 10th link in niCountLianji. It is added to gold to form
		 * nIscore.
		 */
		private int      lianjiScore;               //是否连击
		/**
		 * Length of the current chain of pickups and scoring contacts. A damaging contact or death
		 * resets it to 0. drawStandard shows it once it reaches LIANJI_SHOW.
		 */
		private int      niCountLianji;               //连击中是否显现分数
		/**
		 * How many ADD_LIFE_SPACE score bands have already been handled. A heart is added when the
		 * score enters the next band.
		 */
		private int      niCountLifeAdd;               //加生命效果
		/**
		 * Difficulty 0 to 3, chosen from totalRoute against routeLevel. It indexes the odds
		 * columns, the wave spacing in shuaguailucheng and the coin rules in makeMoney.
		 */
		private byte     diffLevel;             //难度速度级别  
		private int countZhenping;
		private  boolean isMenu;               //菜单
		private  boolean isHelp;                //帮助
		private  boolean isOption;                //选项
		private  boolean isAbout;
		private  boolean isExit;                   //是否退出
		private  boolean isOver;              //游戏结束
		private  boolean isWin;              //游戏胜利
		public   boolean isPause;
		private int fadeColor;
		/**
		 * Canvas of the frame being painted. paintUpdate sets it before calling any draw method,
		 * and every draw helper paints only to it.
		 */
		private  Canvas  	gGame;
		private  boolean  isRain;          //是否下雨
		/**
		 * Frames the diamond-shortfall notice stays up after a failed continue purchase, set to
		 * 30. When it runs out, the run ends.
		 */
		private int niDiamondBuzuCount;             //有无钻石提升
		/**
		 * Frames of double points left, set to DOUBLE_TIME by a type 13 pickup. While it is
		 * positive, every points award doubles and score pop-ups use action 1.
		 */
		private int niDoubleCount;                  //双倍计时器
		/**
		 * Number of ADD_FEVER_SPACE score bands already used to start fever, with inFeverTime
		 * below counting down the frames of the current fever.
		 */
		private int niCountFever;
		private int inFeverTime;
	    
		/**
		 * Set once the runner has left the right edge after a win. Only then are the result panel
		 * and its buttons drawn and accepted.
		 */
		private boolean  isDrawWin;                   //胜利画面
	 	private Bitmap      daojubuzu;           //道具不足提示
		private Bitmap   imgWangChengdu;     //王程度提示
		
		/**
		 * Prop-type odds with 8 rows by category and 12 columns, of which only columns 0 to 3 are
		 * read, by diffLevel. makeSigleRunway adds rows 0 to 6 of one column into cumulative
		 * thresholds against a roll from Util.getRandomInt(100).
		 */
		private int[][]     ran;  
		/**
		 * Wave-size odds: rows 0 to 3 are the weights for no prop, one, two or three props, and
		 * the columns are difficulty levels. They are summed into cumulative thresholds.
		 */
		private int[][]     ranRunway;  
		/**
		 * Power-ups picked up this run, with stars (type 6) counted in getStarNumber. Both are
		 * compared with the saved bests at the end.
		 */
		private int getPropNumber;     //获取道具数
		private int getStarNumber;
		/**
		 * Set when a continue is bought. releaseStateRes then keeps the run's resources and score,
		 * createStateRes takes its continue branch and clears the flag again.
		 */
		private boolean  isFuhuo;      //复活消除擦拭 
		/**
		 * Frames in one fade. stateFade counts countFade up to fadeFrameNumber + 1 before the fade
		 * ends.
		 */
		private int  fadeFrameNumber;  //画格
		/**
		 * Band size and growth per frame used by the drawEffectFade methods. fadeOpen sets the
		 * pairs for the chosen style, and fadeClose zeroes them.
		 */
		private int  fadeStepH     ; //步长 
		private int  fadeStepW     ; 
		private int  fadeUnitH     ; //画格 
		private int  fadeUnitW     ; 
		private int  countFade     ;  //记时渐变的次数  
		private int  blacktime = 0;
		
	    /**
	     * Which boosted pose setActionRole returns to when a jump ends: isInvincible1 gives action
	     * 3, and isInvincible2 below gives action 2.
	     */
	    private boolean isInvincible1 ;
	    private boolean isInvincible2 ;
		/**
		 * Tutorial page, 0 to 2, moved by the left and right touch zones.
		 */
		private byte    teachIndex;
	
		public byte fadeType;
		/**
		 * Optional hazard with its own warning sprite and lane. It is checked only when non-null
		 * and dropped when its effect animation finishes.
		 */
		private BOMB  bomb;
		TextView tv;
	    /**
	     * Selected item on the shop's upgrade tab, 0 to 2. It also indexes isBuyShengji and
	     * DIAMOND_BUY_TOOL and the description row. Opening a tab resets it to 0.
	     */
	    public  int    toolIndex;                
	   	/**
	   	 * Role shown in the shop carousel. It becomes game.roleCurrent only when an unlocked role
	   	 * is chosen.
	   	 */
	   	public  int    roleIndex;
	   	/**
	   	 * Shop tab, 0 to 3: roles, upgrades, stages, diamond packs. It selects the strShop row and
	   	 * the imgShopBuy title image.
	   	 */
	   	public  int    shopIndex;
	   	/**
	   	 * Diamond pack highlighted on tab 3. The code here only draws it.
	   	 */
	   	public  int    moneyIndex;
	   	public boolean  topay;
	   	/**
	   	 * Set when an item button is tapped with none left. pointerStandard clears it when a tap
	   	 * misses the pay area of the pay prompt.
	   	 */
	   	public boolean  isPay;
		/**
		 * Distance between spawn waves for each difficulty level: 350 units at level 0 and 320 at
		 * the others.
		 */
		private int[] shuaguailucheng = {350,320,320,320};
	/************************** 帮助文档********************************/
	   	private String[][] strShop =
	   	{
	    		{
	               "豆豆，热爱生活热爱自然的小盆友，最爱在阳光下奔跑！特殊能力：无",
	    		   "兔子耳朵，戴上后跳跃力立增10倍！特殊能力：跳过所有障碍",
	    		   "超人的斗篷，穿上它就能打败一切敌人！特殊能力：干掉挡路的怪物，对树精无效！"
	    		},
	    		{
	    		  "巨人研究：升级后，绿巨人水的持续时间从5秒变为10秒！",
	    		  "长生不老秘药：来自远方的神秘药水，喝下后生命上限变为5！",
	    		  "汉堡：升级后,汉堡的持续时间从5秒变为10秒！"
	    		},
	        {
	        	"清新草原，自然的馈赠。长度：30000。通关奖励200宝石。",
	        	"燃情海滨，向夕阳冲刺吧。长度:70000。通关奖励500宝石。",
	        	"神秘冰川，晶莹纯粹。长度:120000。通关奖励1000宝石。"
	        },
	        {
	        	"宝石什么的才不用担心！只需2元，即可瞬间暴发40000宝石！高富帅大驾光临~就没有少爷你买不到的东西！",
	        	"宝石山也不过如此吧？只需4元，当心被100000宝石砸破头！想买什么就放开手去吧！",
	        	"道具是奔跑最大推进力！只需2元，即可得到超级大礼包！变大道具绿巨人水，汉堡各10个，要让你畅爽到底！"
	        }
	        
	   	}; 
	   	
		/**
		 * Stores the game, prepares the sound effects and enters the logo screen through
		 * setStateAndUpdateRes. That call also runs the release branch for whatever Game.state
		 * holds at that moment.
		 */
		public void init(Game game)  
		{
			this.game = game;
			
			game.mo.voiceCreateSound();
			
			this.setStateAndUpdateRes(Game.STATE_LOGO);
		}
		public void clearRes()
		{
		}
	
		/**
		 * Records the target in Game.stateNext and starts a fade-out in a random style. The
		 * resources do not change here; stateFade swaps them when the fade-out has covered the
		 * screen.
		 */
		public void setStateAndFadeOn(byte nextState)
		{
			Game.stateNext = nextState;
			fadeOpen(Util.getRandomInt(3)+1, false);
		}
		/**
		 * Switches screens at once, with no fade. The old screen's text and resources are freed
		 * before the new ones load, so the two screens' bitmaps are never held together.
		 * game.setState runs last, so nothing sees the new state before its resources exist.
		 */
		public void setStateAndUpdateRes(byte nextState)
		{
			boolean releaseBefore 	= true;
			boolean createAfter   	= true;
			// states 10 and 11 own text resources
			switch (Game.state)
			{
			case Game.STATE_HELP:
					game.releaseText();
					break;
			case Game.STATE_ABOUT:
					game.releaseText();
					break;
			}
			// Both flags are fixed to true, so every switch both releases and creates.
			if (releaseBefore)
				{releaseStateRes(Game.state);}
			
			switch (nextState)
			{
			case Game.STATE_HELP:
					game.createText(Game.TEXT_TYPE_HELP);
					break;
			case Game.STATE_ABOUT:
					game.createText(Game.TEXT_TYPE_ABOUT);
					break;
			}
			if (createAfter)
				{createStateRes(nextState);}
			game.setState(nextState);
		}

	/**
	 * Loads what one screen needs and resets its per-visit state. System.gc() runs first so that
	 * the previous screen's recycled bitmaps can be reclaimed before the new ones load.
	 */
	public void createStateRes(byte gameState) {
		System.gc();
		switch (gameState) {
		case Game.STATE_LOGO:
			imgLogo = Util.loadImage("logo/logo");
			imgLogoS = Util.loadImage("logo/logo_s");
			break;
		case Game.STATE_CG:
			try {
				// The cutscene player is built at (120,160) with looping from frame 0. drawCg
				// shows frames while game.count has not passed its frame count.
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
		case Game.STATE_COVER:
			imgMoreGame = Util.loadImage("image/more_wait"); // 加载导航条
			// Resources shared by the select, shop and run screens load here only once, guarded by
			// imgEffDianji. No release branch frees them, so they persist, and the other screens
			// rely on the cover having been entered first (logo always leads here).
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
				// Action 1 is the idle pose of every button sprite and action 0 is its press
				// animation. Input handlers start action 0, and logic methods act when it
				// finishes.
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
				// One chapter image and sprite per stage. The switch fills only indices 0 to 2, so
				// any entries past index 2 stay null.
				imgChapter = new Bitmap[ConstantManager.STAGE_NUMBER]; // 章节
				sprxChapter = new SpriteX[ConstantManager.STAGE_NUMBER];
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
			// Each visit to the cover starts with both the exit dialog and the options drop-down
			// closed.
			isExit = false;
			isOption = false;
			imgExit = Util.loadImage("image/exit"); // 退出画面
			imgButtonOption = Util.loadImage("button/3"); // 选项
			sprxButtonOption = new SpriteX(new SpriteData("button/3.sprite",
					imgButtonOption)); // 选项按钮
			sprxButtonOption.setAction(1);
			// The options button sits at (450,290), bottom right. Help, about and music are placed
			// 130, 85 and 45 pixels above it, which puts the drop-down items at y 160, 205 and
			// 245.
			sprxButtonOption.setPosition(450, 290);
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
			// Positioned from sprxButtonOption, so that button must exist before this line; it is
			// created a few lines above.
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
			// Cover music is created and started on every cover visit. The music toggle in
			// logicCover recreates it the same way.
			game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_COVER, R.raw.cover, true);
			game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);

			break;

		case Game.STATE_STANDARD:
			// Entering a run marks the game as played and saves at once, before any other loading.
			daojubuzu = Util.loadImage("image/daojubuzu"); // 道具不足
			game.isPlayed = true;
			game.mo.saveData(MyOption.RMS_DATA_GAME, game);
			// Tutorial pages and arrows load only until game.isEnterTeached is set. The three
			// arrow sprites share one image and differ only by action: 0 left, 1 right, 2 go.
			if (!game.isEnterTeached) {
				teachIndex = 0;
				imgTeach = new Bitmap[ConstantManager.TEACH_NUMBER]; // 教学图片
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
			// A fresh run (isFuhuo false) loads everything and zeroes the score and distance. A
			// bought continue takes the else branch, which keeps the score, distance, rain and
			// resources and only refills the hearts.
			if (!isFuhuo) {
				imgbianda = Util.loadImage("image/biandatubiao2"); // 变大图标
				imghanbao = Util.loadImage("image/hanbaotubiao2"); // 汉堡图标
				imgFuhuoTishi = Util.loadImage("image/fuhuo");
				imgDoubleTishi = Util.loadImage("sprite/shuangbeifenshutishi"); // 双倍分数提示
				sprxDoubleTishi = new SpriteX(new SpriteData(
						"sprite/shuangbeifenshutishi.sprite", imgDoubleTishi)); // 双倍分数提示
				// Upgrade 1 raises the starting hearts from 3 to 5; a continue uses the same rule.
				if (game.isBuyShengji[1]) {
					life = 5;
				} else {
					life = 3;
				}
				getStarNumber = 0; // 获得星星数
				getPropNumber = 0; // 获得道具数
				totalRoute = 0; // 总共跑道
				// The finish strip starts 120 units past the course length. See ZongDianxianX for
				// how it scrolls into view.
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
				// ran row i comes from row i+1 of xmldata[0], so the table's row 0 is never read.
				// All 12 columns are copied, but only columns 0 to 3 are used, by diffLevel.
				ran = new int[8][12]; // 障碍刷新随机概率
				for (int i = 0; i < ran.length; i++) {
					for (int j = 0; j < ran[i].length; j++) {
						ran[i][j] = xmldata[0].getIntData(i + 1, j);
					}
				}
				// ranRunway reads rows 2 to 5 of xmldata[1], and routeLevel reads column 0 of rows
				// 1 to 4 of xmldata[2].
				ranRunway = new int[4][4]; // 跑道刷新概率
				for (int i = 0; i < ranRunway.length; i++) {
					for (int j = 0; j < ranRunway[i].length; j++) {
						ranRunway[i][j] = xmldata[1].getIntData(i + 2, j);
					}
				}
				routeLevel = new int[4];
				for (int i = 0; i < routeLevel.length; i++) {
					routeLevel[i] = xmldata[2].getIntData(i + 1, 0);
				}
				// Rain is rolled once per fresh run with Util.getRandomInt(4)==3. A continue skips
				// this block and keeps the earlier result, drops included.
				if (Util.getRandomInt(4) == 3) {
					isRain = true;
					imgYu = Util.loadImage("sprite/yu"); // 雨点
					spdYu = new SpriteData("sprite/yu.sprite", imgYu);
					int yuCount = Util.getRandomInt(10) + 20;
					sprxYu = new SpriteX[yuCount];
					for (int j = 0; j < yuCount; j++) {
						sprxYu[j] = new SpriteX(spdYu);
					}
				} else {
					isRain = false;
				}
				// Track and background art for stages 0 to 2 by game.stageCurrent. No other stage
				// number has art.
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
				// One heart sprite per ConstantManager.LIFE slot, each built from its own image
				// load.
				sprxLife = new SpriteX[ConstantManager.LIFE]; // 血条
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

				// Slots 3 and 4 stay null and no prop type maps to them. The release loop passes
				// them to releasedBitmap, which skips null.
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
				// Role 0 to 2 picks the small, big and death sprites. The rest of this method
				// calls methods on all three, so roleCurrent must be one of these.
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
				// Continue: the flag is cleared so the next release frees everything normally, and
				// the hearts refill to 3 or 5.
				isFuhuo = false;
				if (game.isBuyShengji[1]) {
					life = 5;
				} else {
					life = 3;
				}
			}

			// Music is recreated on every entry, including a continue, because every STANDARD
			// release frees it. Rain has its own track; otherwise the stage picks one.
			if (isRain) {
				game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE4, R.raw.stage4, true);
			} else {
				switch (game.stageCurrent) {
				case 0:
					game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE1, R.raw.stage1, true);
					break;
				case 1:
					game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE2, R.raw.stage2, true);
					break;
				case 2:
					game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE3, R.raw.stage3, true);
					break;
				}
			}

			// From here on, state is reset on every entry to this state, for both a new run and a
			// revive. Timers, combo, invincibility, fever and the prop list start over either way;
			// the fever and bonus-heart counters follow the score, which a revive keeps.
			isDrawBuyTishi = false;
			// The existing block comment above covers the shared reset. These flags must be
			// cleared on a continue too, or the death offer would reappear at once.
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
			// Aligns the band counters with the score that is kept, so a continue grants no heart
			// or fever for bands already passed. For example, if ADD_LIFE_SPACE were 500, a kept
			// score of 1700 gives 3, and the next heart comes at 2000.
			niCountLifeAdd = nIscore / ConstantManager.ADD_LIFE_SPACE;
			niCountFever = nIscore / ConstantManager.ADD_FEVER_SPACE;
			// The new list gets a wave at once. makeProp reads ran, ranRunway, sprBarrier and
			// sprScore, which are loaded above on a fresh run and kept on a continue.
			props = new Vector();
			makeProp();
			// Every life starts in lane 1. The sprites are placed at INT_Y[1] a few lines below.
			yPosIndex = 1;
			isUp = false;
			isDown = false;
			isJump = false;
			sprxPause.setVisible(false);
			sprxStart.setVisible(true);
			sprxStart.setAction(0);
			sprxStart.setPosition(240, 160);
			// The start sprite is created paused. logicStandard unpauses it on its first frame,
			// and until it finishes the run neither moves nor accepts gameplay touches.
			sprxStart.setActionPlayPause(true);
			sprxDoubleTishi.setVisible(true);
			sprxDoubleTishi.setAction(0);
			// The double-points banner is made visible here, but drawStandard paints it only while
			// niDoubleCount is positive.
			sprxDoubleTishi.setPosition(403, 155); // 设置双倍提示
			sprxButtonPause.setAction(1);
			sprxButtonPause.setPosition(30, 30);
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
			// Drops get a random action and a random spot with y from 160. logicStandard rerolls
			// each drop when its animation ends.
			if (sprxYu != null) {
				for (int i = 0; i < sprxYu.length; i++) {
					sprxYu[i].setAction(Util.getRandomInt(sprxYu[i]
							.getActionNumber()));
					sprxYu[i].setPosition(Util.getRandomInt(480),
							Util.getRandomInt(125) + 160);
				}

			}
			// Hearts start idle (action 1). Action 0 is the gain animation, which logicStandard
			// returns to 1 when it ends.
			for (int i = 0; i < sprxLife.length; i++) {
				sprxLife[i].setAction(1);
			}
			sprxAddSpeedTishi.setVisible(true);
			sprxAddSpeedTishi.setAction(0);
			sprxAddSpeedTishi.setPosition(240, 145);
			sprRole.setVisible(true);
			sprRole.setAction(0);
			sprRole.setPosition(ConstantManager.INT_X, ConstantManager.INT_Y[yPosIndex]);
			sprBigRole.setVisible(true);
			sprBigRole.setAction(0);
			sprBigRole.setPosition(ConstantManager.INT_X, ConstantManager.INT_Y[yPosIndex]);
			sprDead.setVisible(false);
			sprxFever.setVisible(true);
			sprxFever.setAction(1);
			sprxFever.setPosition(240, 75);
			sprxFeverBack.setVisible(true);
			sprxFeverBack.setAction(0);
			sprxFeverBack.setPosition(240, 160);
			// Unpausing the hearts here matters on a continue, where the death branch paused them.
			for (int i = 0; i < sprxLife.length; i++) {
				sprxLife[i].setActionPlayPause(false);
			}
			game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
			break;

		case Game.STATE_SELECT_STAGE:
			// The select screen uses cover-loaded sprites for the chapters, play, return and shop,
			// so here it only positions them and opens the carousel on the current stage.
			stageIndex = game.stageCurrent;
			imgSelectStage = Util.loadImage("image/selectstage"); // 选择关卡
			imgHighScore = Util.loadImage("image/jiangbei02"); // 奖杯
			imgTuzhang = Util.loadImage("image/tuzhang"); // 勋章
			// All chapters start idle at one shared spot, and only sprxChapter[stageIndex] is
			// drawn.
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
		case Game.STATE_COPYRIGHT:
			imgCopyRight = Util.loadImage("image/copyright"); // 版权信息
			break;

		case Game.STATE_SHOP:

			// The shop tutorial overlay and arrow load only until game.isEnterShop is set. The
			// first touch in the shop sets it.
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
				// Four tab icons 74 pixels apart from x 130: 130, 204, 278 and 352, at y 285.
				sprxShop[i].setPosition(i * 74 + 130, 285);
				imgShopBuy[i] = Util.loadImage("shop/shopbuy" + (i + 1));
			}

			imgMoney = new Bitmap[3]; // 金币
			for (int i = 0; i < imgMoney.length; i++) {
				imgMoney[i] = Util.loadImage("shop/money" + (i + 1)); // 金币图片
			}
			imgShopSelect = Util.loadImage("shop/select"); // 框
			shopIndex = 0;
			// Tab 0 opens selected with action 0, and the others are idle with action 1, matching
			// how pointerShop marks the chosen tab.
			sprxShop[shopIndex].setAction(0);
			for (int i = 0; i < sprxChapter.length; i++) {
				sprxChapter[i].setAction(2);
				sprxChapter[i].setPosition(240, 145);
			}
			stageIndex = game.stageCurrent;
			roleIndex = game.roleCurrent;
			toolIndex = 0;
			moneyIndex = 0;
			imgShopBiandatubiao = Util.loadImage("shop/biandatubiao");
			imgShopHanbao = Util.loadImage("shop/hanbaotubiao");
			imgShopLife = Util.loadImage("shop/shengmingtubiao");
			imgOpened = Util.loadImage("shop/yikaiqi");
			imgShopRole = new Bitmap[ConstantManager.ROLE_NUMBER];
			sprxShopRole = new SpriteX[ConstantManager.ROLE_NUMBER];
			imgShopRole[0] = Util.loadImage("sprite/xiaoji02");
			imgShopRole[1] = Util.loadImage("sprite/xiaotuzi");
			imgShopRole[2] = Util.loadImage("sprite/xiaolaohu");
			sprxShopRole[0] = new SpriteX(new SpriteData("sprite/xiaoji02.sprite",
					imgShopRole[0]));
			sprxShopRole[1] = new SpriteX(new SpriteData("sprite/xiaotuzi.sprite",
					imgShopRole[1]));
			sprxShopRole[2] = new SpriteX(new SpriteData("sprite/xiaolaohu.sprite",
					imgShopRole[2]));
			// The role sprites all share one spot and only sprxShopRole[roleIndex] is drawn.
			// SHOP_ACTION_WAIT is the pose that lets the arrows act.
			for (int i = 0; i < sprxShopRole.length; i++) {
				sprxShopRole[i].setAction(ConstantManager.SHOP_ACTION_WAIT);
				sprxShopRole[i].setPosition(240, 135);
			}
			break;
	
		case Game.STATE_HELP:
			// Help and about only create a TextView here; the text itself comes from
			// game.createText in setStateAndUpdateRes.
			tv = new TextView(_Project.mContext);
			break;
		case Game.STATE_ABOUT:
			tv = new TextView(_Project.mContext);
			break;

		case Game.STATE_LOADING:
			// Music stops on the loading screen, so the run starts silent until createStateRes
			// creates its own track.
			game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
			imgLoadBack = Util.loadImage("sprite/loadingback2");
			sprxLoadBack = new SpriteX(new SpriteData(
					"sprite/loadingback2.sprite", imgLoadBack)); // 背景剪影
			sprxLoadBack.setPosition(240, 192); // 背景剪影坐标
			imgLoading = Util.loadImage("image/loading"); // loading
			imgNumberLoading = Util.loadImage("image/numberloading"); // 数字
			imgBaifenhao = Util.loadImage("image/baifenhao"); // 百分号
			imgJindu = Util.loadImage("image/jindutiao"); // 进度条
			sprxEffDianji.setVisible(false);
			break;
		}
	}

    /**
     * Frees what createStateRes loaded for nState. releasedBitmap recycles a bitmap but leaves the
     * field pointing at it, so a screen must always go through createStateRes again before its
     * draw method runs.
     */
    public void releaseStateRes(byte nState) {

        // States not listed, such as options and score, own nothing and fall through to default.
        switch (nState) {

            case Game.STATE_LOGO:
                releasedBitmap(imgLogo);
                releasedBitmap(imgLogoS);
                break;
            case Game.STATE_CG:
                animationPlayer = null;
                animationData = null;
                break;
            case Game.STATE_COVER:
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
            // Each release of the run screen frees the tutorial images, if any were loaded.
            // Tutorial progress is kept in game.isEnterTeached, not here.
            case Game.STATE_STANDARD: {
                // 释放游戏
                int i;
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
                    // Runs only when this release is not for a continue. A continue skips it,
                    // keeping the score, distance, tables and all bitmaps for the next
                    // createStateRes.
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
                    for (i = 0; i < ran.length; i++) {
                        for (int j = 0; j < ran[i].length; j++) {
                            ran[i][j] = 0;
                        }
                    }
                    // Zeroing and then nulling the tables means a fresh run must reload them in
                    // createStateRes before makeProp runs.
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
                    // Rain objects exist only when rain was rolled, so the check keeps the loop
                    // away from a null sprxYu.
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
                    for (i = 0; i < sprScore.length; i++) {
                        sprScore[i] = null;
                        releasedBitmap(imgScore[i]);
                    }
                    sprScore = null;
                    imgScore = null;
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
                // From here on the release runs for fresh runs and continues alike: music, timers,
                // flags, the bomb and the prop list are always reset, and createStateRes rebuilds
                // them.
                game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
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
                // Dropping the bomb ends any hazard in flight; it is never carried into the next
                // life.
                if (bomb != null) {
                    bomb = null;
                }
                life = 0;
                lifeEff = 0;
                addLifeEff = 0;
                // props is null between leaving and re-entering the run. createStateRes assigns a
                // new Vector before anything reads it.
                props = null;
                yPosIndex = 1;
                break;
            }
            case Game.STATE_SELECT_STAGE:
                // 释放选关
                releasedBitmap(imgSelectStage);
                releasedBitmap(imgHighScore);
                releasedBitmap(imgTuzhang);
                // Chapter and button sprites are not freed here because the cover owns them and
                // the shop still uses them.
                sprxEffDianji.setVisible(false);
                break;
            case Game.STATE_SHOP: {
                // 释放商店
                if (imgTeachShop != null) {
                    // The shop tutorial images exist only if the shop was visited before the
                    // tutorial was dismissed, hence the null check.
                    sprxTeachShop = null;
                    releasedBitmap(imgTeachShop);
                    releasedBitmap(teachArrow);
                }
                int i;
                // Tab sprites and images are freed by index, so imgShop, sprxShop and imgShopBuy
                // must have the same length, 4 as created.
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
            case Game.STATE_HELP:
            case Game.STATE_ABOUT:
                // Text owned by help and about is released in setStateAndUpdateRes; here only the
                // view reference is dropped.
                tv = null;
                break;
            case Game.STATE_LOADING:
                // The loading bitmaps are freed as soon as the run starts.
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
        // Asks for collection after the bitmaps are recycled, before createStateRes loads the next
        // screen.
        System.gc();
    }

    public void createDialogRes() {
        System.gc();
    }

    public void releaseDialogRes() {
        System.gc();
    }

    /**
     * Loads the second cutscene into the same player fields the CG state uses, replacing the first
     * cutscene. The player is rebuilt at (120,160) with looping from frame 0.
     */
    public void creatCGRes() {

        try {
            animationData = MSpriteLoader.loadMSprite("cg2/cg2.anu",
                    false, ResourceLoader.getInstance());
        } catch (Exception ex) {
            System.out.println("load anu error!");
        }
        animationPlayer = new MSimpleAnimationPlayer(animationData, 120, 160);
        animationPlayer.setLoopOffset(0);
        animationPlayer.setAnimation(0);
    }

    private void clearScreen() {
        // 清除屏幕
        Render.drawFill(gGame, 0, 0, 480, 320, 0xff000000);
    }

    private void paintSoftKeyText() {
        // Only the logo screen has soft-key labels: left reads on, right reads off.
        switch (Game.state) {
            case Game.STATE_LOGO:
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

        // Draws the current page one 16-pixel line at a time, shifted up by yExcursion. It skips
        // lines that fall outside the text area.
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
        // Painted last each frame, over the whole screen. The case numbers match the FADE_TYPE
        // values, not the numbers in the drawEffectFade names.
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
        // A paused game shows only this black screen with the continue prompt. inputUpdate turns
        // any touch into a resume.
        Render.drawFill(gGame, 0, 0, 480, 320, 0xff000000);
        Render.drawImage(gGame, imgDianjijixu, 240, 160, 3);
    }

    private void drawLogo() {
        // The logo shows for the first 25 frames; logicLogo switches to the cover at the same
        // count.
        if (game.count < 25) {//出现logo
            Render.drawFill(gGame, 0, 0, 480, 320, 0xff000000);
            Render.drawImage(gGame, imgLogo, 240, 160, 3);
        }
    }

    private void drawCoprRight() {
        Render.drawImage(gGame, imgCopyRight, 240, 160, 3);
    }

    private void drawCg() {
        // Frames are drawn only while game.count has not passed the animation's frame count; after
        // that the screen stays black.
        if (animationPlayer != null) {
            if (game.count <= animationPlayer.getFrameCount()) {
                animationPlayer.drawFrame(gGame);
            }
        }
    }

    private void drawCover() {
        // Paints in order: background, play button, exit dialog, shop and exit buttons, then the
        // options drop-down with its about or help panel. The options button is painted last and
        // hidden while a panel is open.
        Render.drawImage(gGame, imgCoverBack, 0, 0, 20);
        sprxButtonPlay.paint(gGame);
        if (isExit) {
            Render.drawImage(gGame, imgExit, 240, 160, 3);
        }
        sprxButtonCoverShop.paint(gGame);
        sprxButtonExit.paint(gGame);
        // The drop-down backdrop hangs above the options button, and a crossed-out icon covers the
        // music button when music is off.
        if (isOption) {
            Render.drawImage(gGame, imgBack, sprxButtonOption.getX(), sprxButtonOption.getY(), 33);
            sprxButtonCoverAbout.paint(gGame);
            sprxButtonCoverHelp.paint(gGame);
            sprxButtonCoverMusic.paint(gGame);
            if (!game.mo.isMusicOn) {
                Render.drawImage(gGame, imgMusicClose, sprxButtonCoverMusic.getX() - 1, sprxButtonCoverMusic.getY() - 1,
                        3);
            }
            // About takes priority over help. Both panels slide the text backdrop in from the
            // right edge and show the return button on its left side.
            if (isAbout) {
                Render.drawImage(gGame, imgOptionBack, 480, 160, 10);
                Render.drawImage(gGame, imgAboutWord, 480 - imgOptionBack.getWidth() / 2, 20, 17);
                paintText(Game.TEXT_TYPE_ABOUT);
                sprxButtonReturn.paint(gGame);
            } else if (isHelp) {
                Render.drawImage(gGame, imgOptionBack, 480, 160, 10);
                Render.drawImage(gGame, imgHelpWord, 480 - imgOptionBack.getWidth() / 2, 20, 17);
                paintText(Game.TEXT_TYPE_HELP);
                sprxButtonReturn.paint(gGame);
            }
        }

        if (!isAbout && !isHelp) {
            sprxButtonOption.paint(gGame);
        }
    }

    private void drawSelectStage() {
        // Stage selection: backdrop, title, diamond count, best score, the current chapter card,
        // and then either play or the purchase info.
        Render.drawImage(gGame, imgGameOverBack, 0, 0, 20);

        Render.drawImage(gGame, imgSelectStage, 240, 38, 17);

        // The arrows are drawn only while the chapter is idle (action 2), which matches the guard
        // in pointerSelectStage.
        if (sprxChapter[stageIndex].getAction() == 2) {
            Render.drawImage(gGame, imgLeftArrow, 10, 160, 6);
            Render.drawImage(gGame, imgRightArrow, 470, 160, 10);
        }

        Render.drawImage(gGame, imgDiamond, 445, 30, 6);
        // Diamond count right-aligned left of the diamond icon at x 445, and the best score,
        // game.scoreArray[0], beside the trophy.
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

        // An open stage shows play. A locked one shows the lock, the buy label, the price with a
        // small diamond, and a shortfall warning while the card is idle and diamonds are short.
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
        // The reached badge covers the card for stages already finished, but only while it is
        // idle.
        if (game.isReach[stageIndex] && sprxChapter[stageIndex].getAction() == 2) {
            Render.drawImage(gGame, imgTuzhang, 240, 160, 3);
        }
        sprxButtonReturn.paint(gGame);
        sprxButtonShop.paint(gGame);
    }

    private void drawLoading() {
        // Draws the silhouette, loading label, percent sign and bar outline, then fills the bar.
        sprxLoadBack.paint(gGame);
        Render.drawImage(gGame, imgLoading, 255, 305, 40);
        Render.drawImage(gGame, imgBaifenhao, 322, 300, 36);
        Render.drawImageClip(gGame, imgJindu, 240, 305, 1, 0, imgJindu.getWidth() - 1, imgJindu.getHeight(), 17);
        // The bar fills one 1-pixel column per step from x 80, 16 columns per count. At count 20,
        // when logicLoading leaves, that is 320 columns, and the percent shown is count × 5, which
        // is 100.
        for (int i = 0; i < game.count * 16; i++) {
            Render.drawImageClip(gGame, imgJindu, i + 80, 305, 0, 0, 1, imgJindu.getHeight(), 20);
        }
        Render.drawImageNumber(gGame, imgNumberLoading, game.count * 5, 322, 300, imgNumberLoading.getWidth() / 10,
                imgNumberLoading.getHeight(), 0, false, 40);
    }

	
	//---------------------------------------------------------------------------
	private void drawStandard() {
		// The debounce timers run in paint, so the windows are counted in painted frames, not
		// logic frames.
		if(isOkJump)if(timtJump++>10){timtJump=0;isOkJump=false;}
		if(isOkFood1)if(timtFood1++>5){timtFood1=0;isOkFood1=false;}
		if(isOkFood2)if(timtFood2++>5){timtFood2=0;isOkFood2=false;}
		
		// Until the tutorial is finished, the run screen shows tutorial pages instead of the game,
		// and logicStandard returns early.
		if (game.isEnterTeached) {
			//第一层
			Render.drawImage(gGame, imgBeijing, 0, zhenpingOffy-3, 20);
			//第二层
			Render.drawImage(gGame, imgBeijing1, nIPaodaoX, zhenpingOffy+163, 36);
			Render.drawImage(gGame, imgBeijing1, nIPaodaoX+imgBeijing1.getWidth(), zhenpingOffy + 163, 36);
			//第三层
			Render.drawImage(gGame, imgPaodao, nIPaodaoX, zhenpingOffy+323, 36);
			Render.drawImage(gGame, imgPaodao, nIPaodaoX+imgPaodao.getWidth(), zhenpingOffy + 323, 36);
			// Finish strip at ZongDianxianX, drawn from y 167 and 120 pixels tall. Its width takes
			// in the shake offset.
			Render.drawFill(gGame, ZongDianxianX, 167, zhenpingOffy + 2, 120, 0xffff00ff);
			//------------------------角色命数
			int i = 0;
			// Five empty heart slots are always drawn right to left from x 480. The first life of
			// them are then filled with animated hearts.
			for(i = 0;i<5;i++){
				Render.drawImage(gGame, imgLife, 480 - ( imgLife.getWidth() * i) - 3-imgLife.getWidth()/2, imgLife.getHeight()/2+8, 3);	
			}
			for(i = 0;i<life;i++){
				sprxLife[i].paint(gGame, 480 - imgLife.getWidth() * i -4-imgLife.getWidth()/2, imgLife.getHeight()/2+5);
			}
			//------------------------
			if(niCountLianji >= ConstantManager.LIANJI_SHOW){
				// niCountShow picks the digit image: 3, just after a pickup, uses
				// imgNumberLianji[0], and 1 and 2 use imgNumberLianji[1].
				switch (niCountShow) {
				case 1:
				case 2:
					Render.drawImage(gGame, imgLianji, 305, 90,3);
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
			// Score right-aligned after its label, with the diamond total on the left.
			Render.drawImage(gGame, imgScoreWord, 387, 55, 40);
			Render.drawImageNumber(gGame, imgNumberScore, nIscore, 390, 55, imgNumberScore.getWidth()/10, imgNumberScore.getHeight(), 0, false, 36);
			Render.drawImage(gGame, imgDiamondLittle, 90, 50, 40);
			Render.drawImageNumber(gGame, imgNumberLevel, game.niYouXibi, 100, 50, imgNumberLevel.getWidth()/12, imgNumberLevel.getHeight(), 0, false, 36);
			//------------------------------------
			//第1行
			if(bomb != null){
				// The bomb warning is hidden during the continue offer and on game over. The bomb
				// itself is drawn in the lane pass that matches bombTishiYIndex.
				if(!isFuhuoTishi)if(!isOver)bomb.paintTishi(gGame);
				if(bomb.bombTishiYIndex == 2)bomb.paintBomb(gGame);
			}
			// The lanes are painted 2, then 1, then 0. Each pass draws its props, then the runner
			// if it is in that lane, so lower lanes overlap upper ones.
			for (i = 0; i < props.size(); i++) {
				if(((Prop)props.elementAt(i)).PropYindex == 2) ((Prop)props.elementAt(i)).paint(gGame, zhenpingOffy);
			}
			// The big form is never drawn in lanes 2 or 0, because growing forces lane 1. Only the
			// death sprite is drawn there as well.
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
					// The big form draws with the shake offset. Gold effects are then drawn for
					// every prop whatever its lane, since the big runner reaches all lanes.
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
			// The double-points banner shows only while doubling is active.
			if(niDoubleCount >0) sprxDoubleTishi.paint(gGame);
			// While invincible, one of three speed-streak frames is chosen by invincibleTime % 3.
			if(invincibleTime > 0){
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
				// In the last 29 frames a countdown shows invincibleTime/10+1, and the digit image
				// changes with invincibleTime % 10. For example, 25 shows 3 in imgNumber2, and 9
				// shows 1 in imgNumber1.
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
				if(!sprxPause.getVisible())sprxFever.paint(gGame);
			}
			// The same 3-2-1 countdown for the big form, drawn lower, at y 145.
			if( niChangeBigCount > 0 && niChangeBigCount / 10 < 3){
				if(niChangeBigCount % 10 >7 )Render.drawImageNumber(gGame, imgNumber1, niChangeBigCount/10+1, 240, 145, imgNumber1.getWidth()/10, imgNumber1.getHeight(), 0, false, 33);
				else if(niChangeBigCount % 10 > 4)Render.drawImageNumber(gGame, imgNumber2, niChangeBigCount/10+1, 240, 145, imgNumber2.getWidth()/10, imgNumber2.getHeight(), 0, false, 33);
				else  Render.drawImageNumber(gGame, imgNumber3, niChangeBigCount/10+1, 240, 145,imgNumber3.getWidth()/10, imgNumber3.getHeight(), 0, false, 33);
			}
			
			// Extra-heart label bobbing between two heights, driven by addLifeEff.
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
			// Red flash at lifeEff 1, 2, 4 and 5. It is semi-transparent, so the game stays
			// visible.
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
			
			// Item buttons bottom right, each with its count. The touch rectangles in
			// pointerStandard are built from the same images.
			Render.drawImage(gGame, imgbianda, 383-imghanbao.getWidth(), 318, 40);
			Render.drawImageNumber(gGame, imgNumberLevel, game.changBigNumber, 381-imghanbao.getWidth(), 316, imgNumberLevel.getWidth()/12, imgNumberLevel.getHeight(), 0, false, 40);
			Render.drawImage(gGame, imghanbao, 393, 318, 40);
			Render.drawImageNumber(gGame, imgNumberLevel, game.hanbaoNumber, 391, 316, imgNumberLevel.getWidth()/12, imgNumberLevel.getHeight(), 0, false, 40);
			
			// Pause menu: drop-down backdrop below the pause button, continue, music and cover
			// buttons, and a music-off mark.
			if (isMenu) {
				//--------------暂停菜单--------------
				Render.drawImage(gGame, imgBack, sprxButtonPause.getX(), sprxButtonPause.getY(),17);
				//-------------------------------------------------------------
				sprxButtonMenuContinue.paint(gGame);
				sprxButtonGameMusic.paint(gGame);
				if (!game.mo.isMusicOn)Render.drawImage(gGame, imgMusicClose, sprxButtonGameMusic.getX() - 1, sprxButtonGameMusic.getY() - 1, 3);
				sprxButtonMenuCover.paint(gGame);
				// game.count cycles while the menu is open, so the paused label is skipped every
				// third frame and blinks.
				if (!( game.count % 3 == 2))Render.drawImage(gGame, imgPause, 240, 160, 3);
			}
			// The pause button and tap effect are painted above everything in the game area, and
			// the resume countdown above them.
			sprxButtonPause.paint(gGame);
			if(sprxEffDianji.getVisible())sprxEffDianji.paint(gGame);
			if (sprxPause.getVisible())sprxPause.paint(gGame);
			// During the start animation the up and down hints flank it on the left and right.
			if(sprxStart.getVisible()){
				Render.drawImage(gGame, imgUpTishi, 120, 160, 3);
				Render.drawImage(gGame, imgDownTishi, 360, 160, 3);
				sprxStart.paint(gGame);
			}
			// Game-over panel: this run's score, pickups and stars on the left, the bests on the
			// right, and the diamond reward in the middle.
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
				// The reward shown is nIscore/10, the same amount logicStandard adds when the run
				// ends; for example, 1234 shows 123.
				Render.drawImageNumber(gGame, imgOverNumber1,  (nIscore/10), 240, 170, imgOverNumber1.getWidth()/10, imgOverNumber1.getHeight(), 0, false, 6);
				//-------------------------------------------
				sprxButtonPlay.paint(gGame);
				sprxButtonGameCover.paint(gGame);
				sprxButtonShop.paint(gGame);		
			}else if (isWin) {
				// The win panel waits for isDrawWin, that is, for the runner to leave the screen.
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
					// A win shows score/10 plus the stage's DIAMOND bonus, matching what
					// logicStandard added.
					Render.drawImageNumber(gGame, imgOverNumber1, ((nIscore / 10) + ConstantManager.DIAMOND[game.stageCurrent]),
					240, 184, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(), 0, false, 6);
					sprxButtonPlay.paint(gGame);
					sprxButtonGameCover.paint(gGame);
					sprxButtonShop.paint(gGame);
				}
			}else if (isFuhuoTishi) {
				// During the continue offer, the buy prompt or the shortfall notice is centred
				// over the frozen game.
				if(isDrawBuyTishi) Render.drawImage(gGame, imgFuhuoTishi, 240, 160, 3);
				if(isDrawDiamondBuzu)Render.drawImage(gGame, imgDiamondBuzu, 240, 160, 3);
				}
		}else {//paint teach

			// Tutorial page teachIndex fills the screen, with left, right and go arrows on top.
			Render.drawImage(gGame, imgTeach[teachIndex],0, 0, 0);
			sprxTeachGo.paint(gGame);
			sprxTeachLeft.paint(gGame);
			sprxTeachRight.paint(gGame);
		}
		// The pay prompt draws over everything, the tutorial included, while _Project.showPay is
		// set.
		if( _Project.showPay){
			Render.drawImage(gGame, daojubuzu,  240, 160, 3);
		}
	}

	
	private void drawOptions() {
		paintSecondMenuBack();
		Render.drawStringEffectStroke(gGame, "游戏设置", 240, 12, -1, -16777216, 17);
		// Rows are 21 pixels apart and the block is centred vertically plus 5. For one option, h
		// is 21 and y = (299 >> 1) + 5 = 154.
		int h = game.strOptions.length  * 21;
		int y = ((320 - h) >> 1) + 5;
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
		paintText(Game.TEXT_TYPE_HELP);
		paintSoftKeyText();
	}

	
	private void drawAbout() {
		paintSecondMenuBack();
		Render.drawStringEffectStroke(gGame, "游戏关于", 240, 12, -1, -16777216, 17);
		paintText(Game.TEXT_TYPE_ABOUT);
		paintSoftKeyText();
	}

	
	private void drawScore() {
		paintSecondMenuBack();
		Render.drawStringEffectStroke(gGame, "积分榜单", 240, 12, -1, -16777216, 17);
		Render.drawString(gGame, "排名", 45, 80, -1, 20);
		Render.drawString(gGame, "总分数", 240, 80, -1,17);
		// Top five scores in game.scoreArray, ranked 1 to 5, 30 pixels apart from y 110.
		for (int i = 0; i < 5; i++) {
			Render.drawString(gGame, "" + (i+1), 50, i * 30 + 110,   -1,20);
			Render.drawString(gGame, "" + game.scoreArray[i], 240, i * 30 + 110,   -1,17 );
		}
		paintSoftKeyText();
	}

	/** 绘制商店界面 */
	private void drawShop() {

		// Shop layout: backdrop, tab icons, description box, diamond count, the tab title and the
		// return button, then the page for shopIndex and, last, the tutorial overlay.
		Render.drawImage(gGame, imgGameOverBack, 0, 0, 0);

		for (int i = 0; i < sprxShop.length; i++) {
			sprxShop[i].paint(gGame);
		}

		Render.drawImage(gGame, imgShopStringKuang, 240, 185, 17);

		Render.drawImage(gGame, imgDiamond, 375, 30, 10);
		Render.drawImageNumber(gGame, imgOverNumber1, game.niYouXibi, 375, 30, imgOverNumber1.getWidth() / 10,
				imgOverNumber1.getHeight(), 0, false, 0x06);
		// imgShopBuy has one title image per tab, so shopIndex must stay within 0 to 3.
		Render.drawImage(gGame, imgShopBuy[shopIndex], 22, 18, 0);

		sprxButtonReturn.paint(gGame);

		// 0:角色 1:道具 2:关卡 3:钻石
		switch (shopIndex) {
		// Role page: the carousel sprite, then either selected or select for an unlocked role, or
		// the lock, price and shortfall warning for a locked one.
		case 0:
			sprxShopRole[roleIndex].paint(gGame);

			// Selected marks the role already in use, and the select frame invites choosing an
			// unlocked one that is not in use.
			if (game.isOpenRole[roleIndex]) {
				if (roleIndex == game.roleCurrent) {
					Render.drawImage(gGame, imgShopSelected, 240, 100, 3);
				} else {
					Render.drawImage(gGame, imgShopSelect, 240, 150, 17);
				}
			} else {
				Render.drawImage(gGame, imgShopLock, 240 - imgShopBuyWord.getWidth() / 2 - 5,
						imgShopBuyWord.getHeight() + 150, 40);
				// The shortfall warning shows only while the role sprite is idle, so it does not
				// cover the slide animation.
				if (game.niYouXibi < ConstantManager.DIAMOND_BUY_ROLE[roleIndex]&& sprxShopRole[roleIndex].getAction()==ConstantManager.SHOP_ACTION_WAIT) {
					Render.drawImage(gGame, imgDiamondBuzu, 240, 100, 3);
				}
				Render.drawImage(gGame, imgShopBuyWord, 240, 150, 17);
				Render.drawImageNumber(gGame, imgOverNumber1, ConstantManager.DIAMOND_BUY_ROLE[roleIndex], 240
						+ imgShopBuyWord.getWidth() / 2 + 5 + imgDiamondLittle.getWidth(), 150
						+ imgShopBuyWord.getHeight() / 2, imgOverNumber1.getWidth() / 10, imgOverNumber1.getHeight(),
						0, false, 0x06);
				Render.drawImage(gGame, imgDiamondLittle, 240 + imgShopBuyWord.getWidth() / 2 + 2, 150
						+ imgShopBuyWord.getHeight() / 2, 0x06);
			}

			// The arrows are shown only in the idle pose, matching pointerShop, which ignores
			// arrow taps during a slide.
			if(sprxShopRole[roleIndex].getAction()==ConstantManager.SHOP_ACTION_WAIT){
				Render.drawImage(gGame, imgLeftArrow, 10, 100, 6);
				Render.drawImage(gGame, imgRightArrow, 470, 100, 10);
			}
			
			// Util.getStringSub splits the description to fit 410 pixels. Several lines are drawn
			// left-aligned from y 190, 21 pixels apart; a single line is centred at y 202.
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

			// Upgrade prices for the three items, 163 pixels apart from x 45, each with a small
			// diamond.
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

			// Each upgrade shows opened once bought, or a shortfall warning while its price is out
			// of reach.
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
			// The buy label appears under the selected item only while it is not yet bought; the
			// selection frame is always drawn around it.
			if (!game.isBuyShengji[toolIndex]) {
				Render.drawImage(gGame, imgShopBuyWord, 30 + toolIndex * 163, 150, 20);
			}
			Render.drawImage(gGame, imgShopToolKuang, 30 + toolIndex * 163 + imgShopBuyWord.getWidth() / 2, 149
					- imgShopBiandatubiao.getHeight() / 2, 3);

			// Same text wrapping as on the role page, using the tool row of strShop.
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

			// Stage page: same layout as the role page, using the chapter carousel and
			// DIAMOND_BUY_STAGE.
			sprxChapter[stageIndex].paint(gGame);


			// An open stage that is not the current one shows the select frame, and the current
			// stage shows nothing extra.
			if (game.isOpenStage[stageIndex]) {
				if (stageIndex != game.stageCurrent) {
					Render.drawImage(gGame, imgShopSelect, 240, 150, 17);
				}
			} else {
				Render.drawImage(gGame, imgShopLock, 240 - imgShopBuyWord.getWidth() / 2 - 5,
						imgShopBuyWord.getHeight() + 150, 40);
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

			// Three diamond packs 120 pixels apart from x 120: 120, 240 and 360. The buy label and
			// frame sit under the highlighted one.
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

		// The tutorial overlay covers the shop until the first touch dismisses it.
		if (!game.isEnterShop) {
			sprxTeachShop.paint(gGame);
		}
	}

	// 渐变开关
	private void fadeOpen(int fadeT, boolean isFadeI) {

		// Starts a fade. countFade restarts at 0 and the parameters are chosen so that a fade-out
		// is fully drawn when countFade reaches fadeFrameNumber + 1, which is 8 for styles 1 to 5.
		fadeType = (byte) fadeT;
		isFadeIn = isFadeI;

		isFadeOn = true;
		countFade = 0;

		switch (fadeT) {
		case 1:
			// Style 1: stripes 16 pixels high growing 2 pixels a frame, so 8 × 2 = 16 and they
			// close exactly.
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
		// Style 6 sets only a longer frame count and a colour; drawEffectFade6 works its alpha out
		// from these.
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

		// Ends the fade and zeroes its parameters; stateUpdate resumes screen logic on the next
		// call.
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
	private void drawEffectFade1(Canvas g, int unitH, int stepH, int color, int countF, boolean fadeIn) {

		// Twenty horizontal stripes (320/16). A fade-out grows each stripe from its top by stepH a
		// frame, and a fade-in shrinks it back. Count 3 gives 6-pixel bars going out and 10-pixel
		// bars coming in.
		int rowNumber = 320 / unitH;
		int hTemp = 0;
		if (fadeIn) {
			hTemp = unitH - stepH * countF;
		} else {
			hTemp = stepH * countF;
		}
		for (int i = 0; i < rowNumber; i++) {
			Render.drawFill(g, 0, i * unitH, 480, hTemp, color);
		}
	}

	// 横向拉门
	private void drawEffectFade2(Canvas g, int unitW, int stepW, int color, int countF, boolean fadeIn) {

		// Thirty vertical columns (480/16), grown and shrunk the same way from their left edges.
		int colNumber = 480 / unitW;
		int wTemp = 0;

		if (fadeIn) {
			wTemp = unitW - stepW * countF;
		} else {
			wTemp = stepW * countF;
		}
		for (int j = 0; j < colNumber; j++) {

			Render.drawFill(g, j * unitW, 0, wTemp, 320, color);
		}
	}

	// 竖向梯形
	private void drawEffectFade3(Canvas g, int unitH, int stepH, int color, int countF, boolean fadeIn) {

		// Ten rows (320/32), each starting one frame after the previous one through the countF - i
		// term, so the rows fill in a wave. The fade-in runs from the top and the fade-out from
		// the bottom.
		int rowNumber = 320 / unitH;
		int OneStep = unitH / 2;
		int hTemp = 0;
		if (fadeIn) {
			int yPiont = OneStep;
			for (int i = 0; i < rowNumber; i++) {
				hTemp = unitH - stepH * (countF - i);
				Render.drawFill(g, 0, yPiont + (unitH - hTemp) * i / 2, 480, hTemp, color);
			}

		} else {
			int yPiont = 320 - OneStep;
			for (int i = 0; i < rowNumber; i++) {
				hTemp = stepH * (countF - i);
				Render.drawFill(g, 0, yPiont - (unitH - hTemp) * i / 2, 480, hTemp, color);
			}
		}
	}

	// 横向梯形
	private void drawEffectFade4(Canvas g, int unitW, int stepW, int color, int countF, boolean fadeIn) {

		// Sixteen 30-pixel columns (480/30). Each is centred on its own slot and starts one frame
		// after the previous one, so coverage sweeps from the left when fading in and from the
		// right when fading out.
		int colNumber = 480 / unitW;
		int OneStep = unitW / 2;
		int wTemp = 0;
		if (fadeIn) {
			int xPiont = OneStep;
			for (int j = 0; j < colNumber; j++) {
				// Fade-out at count 5, for comparison: column 0 is 6 × 5 = 30 wide, column 2 is 6
				// × 3 = 18 and column 5 is 0.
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
			boolean fadeIn) {

		// A grid of vertical and horizontal bars centred on the cell lines. There is one extra bar
		// each way to reach the far edges, and all bars grow together; at count 8 they are 24 and
		// 32 wide, the cell size, so the grid closes.
		int colNumber = 480 / unitW;
		int rowNumber = 320 / unitH;
		int wOffset = -1, hOffset = -1;
		int wTemp = 0, hTemp = 0;

		if (fadeIn) {
			wTemp = unitW - stepW * countF;
			hTemp = unitH - stepH * countF;
		} else {
			wTemp = stepW * countF;
			hTemp = stepH * countF;
		}
		for (int i = 0; i < colNumber + 1; i++) {
			Render.drawFill(g, i * unitW + wOffset - wTemp / 2, 0, wTemp, 320, color);
		}
		for (int j = 0; j < rowNumber + 1; j++) {
			Render.drawFill(g, 0, j * unitH + hOffset - hTemp / 2, 480, hTemp, color);
		}

	}

	// 整屏渐变alpha
	private void drawEffectFade6(Canvas g, int color, int countF, boolean fadeIn) {

		// The alpha steps by 255/fadeFrameNumber, which is 17 for 15 frames. Count 4 gives 68
		// going out and (15-4) × 17 = 187 coming in, and a negative value clamps to 0.
		int AlphaTemp = 0;

		if (fadeIn) {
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
		// Stores the canvas for every draw helper, clears to black, then draws either the pause
		// screen or the current state's screen with the fade on top.
		gGame = g;

		clearScreen();

		// A paused game shows only the pause prompt, and no fade is drawn over it.
		if (isPause) {
			drawPause();
		} else {
			switch (Game.state) {
			case Game.STATE_LOGO:
				drawLogo();
				break;
			case Game.STATE_COPYRIGHT:
				drawCoprRight();
				break;
			case Game.STATE_CG:
				drawCg();
				break;
			case Game.STATE_COVER:
				drawCover();
				break;
			case Game.STATE_STANDARD:
				drawStandard();
				break;
			case Game.STATE_OPTIONS:
				drawOptions();
				break;
			case Game.STATE_HELP:
				drawHelp();
				break;
			case Game.STATE_ABOUT:

				drawAbout();
				break;
			case Game.STATE_SELECT_STAGE:
				drawSelectStage();
				break;
			case Game.STATE_LOADING:
				drawLoading();
				break;
			case Game.STATE_SCORE:
				drawScore();
				break;
			case Game.STATE_SHOP:
				drawShop();
				break;
			}
			// The fade is painted after the screen so that it covers the whole frame.
			paintFade();
		}
	}

	/** 文本翻页与滚动按键处理 */
	private void inputText() {
		// Left and right turn the page and reset the scroll. Back returns to the state before help
		// or about and restores the menu cursor.
		switch (keyCodePressed) {
		case KeyEvent.KEYCODE_4:
		case KeyEvent.KEYCODE_DPAD_LEFT:
			if (game.textPageIndex > 0) {
				game.textPageIndex--;
				yExcursion = 0;
			}
			break;
		case KeyEvent.KEYCODE_6:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			// The page index stays within 0 to textPageNumber - 1; presses past either end are
			// ignored.
			if (game.textPageIndex < game.textPageNumber - 1) {
				game.textPageIndex++;
				yExcursion = 0;
			}
			break;
		case KeyEvent.KEYCODE_2:
		case KeyEvent.KEYCODE_DPAD_UP:
			// Up and down scroll by the area height less one 16-pixel line, so one line stays on
			// screen. With area 200 and a page of 20 lines, down goes from 0 to 184, and then 184
			// is not below 20 × 16 - 200 = 120, so it stops.
			if (yExcursion > 0) {
				yExcursion -= game.textDrawAreaH - 16;
			}
			break;
		case KeyEvent.KEYCODE_8:
		case KeyEvent.KEYCODE_DPAD_DOWN:
			if (yExcursion < game.strText[game.textPageIndex].length * 16 - game.textDrawAreaH) {
				yExcursion += game.textDrawAreaH - 16;
			}
			break;
		case KeyEvent.KEYCODE_BACK:
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;
		}
	}

	private void keyPause() {

		// Centre, 5 or menu resumes. Music restarts only if it is on and a player exists.
		switch (keyCodePressed) {
		case KeyEvent.KEYCODE_5:
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_MENU:
			isPause = false;
			if (game.mo.isMusicOn) {
				if (game.mo.playerMusic != null) {
					game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
				}
			}
			break;
		}
	}

	private void keyCopyRight() {
		switch (keyCodePressed) {

		case KeyEvent.KEYCODE_BACK:
			_Project.instance.gameExit();
			break;
		}
	}

	private void keyLogo() {

	}

	private void keyCg() {

	}

	private void keyCover() {

		// Keys are ignored while any cover button is playing its press animation. Back closes
		// about, else help, else opens the exit dialog; a second back with the dialog open does
		// nothing.
		if (sprxButtonPlay.getAction() == 1 && sprxButtonOption.getAction() == 1
				&& sprxButtonCoverAbout.getAction() == 1 && sprxButtonCoverMusic.getAction() == 1
				&& sprxButtonCoverHelp.getAction() == 1 && sprxButtonReturn.getAction() == 1
				&& sprxButtonCoverShop.getAction() == 1 && sprxButtonExit.getAction() == 1) {
			switch (keyCodePressed) {
			case KeyEvent.KEYCODE_BACK:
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
		// Back fades to the cover, but only while no button on the select screen is mid-press.
		if (sprxButtonPlay.getAction() == 1 && sprxButtonReturn.getAction() == 1 && sprxButtonShop.getAction() == 1) {
			switch (keyCodePressed) {
			case KeyEvent.KEYCODE_BACK:
				setStateAndFadeOn(Game.STATE_COVER);
				sprxButtonReturn.setAction(1);
				break;
			}
		}
	}

	private void keyLoading() {

	}

	private void keyStandard() {

		// After the tutorial, back acts only on the result panels, where it leaves for the cover.
		// During play, back does nothing here.
		if (game.isEnterTeached) {
				if ((isOver || isWin)  ){
					if (sprxButtonPlay.getAction() == 1 && sprxButtonGameCover.getAction() == 1 && sprxButtonShop.getAction() == 1) {
						switch (keyCodePressed) {
						case KeyEvent.KEYCODE_BACK:
							sprxButtonGameCover.setAction(1);
							setStateAndFadeOn(Game.STATE_COVER);
							break;
						}
					}
				}
		}

		
	}

	private void keyOptions() {
		// Back returns to whichever of cover and run came before, saves the settings and restores
		// the menu cursor.
		switch (keyCodePressed) {
		case KeyEvent.KEYCODE_BACK:
			if (Game.stateLast == Game.STATE_COVER) {
				setStateAndUpdateRes(Game.STATE_COVER);
			} else {
				setStateAndUpdateRes(Game.STATE_STANDARD);
			}
			game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
			game.index = game.menuIndex;
			break;
		case KeyEvent.KEYCODE_5:
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_MENU:
			switch (game.index) {
			case 0:
				// Confirm on row 0 flips music. Turning it off frees the player at once; turning
				// it on starts nothing here.
				game.mo.isMusicOn = !game.mo.isMusicOn;
				if (!game.mo.isMusicOn) {
					game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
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

		case KeyEvent.KEYCODE_BACK:
			setStateAndUpdateRes(Game.stateLast);
			game.index = game.menuIndex;
			break;

		}
	}

	private void keyShop() {
		// Back works only after the shop tutorial has been dismissed and while return is idle. It
		// leads to stage select if the shop was opened from there, otherwise to the cover.
		if (game.isEnterShop) {
			if (sprxButtonReturn.getAction() == 1) {
				switch (keyCodePressed) {
				case KeyEvent.KEYCODE_BACK:
					if (Game.stateLast == Game.STATE_SELECT_STAGE) {
						setStateAndFadeOn(Game.STATE_SELECT_STAGE);
					} else {
						setStateAndFadeOn(Game.STATE_COVER);
					}
					break;
				}
			}
		}

	}

	/** 触摸 */
	private void pointerPause() {
		// Any touch maps to the centre key, which keyPause treats as resume in the same
		// inputUpdate pass.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0, 480, 320)) {
			keyCodePressed = KeyEvent.KEYCODE_DPAD_CENTER;
		}
	}

	private void pointeCopyRight() {
		// Bottom-left 80×80 corner goes back to the logo; bottom-right corner exits.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 240, 80, 80)) {
			setStateAndUpdateRes(Game.STATE_LOGO);
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 400, 240, 80, 80)) {
			_Project.instance.gameExit();
		}
	}

	private void pointerLogo() {
		// The two bottom touch zones are mapped to the menu and back keys.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 295, 40, 35)) {
			keyCodePressed = KeyEvent.KEYCODE_MENU;
		} else if (Util.isPointInclusionRect(pointerX, pointerY, 200, 295, 40,
				35)) {
			keyCodePressed = KeyEvent.KEYCODE_BACK;
		}
	}

	private void pointerCg() {
		// A touch anywhere counts as the centre key.
		if (Util.isPointInclusionRect(pointerX, pointerY, 0, 0,
				480,
				320)) {
			keyCodePressed = KeyEvent.KEYCODE_DPAD_CENTER;
		}
	}


	/**
	 * Takes one press at a time: every cover button must be idle. Touches are matched against each
	 * sprite's frame rectangle centred on its position. The first hit plays its press animation,
	 * and logicCover acts when that animation ends.
	 */
	private void pointerCover() {
		if (sprxButtonPlay.getAction() == 1
				&& sprxButtonOption.getAction() == 1
				&& sprxButtonCoverAbout.getAction() == 1
				&& sprxButtonCoverMusic.getAction() == 1
				&& sprxButtonCoverHelp.getAction() == 1
				&& sprxButtonReturn.getAction() == 1
				&& sprxButtonCoverShop.getAction() == 1
				&& sprxButtonExit.getAction() == 1) {
			// The exit dialog blocks the rest: its left box, x 110 to 230 and y 150 to 220, exits,
			// and the right box closes the dialog.
			if (isExit) {
				if (Util.isPointInclusionRect(pointerX, pointerY, 110, 150,
						120, 70)) {
					_Project.instance.gameExit();
					game.mo.voiceStartSound(3);
				} else if (Util.isPointInclusionRect(pointerX, pointerY, 250,
						150, 120, 70)) {
					isExit = false;
					game.mo.voiceStartSound(3);
				}
			} else if (isOption) {
				// While a panel is open, only its return button responds; its press is turned into
				// closing the panel by logicCover.
				if (isAbout) {
					if (sprxButtonReturn.getAction() == 1
							&& Util
									.isPointInclusionRect(
											pointerX,
											pointerY,
											sprxButtonReturn.getX()
													- sprxButtonReturn
															.getFrameWidth()
													/ 2,
											sprxButtonReturn.getY()
													- sprxButtonReturn
															.getFrameHeight()
													/ 2,
											sprxButtonReturn.getFrameWidth(),
											sprxButtonReturn.getFrameHeight())) {
						sprxButtonReturn
								.setAction(0);
						game.mo.voiceStartSound(3);
					}
				} else if (isHelp) {
					if (sprxButtonReturn.getAction() == 1
							&& Util
									.isPointInclusionRect(
											pointerX,
											pointerY,
											sprxButtonReturn.getX()
													- sprxButtonReturn
															.getFrameWidth()
													/ 2,
											sprxButtonReturn.getY()
													- sprxButtonReturn
															.getFrameHeight()
													/ 2,
											sprxButtonReturn.getFrameWidth(),
											sprxButtonReturn.getFrameHeight())) {
						sprxButtonReturn
								.setAction(0);
						game.mo.voiceStartSound(3);
					}
				} else {
					// With the drop-down open and no panel, every cover button responds; pressing
					// options again closes the drop-down.
					if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonOption
							.getX()
							- sprxButtonOption.getFrameWidth() / 2, sprxButtonOption
							.getY()
							- sprxButtonOption.getFrameHeight() / 2,
							sprxButtonOption.getFrameWidth(), sprxButtonOption
									.getFrameHeight())) {
						sprxButtonOption.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverAbout
							.getX()
							- sprxButtonCoverAbout.getFrameWidth() / 2, sprxButtonCoverAbout
							.getY()
							- sprxButtonCoverAbout.getFrameHeight() / 2,
							sprxButtonCoverAbout.getFrameWidth(), sprxButtonCoverAbout
									.getFrameHeight())) {
						sprxButtonCoverAbout
								.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverMusic
							.getX()
							- sprxButtonCoverMusic.getFrameWidth() / 2, sprxButtonCoverMusic
							.getY()
							- sprxButtonCoverMusic.getFrameHeight() / 2,
							sprxButtonCoverMusic.getFrameWidth(), sprxButtonCoverMusic
									.getFrameHeight())) {
						sprxButtonCoverMusic
								.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverHelp
							.getX()
							- sprxButtonCoverHelp.getFrameWidth() / 2, sprxButtonCoverHelp
							.getY()
							- sprxButtonCoverHelp.getFrameHeight() / 2,
							sprxButtonCoverHelp.getFrameWidth(), sprxButtonCoverHelp
									.getFrameHeight())) {
						sprxButtonCoverHelp.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonPlay.getX()
							- sprxButtonPlay.getFrameWidth() / 2, sprxButtonPlay.getY()
							- sprxButtonPlay.getFrameHeight() / 2, sprxButtonPlay.getFrameWidth(),
							sprxButtonPlay.getFrameHeight())) {
						sprxButtonPlay.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverShop
							.getX()
							- sprxButtonCoverShop.getFrameWidth() / 2, sprxButtonCoverShop
							.getY()
							- sprxButtonCoverShop.getFrameHeight() / 2,
							sprxButtonCoverShop.getFrameWidth(), sprxButtonCoverShop
									.getFrameHeight())) {
						sprxButtonCoverShop.setAction(0);
						game.mo.voiceStartSound(3);
					} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonExit.getX()
							- sprxButtonExit.getFrameWidth() / 2, sprxButtonExit.getY()
							- sprxButtonExit.getFrameHeight() / 2, sprxButtonExit.getFrameWidth(),
							sprxButtonExit.getFrameHeight())) {
						sprxButtonExit.setAction(0);
						game.mo.voiceStartSound(3);
					}
				}

			} else {
				// With the drop-down closed, only play, options, shop and exit respond, because
				// help, about and music are hidden.
				if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonPlay.getX()
						- sprxButtonPlay.getFrameWidth() / 2, sprxButtonPlay.getY()
						- sprxButtonPlay.getFrameHeight() / 2, sprxButtonPlay.getFrameWidth(),
						sprxButtonPlay.getFrameHeight())) {
					sprxButtonPlay.setAction(0);
					game.mo.voiceStartSound(3);
				} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonOption.getX()
						- sprxButtonOption.getFrameWidth() / 2, sprxButtonOption.getY()
						- sprxButtonOption.getFrameHeight() / 2, sprxButtonOption.getFrameWidth(),
						sprxButtonOption.getFrameHeight())) {
					sprxButtonOption.setAction(0);
					game.mo.voiceStartSound(3);
				} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonCoverShop.getX()
						- sprxButtonCoverShop.getFrameWidth() / 2, sprxButtonCoverShop.getY()
						- sprxButtonCoverShop.getFrameHeight() / 2, sprxButtonCoverShop
						.getFrameWidth(), sprxButtonCoverShop.getFrameHeight())) {
					sprxButtonCoverShop.setAction(0);
					game.mo.voiceStartSound(3);
				} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonExit.getX()
						- sprxButtonExit.getFrameWidth() / 2, sprxButtonExit.getY()
						- sprxButtonExit.getFrameHeight() / 2, sprxButtonExit.getFrameWidth(),
						sprxButtonExit.getFrameHeight())) {
					sprxButtonExit.setAction(0);
					game.mo.voiceStartSound(3);
				}
			}
		}
	}

	private void pointerSelectStage() {
		if (sprxButtonPlay.getAction() == 1
				&& sprxButtonReturn.getAction() == 1
				&& sprxButtonShop.getAction() == 1) {
			// Play is taken only while play, return and shop are all idle.
			if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonPlay.getX()
					- sprxButtonPlay.getFrameWidth() / 2, sprxButtonPlay.getY()
					- sprxButtonPlay.getFrameHeight() / 2, sprxButtonPlay.getFrameWidth(),
					sprxButtonPlay.getFrameHeight())) {

				// An open stage is saved as current and play is pressed; logicSelectStage fades to
				// loading when the press ends.
				if (game.isOpenStage[stageIndex]) {
					sprxButtonPlay.setAction(0);
					game.stageCurrent = stageIndex;
					game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
					game.mo.voiceStartSound(3);
				} else {
					// a locked stage is bought with diamonds
					if (game.niYouXibi >= ConstantManager.DIAMOND_BUY_STAGE[stageIndex]) {
						// Buying only unlocks and saves; the player taps play again to start.
						game.niYouXibi -= ConstantManager.DIAMOND_BUY_STAGE[stageIndex];
						game.isOpenStage[stageIndex] = true;
						game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);
						game.mo.voiceStartSound(3);
					}
				}
			} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonReturn.getX()
					- sprxButtonReturn.getFrameWidth() / 2, sprxButtonReturn.getY()
					- sprxButtonReturn.getFrameHeight() / 2, sprxButtonReturn
					.getFrameWidth(), sprxButtonReturn.getFrameHeight())) {
				sprxButtonReturn.setAction(0);
				game.mo.voiceStartSound(3);
			} else if (Util.isPointInclusionRect(pointerX, pointerY, 10,
					160 - imgLeftArrow.getHeight() / 2,
					imgLeftArrow.getWidth(), imgLeftArrow.getHeight())) {
				// The left arrow moves to the previous stage, wrapping from 0 to 2, and plays
				// slide action 1. Further arrow taps wait until logicSelectStage returns the card
				// to idle action 2.
				if (sprxChapter[stageIndex].getAction() == 2) {
					if (stageIndex - 1 < 0) {
						stageIndex = 2;
					} else {
						stageIndex--;
					}

					sprxChapter[stageIndex].setAction(1);
					game.mo.voiceStartSound(3);
				}

			} else if (Util.isPointInclusionRect(pointerX, pointerY, 470 - imgRightArrow.getWidth(),
					160 - imgRightArrow.getHeight() / 2,
					imgRightArrow.getWidth(), imgRightArrow.getHeight())) {
				// The right arrow wraps from 2 to 0 and plays slide action 0.
				if (sprxChapter[stageIndex].getAction() == 2) {
					if (stageIndex + 1 > 2) {
						stageIndex = 0;
					} else {
						stageIndex++;
					}
					sprxChapter[stageIndex].setAction(0);
					game.mo.voiceStartSound(3);
				}
			} else if (Util.isPointInclusionRect(pointerX, pointerY, sprxButtonShop.getX()
					- sprxButtonShop.getFrameWidth() / 2, sprxButtonShop.getY()
					- sprxButtonShop.getFrameHeight() / 2, sprxButtonShop
					.getFrameWidth(), sprxButtonShop.getFrameHeight())) {
				sprxButtonShop.setAction(0);
				game.mo.voiceStartSound(3);
			}
		}
	}

	
	private void pointerLoading() {
		
	}

	
	/**
	 * Runs on every frame a touch is held in the run (see isPush). Priority: the pay prompt, then
	 * the tutorial, then, after the start animation, the pause menu, the continue offer, the
	 * game-over and win panels, and finally play input.
	 */
	private void pointerStandard() {
		if(_Project.showPay){
			//付费点
			if(Util.isPointInclusionRect(pointerX, pointerY, 280, 270, 120, 50)){
				// A tap in the 120×50 box at (280,270) requests payment type 2 through
				// _Project.topay.
				game.payType= 2;
				_Project.topay=true;
			}else{
				isPay=false;
			}
		}else{
			// Set whenever a play touch hits a control, so that the swipe handling at the end
			// leaves the lane alone.
			boolean isPointMove = false;
			//教学界面
			if(!game.isEnterTeached){
				// The side zones page through the tutorial, wrapping over 0 to 2, and the
				// top-right 90×90 box finishes it and saves, which lets logicStandard start the
				// game.
				if(Util.isPointInclusionRect(pointerX, pointerY, 0, 125, 70, 70)){
					if(teachIndex-1<0)teachIndex=2;
					else teachIndex--;
				}else if(Util.isPointInclusionRect(pointerX, pointerY, 410, 125, 70, 70)){
					if(teachIndex+1>2)teachIndex=0;
					else teachIndex++;
				}else if(Util.isPointInclusionRect(pointerX, pointerY, 390, 0, 90, 90)){
					//点击
					game.isEnterTeached=true;
					// Saved at once, so the tutorial is not shown again even if the run is left
					// early.
					game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
				}
			}else if(sprxStart!=null && !sprxStart.getVisible()){
				//游戏界面
				if(isMenu){
					//添加菜单界面的各种按钮
					if(sprxButtonMenuContinue.getAction()==1 &&
							sprxButtonMenuCover.getAction()==1 &&
							sprxButtonGameMusic.getAction()==1){
						// Menu buttons respond only while all three are idle, so one press plays
						// at a time.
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
						// Taps count only after the death animation ends and while no shortfall
						// notice is up. A tap on the prompt with at least 400 diamonds buys a
						// continue.
						if(!isDrawDiamondBuzu){
							if(Util.isPointInclusionRect(pointerX, pointerY, 
									480/2-imgFuhuoTishi.getWidth()/2, 
									320/2-imgFuhuoTishi.getHeight()/2, 
									imgFuhuoTishi.getWidth(), imgFuhuoTishi.getHeight())){
								// Costs 400 diamonds, sets isFuhuo and restarts the run screen
								// through a fade, keeping score and distance.
								if(game.niYouXibi>=400){
									game.niYouXibi-=400;
									isFuhuo=true;
									setStateAndFadeOn(Game.STATE_STANDARD);
								}else{
									// Without enough diamonds, the notice shows for 30 frames and
									// the run then ends.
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
					// While the resume countdown (sprxPause) plays, play input is ignored.
					if(!sprxPause.getVisible()){
						//不暂停下点击变大
						if(Util.isPointInclusionRect(pointerX, pointerY, 
								480-imghanbao.getWidth()-92-10-imgbianda.getWidth(), 
								320-imgbianda.getHeight()-4, 
								imgbianda.getWidth()+10, imgbianda.getHeight()+4)){
							//变大的点击
							isPointMove=true;
							// The first item grows the runner. One use lasts CHANGEBIG_TIME[1]
							// with upgrade 0 bought, else CHANGEBIG_TIME[0].
							if(!isOkFood1){
								isOkFood1=true;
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
									// The big sprite takes the small one's x and action, with a
									// hit pose 4 turned into 0, and is placed in lane 1.
									if(action==4)action=0;
									yPosIndex=1;
									sprBigRole.setAction(action);
									sprBigRole.setPosition(nX, ConstantManager.INT_Y[yPosIndex]);
									game.changBigNumber--;
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
									
									sprxEffDianji.setVisible(true);
									sprxEffDianji.setAction(0);
									// The touch is in device pixels; dividing by the canvas scale
									// factors puts the tap effect in the 480×320 game space.
									sprxEffDianji.setPosition((int)(pointerX/_Project.instance.canvas.scaleWidth),(int)(pointerY/_Project.instance.canvas.scaleHeight));
								}else{
									// With none left, sets payType 2 and isPay.
									game.payType= 2;
									isPay=true;
								}
								
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								388-imghanbao.getWidth(), 
								320-imghanbao.getHeight()-4,  
								imghanbao.getWidth()+10, imghanbao.getHeight()+4)){
							isPointMove=true;
							if(!isOkFood2){
								isOkFood2=true;
								// The second item gives the same boost as a type 5 pickup: speed
								// 35, pose 3, and invincibility for INVINCIBLE_TIME2[1] with
								// upgrade 2 bought, else INVINCIBLE_TIME2[0].
								if(game.hanbaoNumber>0){
									nIspeedX=35;
									sprRole.setAction(3);
									sprBigRole.setAction(3);
									isInvincible1=true;
									isInvincible2=false;
									if(game.isBuyShengji[2]){
										invincibleTime=ConstantManager.INVINCIBLE_TIME2[1];
									}else{
										invincibleTime=ConstantManager.INVINCIBLE_TIME2[0];
									}
									game.hanbaoNumber--;
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
									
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
							// Only starts the press animation; logicStandard opens the menu and
							// freezes animations when it ends.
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
							// Any touch on the right half not claimed above is a jump, debounced
							// by isOkJump.
							if(!isOkJump){
								isOkJump=true;
								isJump=true;
								
								// The hit pose 4 blocks jumping. Actions 5 and up are the jump
								// chain run by setActionRole, so a sprite already in it is not
								// restarted.
								if(sprRole.getAction()!=4){
									if(sprRole.getAction()<5){
										sprRole.setAction(ConstantManager.ACTION_JUMP_UP2);
										game.mo.voiceStartSound(12);
									}
									if(sprBigRole.getAction()<5){
										sprBigRole.setAction(ConstantManager.ACTION_JUMP_UP2);
										game.mo.voiceStartSound(12);
									}
									game.mo.voiceStartSound(3);
								}
							}
						}
						// Swipes move lanes only in the small form and only when this touch hit no
						// control.
						if(!isChangBig && !isPointMove){
							// yPosIndex stays within 0..2, the valid indices of INT_Y. Each flag
							// is cleared once read, so one swipe moves at most one lane, and a
							// swipe past the edge lane is dropped.
							if(_Project.instance.isUp &&
									yPosIndex<2){
								yPosIndex++;
							}
							_Project.instance.isUp=false;
							if(_Project.instance.isDown &&
									yPosIndex>0){
								yPosIndex--;
							}
							_Project.instance.isDown=false;
							// During the hit pose 4 the sprite is not moved, although yPosIndex
							// has already changed.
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

	
	private void pointerOptions() {
		// Bottom-right 50×50 is back and bottom-left is menu; keyOptions handles both in the same
		// pass.
		if(Util.isPointInclusionRect(pointerX, pointerY, 
				480-50, 270, 
				50, 50)){
			//返回
			keyCodePressed=KeyEvent.KEYCODE_BACK;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				0, 270, 
				50, 50)){
			keyCodePressed=KeyEvent.KEYCODE_MENU;
		}
	}

	
	private void pointerHelp() {
		// Back plus two 40×30 scroll zones at (100,55) for up and (100,235) for down; inputText
		// does the work.
		if(Util.isPointInclusionRect(pointerX, pointerY, 
				480-50, 270, 
				50, 50)){
			keyCodePressed=KeyEvent.KEYCODE_BACK;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				100,55,
				40, 30)){
			keyCodePressed=KeyEvent.KEYCODE_DPAD_UP;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				100, 235, 
				40, 30)){
			keyCodePressed=KeyEvent.KEYCODE_DPAD_DOWN;
		}
	}

	
	private void pointerAbout() {
		// Same zones as help, feeding inputText.
		if(Util.isPointInclusionRect(pointerX, pointerY, 
				480-50, 270, 
				50, 50)){
			keyCodePressed=KeyEvent.KEYCODE_BACK;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				100,55,
				40, 30)){
			keyCodePressed=KeyEvent.KEYCODE_DPAD_UP;
		}else if(Util.isPointInclusionRect(pointerX, pointerY, 
				100, 235, 
				40, 30)){
			keyCodePressed=KeyEvent.KEYCODE_DPAD_DOWN;
		}
	}

	
	private void pointerScore() {
		// Only the back zone, handled by keyScore.
		if(Util.isPointInclusionRect(pointerX, pointerY, 
				480-50, 270, 
				50, 50)){
			keyCodePressed=KeyEvent.KEYCODE_BACK;
		}
	}

	
	/**
	 * The first touch anywhere dismisses the shop tutorial and saves. After that, the tab icons
	 * switch pages and each page's own zones act, all while return is idle.
	 */
	private void pointerShop() {
		if(!game.isEnterShop){
			//点击
			if(Util.isPointInclusionRect(pointerX, pointerY, 
					0, 0, 
					480, 320)){
				// Saved at once, so the tutorial overlay is not loaded on later visits.
				game.isEnterShop=true;
				game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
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
						// A tab tap marks only that icon pressed, resets the item cursor and
						// switches pages.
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
					// The page zones sit at y 100 to 150 + label height, away from the tab row at
					// y 285, so a tab tap does not also trigger the new page.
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
								// Unlocked role: choosing one not already in use saves it as
								// current. Locked role: bought if affordable.
								if(roleIndex!=game.roleCurrent){
									//改变当前的角色
									game.roleCurrent=roleIndex;
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}else{
								//点击  ，如果有足够钱买这个人
								if(game.niYouXibi>=ConstantManager.DIAMOND_BUY_ROLE[roleIndex]){
									// The purchase unlocks only; a second tap on the label then
									// chooses the role.
									game.niYouXibi-=ConstantManager.DIAMOND_BUY_ROLE[roleIndex];
									game.isOpenRole[roleIndex]=true;
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								10, 
								100-imgLeftArrow.getHeight()/2, 
								imgLeftArrow.getWidth(), 
								imgLeftArrow.getHeight())){
							// The left arrow wraps from 0 to 2 and plays slide action 10;
							// logicShop returns the sprite to SHOP_ACTION_WAIT.
							if(sprxShopRole[roleIndex].getAction()==ConstantManager.SHOP_ACTION_WAIT){
								if(roleIndex-1<0){
									roleIndex=2;
								}else{
									roleIndex--;
								}
								sprxShopRole[roleIndex].setAction(10);
								game.mo.voiceStartSound(3);
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								470-imgRightArrow.getWidth(), 
								100-imgRightArrow.getHeight()/2, 
								imgRightArrow.getWidth(), 
								imgRightArrow.getHeight())){
							// The right arrow wraps from 2 to 0 and plays slide action 9.
							if(sprxShopRole[roleIndex].getAction()==ConstantManager.SHOP_ACTION_WAIT){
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
							// A tap on an item's icon, the rectangle just above y 145, moves the
							// cursor there.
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
						
						// Each upgrade is checked against its own price, only while it is the
						// selected item and not yet bought, and only for a tap on the buy label
						// under that item.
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
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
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
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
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
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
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
							// Stage tab: choosing an open stage saves it as current, and a locked
							// one is bought if affordable.
							if(game.isOpenStage[stageIndex]){
								if(stageIndex!=game.stageCurrent){
									game.stageCurrent=stageIndex;
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}else{
								if(game.niYouXibi>=ConstantManager.DIAMOND_BUY_STAGE[stageIndex]){
									game.niYouXibi-=ConstantManager.DIAMOND_BUY_STAGE[stageIndex];
									game.isOpenStage[stageIndex]=true;
									game.mo.saveData(MyOption.RMS_DATA_ALWAYS, game);//保存数据
									game.mo.voiceStartSound(3);
								}
							}
						}else if(Util.isPointInclusionRect(pointerX, pointerY, 
								10, 
								100-imgLeftArrow.getHeight()/2, 
								imgLeftArrow.getWidth(), 
								imgLeftArrow.getHeight())){
							// The same wraparound and slide actions as on the select screen;
							// logicShop returns the card to idle.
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
	 * Only records the key. inputUpdate acts on it on its next call and clears it.
	 */
	public void keyPressed(int keyCode) {
		keyCodePressed=keyCode;
	}

	

	/**
	 * Recorded for symmetry; inputUpdate only clears it.
	 */
	public void keyReleased(int keyCode) {
		keyCodeReleased=keyCode;
	}

	/**
	 * Press and release both just store the position, so a release overwrites the press with its
	 * own point.
	 */
	public void pointerPressed(final int x, final int y) {
		pointerX = x;
		pointerY = y;
	}

	public void pointerMove1(final int movedX, final int movedY) {

	}

	/**
	 * A release at the same point as the press leaves the stored touch as it was.
	 */
	public void pointerReleased(final int x, final int y) {
		pointerX = x;
		pointerY = y;
	}

	public void pointerMove(final int moveX, final int moveY) {

	}


	/**
	 * Input dispatch. During a fade (not paused), all input is dropped. When paused, any touch or
	 * key can resume. Otherwise the touch is dispatched by state and then the key, which lets
	 * pointer handlers that write keyCodePressed be handled as keys in the same pass.
	 */
	public final void inputUpdate() {
		if (isFadeOn && !isPause) {
			keyCodePressed = 0;
			keyCodeReleased = 0;
			pointerX = 0;
			pointerY = 0;
		} else if (isPause) {
			// (0,0) doubles as no touch, so a touch exactly on the left or top edge is ignored.
			if (pointerX != 0 && pointerY != 0) {
				pointerX = 0;
				pointerY = 0;
				pointerPause();
			}

			if (keyCodePressed != 0) {
				keyPause();
				keyCodePressed = 0;
			}
		} else {
			// The run screen reads the held touch every frame through pointerStandard,
			// independently of the state switch below.
			if (isPush && Game.state == Game.STATE_STANDARD) {
				pointerStandard();
			}

			// The run screen has no case here; it keeps its touch for the held-touch handling
			// above.
			if (pointerX != 0 && pointerY != 0) {
				switch (Game.state) {
				case Game.STATE_LOGO:
					pointerLogo();
					break;
				case Game.STATE_CG:
					pointerCg();
					break;
				case Game.STATE_COVER:
					pointerCover();
					break;
				case Game.STATE_COPYRIGHT:
					pointeCopyRight();
					break;
				case Game.STATE_SELECT_STAGE:
					pointerSelectStage();
					break;
				case Game.STATE_SHOP:
					pointerShop();
					break;
				case Game.STATE_LOADING:
					pointerLoading();
					break;
				case Game.STATE_SCORE:
					pointerScore();
					break;
				case Game.STATE_OPTIONS:
					pointerOptions();
					break;
				case Game.STATE_HELP:
					pointerHelp();
					break;
				case Game.STATE_ABOUT:
					pointerAbout();
					break;
				}
				
				// the standard (in-game) state keeps the pointer position for continuous input
				if(Game.state != Game.STATE_STANDARD){
					pointerX = 0;
					pointerY = 0;
				}
			}
			// Dispatched after the pointer handlers, so keys they set are handled now.
			if (keyCodePressed != 0) {
				switch (Game.state) {
				case Game.STATE_LOGO:
					keyLogo();
					break;
				case Game.STATE_CG:
					keyCg();
					break;
				case Game.STATE_COVER:
					keyCover();
					break;
				case Game.STATE_COPYRIGHT:
					keyCopyRight();
					break;

				case Game.STATE_STANDARD:
					keyStandard();
					break;
				case Game.STATE_SELECT_STAGE:
					keySelectStage();
					break;
				case Game.STATE_SHOP:
					keyShop();
					break;
				case Game.STATE_LOADING:
					keyLoading();
					break;
				case Game.STATE_SCORE:
					keyScore();
					break;
				case Game.STATE_OPTIONS:
					keyOptions();
					break;
				case Game.STATE_HELP:
					keyHelp();
					break;
				case Game.STATE_ABOUT:
					keyAbout();
					break;
				}
				keyCodePressed = 0;
			}

			// No handler reads released keys; the value is simply cleared.
			if (keyCodeReleased != 0) {
				keyCodeReleased = 0;
			}
		}
	}

	/**
	 * Advances the active fade by one frame.
	 */
	private void stateFade() {
		if (isFadeOn)
		{
			// countFade runs from 0 to fadeFrameNumber + 1. Only after it passes fadeFrameNumber
			// does the fade end.
			if (countFade <= fadeFrameNumber)
			{
				countFade++;
			}
			else if (isFadeIn)
			{
				// End of a fade-in: the fade closes and stateUpdate runs screen logic again.
				fadeClose();
			}
			else 
			{
				// restarting the standard state waits a few extra frames before reloading
				if(Game.stateLast == Game.STATE_STANDARD && 
					Game.stateNext == Game.STATE_STANDARD){
					// game.count, also the loading counter, delays a switch from the run back into
					// the run (a continue) until it reaches 10.
					if(game.count < 10){
						game.count++;
					}
					else{
						// With no target, the fade only turns around into a fade-in of the same
						// style.
						if (Game.stateNext != Game.STATE_NULL) {
							setStateAndUpdateRes(Game.stateNext);
						}
						fadeOpen(fadeType, true);
					}
				}
				else{
					// End of a fade-out: the target screen's resources are swapped while the
					// screen is fully covered, then the same style fades back in.
					if (Game.stateNext != Game.STATE_NULL) {
						setStateAndUpdateRes(Game.stateNext);
					}
					fadeOpen(fadeType, true);
				}
			}
		}
	}

	private void logicCg() {
	}

	private void logicSelectStage() {
		// Handles at most one finished animation per frame, in order: chapter slides, then play
		// (to loading), return (to cover) and shop.
		if ( sprxChapter[0].getAction() != 2 && sprxChapter[0].getActionPlayOver())
		{
			sprxChapter[0].setAction(2);
		}
		else if ( sprxChapter[1].getAction() != 2 && sprxChapter[1].getActionPlayOver())
		{
			sprxChapter[1].setAction(2);
		}
		else if ( sprxChapter[2].getAction() != 2 && sprxChapter[2].getActionPlayOver())
		{
			sprxChapter[2].setAction(2);
		}
		else if (sprxButtonPlay.getAction() == 0 && sprxButtonPlay.getActionPlayOver()) 
		{
			sprxButtonPlay.setAction(1);
			setStateAndFadeOn(Game.STATE_LOADING);
		}
		else if (sprxButtonReturn.getAction() == 0 && sprxButtonReturn.getActionPlayOver()) 
		{
			sprxButtonReturn.setAction(1);
			setStateAndFadeOn(Game.STATE_COVER);
		}
		else if (sprxButtonShop.getAction() == 0 && sprxButtonShop.getActionPlayOver()) 
		{
			sprxButtonShop.setAction(1);
			setStateAndFadeOn(Game.STATE_SHOP);
		}
	}

	private void logicLoading() {
		// Twenty frames of loading, one per frame, then a fade into the run. The switch has only a
		// default case.
		if (game.count < 20){
			switch(game.count){
			
				default:
					game.count++;
					break;
			}
		}
		else{
			setStateAndFadeOn(Game.STATE_STANDARD);
		}
	}

	private void logicLogo() {
		// The logo stays for 25 frames, then the cover loads with no fade.
		if (game.count < 25) {
			game.count++;
		} else {
			setStateAndUpdateRes(Game.STATE_COVER);
		}
	}

	private void logicCover() {
		// Nothing acts while the exit dialog is open. Otherwise the first finished press found, in
		// the order written, is handled, so at most one transition happens per frame.
		if (!isExit) 
		{
			if (isOption) 
			{
				if (isAbout) 
				{
					// Closing a panel returns its button to idle, which lets the cover take
					// presses again.
					if (sprxButtonReturn.getAction() == 0 &&
							sprxButtonReturn.getActionPlayOver())
					{
						isAbout = false;
						sprxButtonReturn.setAction(1);
					}
				} 
				else if (isHelp)
				{
					if (sprxButtonReturn.getAction() == 0 &&
							sprxButtonReturn.getActionPlayOver())
					{
						isHelp = false;
						sprxButtonReturn.setAction(1);
					}
				} 
				else if (sprxButtonOption.getAction() == 0 && 
						sprxButtonOption.getActionPlayOver())
				{
					isOption = false;
					sprxButtonOption.setAction(1);
				} 
				else if (sprxButtonCoverMusic.getAction() == 0 &&
						sprxButtonCoverMusic.getActionPlayOver()) 
				{
					// Music toggle: turning it on recreates and starts the cover track, and
					// turning it off frees the player.
					game.mo.isMusicOn = !(game.mo.isMusicOn);
					if (game.mo.isMusicOn) 
					{
						game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_COVER, R.raw.cover,
								true);
						game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
					} 
					else 
					{
						game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
					}
					sprxButtonCoverMusic.setAction(1);
				} 
				else if (sprxButtonCoverAbout.getAction() == 0 &&
						sprxButtonCoverAbout.getActionPlayOver()) 
				{
					// Opening about creates its text and moves return to the panel's left edge at
					// y 160; help below does the same with its own text.
					isAbout = true;
					game.createText(Game.TEXT_TYPE_ABOUT);
					sprxButtonReturn.setAction(1);
					sprxButtonReturn.setPosition(480
							- imgOptionBack.getWidth(), 160);
					sprxButtonCoverAbout.setAction(1);
				} else if (sprxButtonCoverHelp.getAction() == 0
						&& sprxButtonCoverHelp.getActionPlayOver()) 
				{
					isHelp = true;
					game.createText(Game.TEXT_TYPE_HELP);
					sprxButtonReturn.setAction(1);
					sprxButtonReturn.setPosition(480
							- imgOptionBack.getWidth(), 160);
					sprxButtonCoverHelp.setAction(1);
				} else if (sprxButtonPlay.getAction() == 0
						&& sprxButtonPlay.getActionPlayOver())
				{
					setStateAndFadeOn(Game.STATE_SELECT_STAGE);
					sprxButtonPlay.setAction(1);
				} else if (sprxButtonCoverShop.getAction() == 0
						&& sprxButtonCoverShop.getActionPlayOver()) 
				{
					sprxButtonCoverShop.setAction(1);
					setStateAndFadeOn(Game.STATE_SHOP);
				} 
				else if (sprxButtonExit.getAction() == 0
						&& sprxButtonExit.getActionPlayOver()) 
				{
					sprxButtonExit.setAction(1);
					isExit = true;
				}
			}
			else {
				if (sprxButtonPlay.getAction() == 0
						&& sprxButtonPlay.getActionPlayOver()) 
				{
					setStateAndFadeOn(Game.STATE_SELECT_STAGE);
					sprxButtonPlay.setAction(1);
				} else if (sprxButtonOption.getAction() == 0
						&& sprxButtonOption.getActionPlayOver()) 
				{
					isOption = true;
					sprxButtonOption.setAction(1);
				} else if (sprxButtonCoverShop.getAction() == 0
						&& sprxButtonCoverShop.getActionPlayOver()) 
				{
					sprxButtonCoverShop.setAction(1);
					setStateAndFadeOn(Game.STATE_SHOP);
				} 
				else if (sprxButtonExit.getAction() == 0
						&& sprxButtonExit.getActionPlayOver()) 
				{
					sprxButtonExit.setAction(1);
					isExit = true;
				}
			}

		}
	}

	private void logicPause() {
	}

	
	// 标准模式逻辑
	private void logicStandard() {
		// One frame of the run. It returns early while the pay prompt or tutorial shows and while
		// the start animation plays. Otherwise exactly one of these runs: death and continue
		// handling, game-over buttons, win run-out, pause menu, normal play or the resume
		// countdown. Rain and the tap effect update in every case.
		if(_Project.showPay) return;
		
		if(!game.isEnterTeached) return;

		// The damage flash counts down in every branch below, including death.
		if (lifeEff > 0)
			lifeEff--; // 受伤特效

		//开始
		if (sprxStart.getVisible()) {//开始动画
			// game.count cycles 0 to 500 and doubles as the blink timer.
			if (game.count < 500)
				game.count++;
			else
				game.count = 0;
			if (sprxStart.getActionPlayPause())
				sprxStart.setActionPlayPause(false);
			// A sound plays when the start animation reaches frame 7.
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
			// First frame after death: the runner is swapped for the death sprite in the current
			// lane. When that ends, the continue prompt shows and the game-over track replaces the
			// stage music, played once.
			if(!sprDead.getVisible()){
				if(sprRole.getVisible()){
					sprDead.setVisible(true);
					sprDead.setAction(0);
					sprDead.setPosition(ConstantManager.INT_X,ConstantManager.INT_Y[yPosIndex]);
					
					sprRole.setVisible(false);
					sprBigRole.setVisible(false);
				}
			}else{
				if (sprDead.getVisible() && sprDead.getActionPlayOver()) {
					sprDead.setVisible(false);
					isDrawBuyTishi = true;
					// 停掉标准音乐
					game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);

					// 游戏结束音. 播完一次.
					game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_GAMEOVER, R.raw.gameover,  
							false);
					game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
				}
			}
			
			// While dead, spent props let their effects finish and the props left are frozen; the
			// bomb, hearts and banners are handled the same way below.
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
				// The shortfall notice comes first. When its 30 frames run out, the run ends with
				// the same rewards as an unpaid timeout.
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
					// Reward is score/10 diamonds (1234 gives 123). Star and pickup bests are
					// raised, and game.doScore receives the score.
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
				
				// The continue offer counts down from TIME_FUHUO, and at 0 the run ends as game
				// over.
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
			// The result buttons act when their press ends: play reloads through loading, cover
			// returns, shop opens the shop.
			if(sprxButtonPlay.getAction() == 0 && sprxButtonPlay.getActionPlayOver()){
				sprxButtonPlay.setAction(1);
				setStateAndFadeOn(Game.STATE_LOADING);
			}else if(sprxButtonGameCover.getAction() == 0 && sprxButtonGameCover.getActionPlayOver()){
				sprxButtonGameCover.setAction(1);
				setStateAndFadeOn(Game.STATE_COVER);
			}else if (sprxButtonShop.getAction() == 0 && sprxButtonShop.getActionPlayOver()) {
				sprxButtonShop.setAction(1);
				setStateAndFadeOn(Game.STATE_SHOP);
			}
			
		}
		
		else if (isWin) {

			// After a win the runner keeps moving at the last speed until its left edge passes x
			// 480; then the panel appears.
			if (sprRole.getX() - sprRole.getFrameWidth() / 2 >= 480) {
				isDrawWin = true;
			} else {
				sprRole.move(nIspeedX, 0);
				sprBigRole.move(nIspeedX, 0);
			}
			
			if(isDrawWin){
				if(sprxButtonPlay.getAction() == 0 && sprxButtonPlay.getActionPlayOver()){
					sprxButtonPlay.setAction(1);
					setStateAndFadeOn(Game.STATE_LOADING);
				}else if(sprxButtonGameCover.getAction() == 0 && sprxButtonGameCover.getActionPlayOver()){
					sprxButtonGameCover.setAction(1);
					setStateAndFadeOn(Game.STATE_COVER);
				}else if (sprxButtonShop.getAction() == 0 && sprxButtonShop.getActionPlayOver()) {
					sprxButtonShop.setAction(1);
					setStateAndFadeOn(Game.STATE_SHOP);
				}
			}
		}
		
		
		//======暂停游戏========//
		else if (isMenu) {
			// While the menu is open, game time is frozen; only the blink counter and the menu
			// buttons update.
			if (game.count < 500)
				game.count++;
			else
				game.count = 0;
			if (sprxButtonMenuContinue.getAction() == 0
					&& sprxButtonMenuContinue.getActionPlayOver()) {
					isMenu = false;
					// Continue does not unpause at once. sprxPause plays a countdown, and the last
					// branch of this method unpauses everything when it ends.
					sprxPause.setVisible(true);
					sprxPause.setAction(1);
					sprxPause.setPosition(240, 160);
					sprxButtonMenuContinue.setAction(1);
				
			} else if (sprxButtonMenuCover.getAction() == 0
					&& sprxButtonMenuCover.getActionPlayOver()) {
					setStateAndFadeOn(Game.STATE_COVER);
					sprxButtonMenuCover.setAction(1);
			}else if (sprxButtonGameMusic.getAction() == 0 && sprxButtonGameMusic.getActionPlayOver()) {
				sprxButtonGameMusic.setAction(1);
				game.mo.isMusicOn = !game.mo.isMusicOn;
				if (game.mo.isMusicOn) {
					if (isRain) {
						// 标准
						game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE4, R.raw.stage4, true);
					}else{
						switch (game.stageCurrent) {
						case 0:
							// 标准
							game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE1, R.raw.stage1, true);
							break;
						case 1:
							// 标准
							game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE2, R.raw.stage2, true);
							break;
						case 2:
							// 标准
							game.mo.voiceCreate(MyOption.VOICE_TYPE_MUSIC, MyOption.VOICE_MUSIC_STAGE3, R.raw.stage3, true);
							break;
						default:
							break;
						}
					}
					
					// 标准. 循环播放.
					game.mo.voiceStart(MyOption.VOICE_TYPE_MUSIC);
				} else {
					game.mo.voiceRelease(MyOption.VOICE_TYPE_MUSIC);
				}
			}
			
		} else if (!sprxPause.getVisible()) {
			
			// Normal play: timers, scrolling, difficulty, spawns, collisions and the pause button.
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
						// During fever the speed is pinned to 35, while the difficulty still
						// follows distance so that waves and odds keep rising.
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
					// While invincible, the branch above leaves nIspeedX as the pickup or item set
					// it. Otherwise each level has its own two speeds, for example 15 then 17 at
					// level 0.
					if (totalRoute < routeLevel[0]) {
						diffLevel = 0;
				
						// The step comes at the halfway point of the level. With routeLevel[0] =
						// 1000, distance 400 runs at 15 and 600 at 17.
						if (totalRoute < routeLevel[0]/2) {
							nIspeedX = 15;
						}else{
							nIspeedX = 17;
						}
					} else if (totalRoute >= routeLevel[0]
							&& totalRoute < routeLevel[1]) {
						diffLevel = 1;
						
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
					// The sprint starts when 360 units remain (480 - 120), just as the finish
					// strip reaches the right edge; from then on the runner moves instead of the
					// scenery.
					if (totalRoute + 480 - 120 >= ConstantManager.LEVEL_ROUTE[game.stageCurrent]) {
						isChickenRun = true; //进入终点冲刺
					}
				}
				// 移动滚动的X
				if (nIPaodaoX <= -imgPaodao.getWidth()) {
					// Wrapping by one image width keeps the two side-by-side copies in
					// drawStandard covering the screen.
					nIPaodaoX += imgPaodao.getWidth();
				}
			
				// The score is rebuilt from its parts every frame and never added to directly.
				nIscore = gold + lianjiScore;					
				
				// Fever starts when the score enters the next band. With ADD_FEVER_SPACE 1000 and
				// niCountFever 1, reaching 2000 gives 2 == 1 + 1.
				if ((niCountFever + 1) == nIscore / ConstantManager.ADD_FEVER_SPACE) {
					niCountFever++;
					inFeverTime = ConstantManager.TIME_FEVER;
					game.mo.voiceStartSound(2);
				}
				
				// Reaching LEVEL_ROUTE wins. The reward is score/10 plus the stage's DIAMOND
				// bonus, the stage is marked reached and the score is recorded.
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
			
			// Below the cap, entering the next score band adds a heart and plays its gain
			// animation in slot life-1.
			if(life < ConstantManager.LIFE){
				if (niCountLifeAdd + 1 == nIscore / ConstantManager.ADD_LIFE_SPACE) {
					niCountLifeAdd++;
					life++;
					addLifeEff = ConstantManager.ADD_LIFE_EFF;
					sprxLife[life-1].setAction(0);
					game.mo.voiceStartSound(19);
				}
			} else {
				// At five hearts a band passes with no heart, but the counter keeps up with it.
				niCountLifeAdd = nIscore / ConstantManager.ADD_LIFE_SPACE;
			}
		
			
			
			//加命动画播完后切换状态
			for (int i2 = 0; i2 < sprxLife.length; i2++) {
				// A heart whose gain animation has finished returns to idle.
				if(sprxLife[i2].getAction() == 0 && sprxLife[i2].getActionPlayOver()){
					sprxLife[i2].setAction(1);
				}
			}
			
				//判断是否碰撞
				if(bomb != null){
					// A sound plays when the bomb's MusicCount equals 1.
					if (bomb.MusicCount ==1) {
						//炸弹提示音
						game.mo.voiceStartSound(18);
					}
					// bomb.logic gets the lane and reports a hit. A hit kills outright unless the
					// runner is invincible or big.
					boolean  shangBian = bomb.logic(yPosIndex);
					if(shangBian && invincibleTime <= 0 && !isChangBig){
	
							life = 0;
							lifeEff = 5;					
						if (sprRole.getAction() != 4) {
							sprRole.setAction(4);
						}
						isFuhuoTishi = true;
						niFuhuoCount = ConstantManager.TIME_FUHUO;
	
				}
			}
			//设置角色动作
			setActionRole();


			//道具逻辑
			if (sprRole.getAction() != 4) {
				// Props move only while the runner is not in the hit pose. Contact is tested
				// against the runner's frame narrowed by 20 pixels on each side; in the big form
				// the big sprite's action is passed but the small sprite's x.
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
					// On the last frame the small sprite takes the big one's action and x in the
					// current lane, and the shake stops.
					isChangBig = false;
					zhenpingOffy = 0;
					countZhenping = 0;
					int bigRoleX = sprBigRole.getX();
					sprRole.setAction(sprBigRole.getAction());
					sprRole.setPosition(bigRoleX,  ConstantManager.INT_Y[yPosIndex]);
				}
				niChangeBigCount--;
			}
			if (isChangBig) {
				// An 8-frame shake cycle while the big form runs in action 0: counts 1 and 2 shift
				// the scene down, 3 and 4 shift it up, and the other counts leave it still.
				if(sprBigRole.getAction() == 0){
					if (countZhenping < 5000)
						countZhenping++;
					else
						countZhenping = 0;
					
					if (countZhenping % 8 == 1 || countZhenping % 8 == 2) {
						zhenpingOffy = ConstantManager.ZHENPING_OFFY;
					} else {
						if (countZhenping % 8 == 3 || countZhenping % 8 == 4)
							zhenpingOffy = -ConstantManager.ZHENPING_OFFY;
						else
							zhenpingOffy = 0;
					}
				}else{
					zhenpingOffy = 0;
				}
			}
			
			//分身时间
			if(niDoubleCount > 0){
				// Double points wear off one frame at a time.
				niDoubleCount--;
			}
			
			//移除超出屏幕左侧的道具
			for (int i2 = 0; i2 < props.size(); i2++) {
				// Removes props whose x is left of minus half their frame width, (-w) >> 1, for
				// example -30 for a 60-pixel frame. i-- keeps the loop on the element that slides
				// into this index.
				if (((Prop)props.elementAt(i2)).sprxProp.getX()  < - ((Prop)props.elementAt(i2)).sprxProp.getFrameWidth() >> 1) {
					props.removeElementAt(i2--);
				}
			}
			//如果地图增长到一定长度后
			
			// 障碍元素的添加
			if (barrierRoute >= shuaguailucheng[diffLevel]) {//四种难度选择
				// The obstacle wave is skipped within 400 units of the finish; coins still spawn.
				barrierRoute = 0; 
				if(totalRoute+400 < ConstantManager.LEVEL_ROUTE[game.stageCurrent]){//不要在致胜的时候加
					makeProp();
				}
					makeMoney();
			}
			
			// The switch has only a default case, so this block runs at every difficulty.
			switch (diffLevel) {
			default:
				// When invincibility ends, the boosted poses 2 and 3 fall back to running pose 0
				// on both sprites.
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
					// Fever counts down. At 30 to 39 frames left, the banner switches to its
					// closing action.
					inFeverTime--;
					if(inFeverTime/10 == 3){
						sprxFever.setAction(0);
					}
					
					//狂暴时所有未碰到的道具都变成类型7
					for (int i2 = 0; i2 < props.size(); i2++) {
						// Every untouched prop that is not already a coin becomes a type 7 coin at
						// the same spot, with new prop, score and effect sprites.
						if( ((Prop)props.elementAt(i2)).typeProp != 7 && !((Prop)props.elementAt(i2)).isZhuang){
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
				
				// Collisions are resolved after this frame's movement and fever conversion.
				collideDeal();
				
				// 点击暂停按钮
				if (sprxButtonPause.getAction() == 0 && sprxButtonPause.getActionPlayOver()) {
					// Opening the menu freezes every animation: props, bomb, hearts, banners and
					// both runner sprites.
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
				// The bomb is dropped once its effect animation has finished.
				if(bomb != null){
					if(bomb.sprxBombEff.getActionPlayOver()){
						bomb = null;
					}
				}
				break;
			}
			
		}else if(sprxPause.getVisible()){
			// When the resume countdown ends, everything the pause froze is unfrozen.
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
			// A drop whose animation has ended gets a new random action and position, so the rain
			// keeps going.
			for (int i2 = 0; i2 < sprxYu.length; i2++) {
				if(sprxYu[i2].getActionPlayOver()){
					sprxYu[i2].setAction(Util.getRandomInt(sprxYu[i2].getActionNumber()));
					sprxYu[i2].setPosition(Util.getRandomInt(480), Util.getRandomInt(125)+160);
				}
			}
		}
		
		// The tap effect hides itself after one play.
		if(sprxEffDianji.getVisible() && sprxEffDianji.getActionPlayOver()){
			sprxEffDianji.setVisible(false);
		}
		
	}


	public void logicTeach() {

	}

	private void logicOptions() {

	}

	/**
	 * The counter keeps running on help and about.
	 */
	private void logicHelp() {
		game.count++;
	}

	private void logicAbout() {
		game.count++;
	}

	private void logicScore() {

	}

	private void logicShop() {
		// Return goes back to stage select if the shop was opened from there, otherwise to the
		// cover.
		if (sprxButtonReturn.getAction() == 0
				&& sprxButtonReturn.getActionPlayOver()) {
			sprxButtonReturn.setAction(1);
			if (Game.stateLast == Game.STATE_SELECT_STAGE) {
				setStateAndFadeOn(Game.STATE_SELECT_STAGE);
			} else {
				setStateAndFadeOn(Game.STATE_COVER);
			}
		}
		// Returns at most one finished slide per frame to idle, on the role tab or the stage tab.
		switch (shopIndex) {
		case 0:// 角色
		{
			if (sprxShopRole[0].getAction() != ConstantManager.SHOP_ACTION_WAIT
					&& sprxShopRole[0].getActionPlayOver()) {
				sprxShopRole[0].setAction(ConstantManager.SHOP_ACTION_WAIT);
			} else {
				if (sprxShopRole[1].getAction() != ConstantManager.SHOP_ACTION_WAIT
						&& sprxShopRole[1].getActionPlayOver()) {
					sprxShopRole[1].setAction(ConstantManager.SHOP_ACTION_WAIT);
				} else {
					if (sprxShopRole[2].getAction() != ConstantManager.SHOP_ACTION_WAIT
							&& sprxShopRole[2].getActionPlayOver()) {
						sprxShopRole[2].setAction(ConstantManager.SHOP_ACTION_WAIT);
					}
				}
			}
		}
			break;
		case 2:// 章节
		{
			if (sprxChapter[0].getAction() != 2
					&& sprxChapter[0].getActionPlayOver()) {
				sprxChapter[0].setAction(2);
			} else {
				if (sprxChapter[1].getAction() != 2
						&& sprxChapter[1].getActionPlayOver()) {
					sprxChapter[1].setAction(2);
				} else {
					if (sprxChapter[2].getAction() != 2
							&& sprxChapter[2].getActionPlayOver()) {
						sprxChapter[2].setAction(2);
					}
				}
			}
		}
			break;
		}
	}

	// ///////////////////////////////////////////0)游戏流程控制器

	public final void stateUpdate() {
		// While Game.isLogicOn is false, the call only sets it, so logic starts on the next call.
		if (Game.isLogicOn) {
			if (isPause) {
				logicPause();
			} else {
				// Screen logic is skipped while a fade runs, but stateFade still advances the
				// fade. Pause stops both.
				if (!isFadeOn) {
					switch (Game.state) {
					case Game.STATE_LOGO:
						logicLogo();
						break;
					case Game.STATE_CG:
						logicCg();
						break;
					case Game.STATE_COVER:
						logicCover();
						break;
					case Game.STATE_SELECT_STAGE:
						logicSelectStage();
						break;
					case Game.STATE_LOADING:
						logicLoading();
						break;
					case Game.STATE_STANDARD:
						logicStandard();
						break;

					case Game.STATE_SHOP:
						logicShop();
						break;
					case Game.STATE_OPTIONS:
						logicOptions();
						break;
					case Game.STATE_HELP:
						logicHelp();
						break;
					case Game.STATE_ABOUT:
						logicAbout();
						break;
					case Game.STATE_SCORE:
						logicScore();
						break;
					}
				}
				stateFade();
			}
		} else {
			Game.isLogicOn = true;
		}
	}

	// ///////////////////////////////////////////5)逻辑-生成道具

	private void makeProp() {
		// 在这函数生成道具
		makeSigleRunway(diffLevel, (byte) Util.getRandomInt(100));
	}

	/**
	 * Spawns one wave. _ranType, a roll from makeProp, is compared with the cumulative ranRunway
	 * thresholds for the difficulty: below row 0 nothing spawns, then one, two or three props.
	 * With weights 20, 40 and 30, a roll of 15 spawns nothing, 35 one prop, 70 two and 95 three.
	 */
	private void makeSigleRunway(byte _diffLevel, byte _ranType) {
		if (_ranType >= ranRunway[0][_diffLevel]) {
			if (_ranType < ranRunway[0][_diffLevel]
					+ ranRunway[1][_diffLevel]) {
				byte _typeDaoju = 0;
				SpriteData spriteData = null;
				// The type comes from a second roll against ran rows 0 to 6 summed as cumulative
				// percents: row 0 gives type 1, row 1 types 2 or 3, row 2 type 4, row 3 a
				// power-up, row 4 type 6, row 5 type 7, row 6 type 8, and anything above gives
				// type 9.
				int _ran1 = Util.getRandomInt(100);
				SpriteData sprScore;
				SpriteData sprEff;
				// With weights 10, 15 and 5, a roll of 18 skips row 0 (below 10) and lands in row
				// 1 (below 25).
				if (_ran1 < ran[0][_diffLevel]) {
					// 线仁杖
					_typeDaoju = 1;
					spriteData = sprBarrier[0];
					sprScore = this.sprScore[1];
					sprEff = sprEffProp;
				} else {
					if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]) {
						// 线仁台
						int _xianrenzhangtype = Util.getRandomInt(3);
						switch (_xianrenzhangtype) {
						case 0:
							// 线仁台1
							spriteData = sprBarrier[10];
							_typeDaoju = 2;
							break;
						case 1:
							// 线仁台2
							spriteData = sprBarrier[1];
							_typeDaoju = 2;
							break;
						case 2:
							// 线仁台3
							spriteData = sprBarrier[15];
							_typeDaoju = 3;
							break;
						}
						sprScore = this.sprScore[1];
						sprEff = sprEffProp;
					} else {
						if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]
								+ ran[2][_diffLevel]) {
							// 青龙偃月刀
							_typeDaoju = 4;
							spriteData = sprBarrier[2];
							sprScore = this.sprScore[1];
							sprEff = sprEffProp;
						} else {
							if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]
									+ ran[2][_diffLevel] + ran[3][_diffLevel]) {
								// Power-ups share row 3 through a third roll: under 30 gives type
								// 10, 30 to 49 type 5, 50 to 69 type 13, 70 to 89 type 11, and 90
								// and up type 12.
								int _ranProp = Util.getRandomInt(100);
								if (_ranProp < 30) {
									// 痾了一餐
									_typeDaoju = 10;
									spriteData = sprBarrier[11];
									sprScore = null;
									sprEff = sprEffHanbao;
								} else {
									if (_ranProp < 50) {
										// 王记汉捲
										_typeDaoju = 5;
										spriteData = sprBarrier[5];
										sprScore = null;
										sprEff = sprEffHanbao;
									} else {
										if (_ranProp < 70) {
											// 干医疗
											_typeDaoju = 13;
											spriteData = sprBarrier[14];
											sprScore = null;
											sprEff = null;
										} else {
											if (_ranProp < 90) {
												// 火堆
												_typeDaoju = 11;
												spriteData = sprBarrier[12];
												sprScore = null;
												sprEff = null;
											} else {
												// 敌放Debuff！！！
												_typeDaoju = 12;
												spriteData = sprBarrier[13];
												sprScore = null;
												sprEff = null;
											}
										}
									}
								}
							} else {
								if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]
										+ ran[2][_diffLevel] + ran[3][_diffLevel]
										+ ran[4][_diffLevel]) {
									// 升星丹
									_typeDaoju = 6;
									spriteData = sprBarrier[6];
									sprScore = this.sprScore[4];
									sprEff = sprEffStar;
								} else {
									if (_ran1 < ran[0][_diffLevel]
											+ ran[1][_diffLevel]
											+ ran[2][_diffLevel]
											+ ran[3][_diffLevel]
											+ ran[4][_diffLevel]
											+ ran[5][_diffLevel]) {
										// 监仓币
										_typeDaoju = 7;
										spriteData = sprBarrier[7];
										sprScore = this.sprScore[3];
										sprEff = sprEffJianjinbi;
									} else {
										if (_ran1 < ran[0][_diffLevel]
												+ ran[1][_diffLevel]
												+ ran[2][_diffLevel]
												+ ran[3][_diffLevel]
												+ ran[4][_diffLevel]
												+ ran[5][_diffLevel]
												+ ran[6][_diffLevel]) {
											// 金币
											_typeDaoju = 8;
											spriteData = sprBarrier[8];
											sprScore = this.sprScore[2];
											sprEff = sprEffJianjinbi;
										} else {
											// 棒棒糖
											_typeDaoju = 9;
											spriteData = sprBarrier[9];
											sprScore = this.sprScore[0];
											sprEff = sprEffJianjinbi;
										}
									}
								}
							}
						}
					}
				}

				// 确定道具位置
				int _positionY = Util.getRandomInt(3);
				int _positionX = 0;
				switch (_positionY) {
				case 0:
					// 第一排
					_positionX = 480;
					break;
				case 1:
					// 第二排
					_positionX = 490;
					break;
				case 2:
					// 第三排
					_positionX = 500;
					break;
				}
				props.addElement(new Prop(_typeDaoju, _positionX, _positionY,
						spriteData, sprScore, sprEff));
			} else {
				if (_ranType < ranRunway[0][_diffLevel]
						+ ranRunway[1][_diffLevel]
						+ ranRunway[2][_diffLevel]) {
					// makeRandomOrder(3) gives the three rows in random order. Taking the first two
					// entries gives two distinct rows, so the two props never share a row.
					int[] _position = makeRandomOrder(3);// 取两排使用
					// Same type choice as the one-prop wave, once for each of the two rows.
					for (int i = 0; i < 2; i++) {
						byte _typeDaoju = 0;
						SpriteData spriteData = null;
						int _ran1 = Util.getRandomInt(100);
						SpriteData sprScore;
						SpriteData sprEff;
						if (_ran1 < ran[0][_diffLevel]) {
							// 线仁杖
							_typeDaoju = 1;
							spriteData = sprBarrier[0];
							sprScore = this.sprScore[1];
							sprEff = sprEffProp;
						} else {
							if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]) {
								// 线仁台
								int _xianrenzhangtype = Util.getRandomInt(3);
								switch (_xianrenzhangtype) {
								case 0:
									// 线仁台1
									spriteData = sprBarrier[10];
									_typeDaoju = 2;
									break;
								case 1:
									// 线仁台2
									spriteData = sprBarrier[1];
									_typeDaoju = 2;
									break;
								case 2:
									// 线仁台3
									spriteData = sprBarrier[15];
									_typeDaoju = 3;
									break;
								}
								sprScore = this.sprScore[1];
								sprEff = sprEffProp;
							} else {
								if (_ran1 < ran[0][_diffLevel]
										+ ran[1][_diffLevel] + ran[2][_diffLevel]) {
									// 青龙偃月刀
									_typeDaoju = 4;
									spriteData = sprBarrier[2];
									sprScore = this.sprScore[1];
									sprEff = sprEffProp;
								} else {
									if (_ran1 < ran[0][_diffLevel]
											+ ran[1][_diffLevel]
											+ ran[2][_diffLevel]
											+ ran[3][_diffLevel]) {
										int _ranProp = Util.getRandomInt(100);
										if (_ranProp < 30) {
											// 痾了一餐
											_typeDaoju = 10;
											spriteData = sprBarrier[11];
											sprScore = null;
											sprEff = sprEffHanbao;
										} else {
											if (_ranProp < 50) {
												// 王记汉捲
												_typeDaoju = 5;
												spriteData = sprBarrier[5];
												sprScore = null;
												sprEff = sprEffHanbao;
											} else {
												if (_ranProp < 70) {
													// 干医疗
													_typeDaoju = 13;
													spriteData = sprBarrier[14];
													sprScore = null;
													sprEff = null;
												} else {
													if (_ranProp < 90) {
														// 火堆
														_typeDaoju = 11;
														spriteData = sprBarrier[12];
														sprScore = null;
														sprEff = null;
													} else {
														// 敌放Debuff！！！
														_typeDaoju = 12;
														spriteData = sprBarrier[13];
														sprScore = null;
														sprEff = null;
													}
												}
											}
										}
									} else {
										if (_ran1 < ran[0][_diffLevel]
												+ ran[1][_diffLevel]
												+ ran[2][_diffLevel]
												+ ran[3][_diffLevel]
												+ ran[4][_diffLevel]) {
											// 升星丹
											_typeDaoju = 6;
											spriteData = sprBarrier[6];
											sprScore = this.sprScore[4];
											sprEff = sprEffStar;
										} else {
											if (_ran1 < ran[0][_diffLevel]
													+ ran[1][_diffLevel]
													+ ran[2][_diffLevel]
													+ ran[3][_diffLevel]
													+ ran[4][_diffLevel]
													+ ran[5][_diffLevel]) {
												// 监仓币
												_typeDaoju = 7;
												spriteData = sprBarrier[7];
												sprScore = this.sprScore[3];
												sprEff = sprEffJianjinbi;
											} else {
												if (_ran1 < ran[0][_diffLevel]
														+ ran[1][_diffLevel]
														+ ran[2][_diffLevel]
														+ ran[3][_diffLevel]
														+ ran[4][_diffLevel]
														+ ran[5][_diffLevel]
														+ ran[6][_diffLevel]) {
													// 金币
													_typeDaoju = 8;
													spriteData = sprBarrier[8];
													sprScore = this.sprScore[2];
													sprEff = sprEffJianjinbi;
												} else {
													// 棒棒糖
													_typeDaoju = 9;
													spriteData = sprBarrier[9];
													sprScore = this.sprScore[0];
													sprEff = sprEffJianjinbi;
												}
											}
										}
									}
								}
							}
						}

						// 确定道具位置
						int _positionX = 0;
						switch (_position[i]) {
						case 0:
							// 第一排
							_positionX = 480;
							break;
						case 1:
							// 第二排
							_positionX = 490;
							break;
						case 2:
							// 第三排
							_positionX = 500;
							break;
						}
						props.addElement(new Prop(_typeDaoju, _positionX,
								_position[i], spriteData, sprScore, sprEff));
					}
				} else {// 三排
					// Three-prop wave: one prop per lane in a random order.
					int[] _position = makeRandomOrder(3);
					// Caps row-1 obstacles at two per wave. A third roll in that band fails the
					// cap and, being below the larger row-2 threshold as well, becomes type 4.
					int _MakeXianrenzhangNum = 0;
					for (int i = 0; i < 3; i++) {
						byte _typeDaoju = 0;
						SpriteData spriteData = null;
						int _ran1 = Util.getRandomInt(100);
						SpriteData sprScore;
						SpriteData sprEff;
						if (_ran1 < ran[0][_diffLevel]) {
							// 线仁杖
							_typeDaoju = 1;
							spriteData = sprBarrier[0];
							sprScore = this.sprScore[1];
							sprEff = sprEffProp;
						} else {
							if (_ran1 < ran[0][_diffLevel] + ran[1][_diffLevel]
									&& _MakeXianrenzhangNum < 2) {
								// 线仁台
								int _xianrenzhangtype = Util.getRandomInt(3);
								switch (_xianrenzhangtype) {
								case 0:
									// 线仁台1
									spriteData = sprBarrier[10];
									_typeDaoju = 2;
									break;
								case 1:
									// 线仁台2
									spriteData = sprBarrier[1];
									_typeDaoju = 2;
									break;
								case 2:
									// 线仁台3
									spriteData = sprBarrier[15];
									_typeDaoju = 3;
									break;
								}
								sprScore = this.sprScore[1];
								sprEff = sprEffProp;
								_MakeXianrenzhangNum++;
							} else {
								if (_ran1 < ran[0][_diffLevel]
										+ ran[1][_diffLevel] + ran[2][_diffLevel]) {
									// 青龙偃月刀
									_typeDaoju = 4;
									spriteData = sprBarrier[2];
									sprScore = this.sprScore[1];
									sprEff = sprEffProp;
								} else {
									if (_ran1 < ran[0][_diffLevel]
											+ ran[1][_diffLevel]
											+ ran[2][_diffLevel]
											+ ran[3][_diffLevel]) {
										int _ranProp = Util.getRandomInt(100);
										if (_ranProp < 30) {
											// 痾了一餐
											_typeDaoju = 10;
											spriteData = sprBarrier[11];
											sprScore = null;
											sprEff = sprEffHanbao;
										} else {
											if (_ranProp < 50) {
												// 王记汉捲
												_typeDaoju = 5;
												spriteData = sprBarrier[5];
												sprScore = null;
												sprEff = sprEffHanbao;
											} else {
												if (_ranProp < 70) {
													// 干医疗
													_typeDaoju = 13;
													spriteData = sprBarrier[14];
													sprScore = null;
													sprEff = null;
												} else {
													if (_ranProp < 90) {
														// 火堆
														_typeDaoju = 11;
														spriteData = sprBarrier[12];
														sprScore = null;
														sprEff = null;
													} else {
														// 敌放Debuff！！！
														_typeDaoju = 12;
														spriteData = sprBarrier[13];
														sprScore = null;
														sprEff = null;
													}
												}
											}
										}
									} else {
										if (_ran1 < ran[0][_diffLevel]
												+ ran[1][_diffLevel]
												+ ran[2][_diffLevel]
												+ ran[3][_diffLevel]
												+ ran[4][_diffLevel]) {
											// 升星丹
											_typeDaoju = 6;
											spriteData = sprBarrier[6];
											sprScore = this.sprScore[4];
											sprEff = sprEffStar;
										} else {
											if (_ran1 < ran[0][_diffLevel]
													+ ran[1][_diffLevel]
													+ ran[2][_diffLevel]
													+ ran[3][_diffLevel]
													+ ran[4][_diffLevel]
													+ ran[5][_diffLevel]) {
												// 监仓币
												_typeDaoju = 7;
												spriteData = sprBarrier[7];
												sprScore = this.sprScore[3];
												sprEff = sprEffJianjinbi;
											} else {
												if (_ran1 < ran[0][_diffLevel]
														+ ran[1][_diffLevel]
														+ ran[2][_diffLevel]
														+ ran[3][_diffLevel]
														+ ran[4][_diffLevel]
														+ ran[5][_diffLevel]
														+ ran[6][_diffLevel]) {
													// 金币
													_typeDaoju = 8;
													spriteData = sprBarrier[8];
													sprScore = this.sprScore[2];
													sprEff = sprEffJianjinbi;
												} else {
													// 棒棒糖
													_typeDaoju = 9;
													spriteData = sprBarrier[9];
													sprScore = this.sprScore[0];
													sprEff = sprEffJianjinbi;
												}
											}
										}
									}
								}
							}
						}

						// 确定道具位置
						int _positionX = 0;
						switch (_position[i]) {
						case 0:
							// 第一排
							_positionX = 480;
							break;
						case 1:
							// 第二排
							_positionX = 490;
							break;
						case 2:
							// 第三排
							_positionX = 500;
							break;
						}
						props.addElement(new Prop(_typeDaoju, _positionX,
								_position[i], spriteData, sprScore, sprEff));
					}
				}
			}
		}

	}

	/**
	 * Adds a line of coins in one random lane, the first entry of makeRandomOrder(3). A first roll
	 * decides whether the line spawns at all: it fails under 2, 5, 8 or 10 by difficulty. Each
	 * coin then rolls its own kind.
	 */
	private void makeMoney() {
		int _ranType1 = Util.getRandomInt(100);
		int[] _position = makeRandomOrder(3);
		int _num;
		byte _typeDaoju;
		SpriteData spriteData;
		SpriteData sprScore;
		SpriteData sprEff;
		switch (diffLevel) {
		case 0:// 挫一削
		{
			if (_ranType1 >= 2) {
				_num = Util.getRandomInt(1) + 4;
				for (int i = 0; i < _num; i++) {
					int _ranType = Util.getRandomInt(100);
					// Level 0 coin odds: under 2 gives type 7, under 20 type 8, and the rest type
					// 9. Higher levels raise the first two bands.
					if (_ranType < 2) {
						_typeDaoju = 7;
						spriteData = sprBarrier[7];
						sprScore = this.sprScore[3];
						sprEff = sprEffJianjinbi;
					} else {
						if (_ranType < 20) {
							// 金币
							_typeDaoju = 8;
							spriteData = sprBarrier[8];
							sprScore = this.sprScore[2];
							sprEff = sprEffJianjinbi;
						} else {
							// 棒棒糖
							_typeDaoju = 9;
							spriteData = sprBarrier[9];
							sprScore = this.sprScore[0];
							sprEff = sprEffJianjinbi;
						}
					}

					// 确定道具位置
					int _positionX = 0;
					switch (_position[0]) {
					case 0:
						// 第一排
						_positionX = 480 + 100 + i * 50;
						break;
					case 1:
						// 第二排
						_positionX = 490 + 100 + i * 50;
						break;
					case 2:
						// 第三排
						_positionX = 500 + 100 + i * 50;
						break;
					}
					props.addElement(new Prop(_typeDaoju, _positionX,
							_position[0], spriteData, sprScore, sprEff));
				}
			}
		}
			break;
		case 1:// 吹毛求疵
		{
			// Level 1 starts 50 past spawn with 40-pixel spacing; levels 2 and 3 use 39 and 38.
			if (_ranType1 >= 5) {
				_num = Util.getRandomInt(2) + 3;
				for (int i = 0; i < _num; i++) {
					int _ranType = Util.getRandomInt(100);
					if (_ranType < 5) {
						_typeDaoju = 7;
						spriteData = sprBarrier[7];
						sprScore = this.sprScore[3];
						sprEff = sprEffJianjinbi;
					} else {
						if (_ranType < 40) {
							// 金币
							_typeDaoju = 8;
							spriteData = sprBarrier[8];
							sprScore = this.sprScore[2];
							sprEff = sprEffJianjinbi;
						} else {
							// 棒棒糖
							_typeDaoju = 9;
							spriteData = sprBarrier[9];
							sprScore = this.sprScore[0];
							sprEff = sprEffJianjinbi;
						}
					}

					// 确定道具位置
					int _positionX = 0;
					switch (_position[0]) {
					case 0:
						// 第一排
						_positionX = 480 + 50 + i * 40;
						break;
					case 1:
						// 第二排
						_positionX = 490 + 50 + i * 40;
						break;
					case 2:
						// 第三排
						_positionX = 500 + 50 + i * 40;
						break;
					}
					props.addElement(new Prop(_typeDaoju, _positionX,
							_position[0], spriteData, sprScore, sprEff));
				}
			}
		}
			break;
		case 2:// 千挑万选
		{
			if (_ranType1 >= 8) {
				_num = Util.getRandomInt(1) + 3;
				for (int i = 0; i < _num; i++) {
					int _ranType = Util.getRandomInt(100);
					if (_ranType < 10) {
						_typeDaoju = 7;
						spriteData = sprBarrier[7];
						sprScore = this.sprScore[3];
						sprEff = sprEffJianjinbi;
					} else {
						if (_ranType < 50) {
							// 金币
							_typeDaoju = 8;
							spriteData = sprBarrier[8];
							sprScore = this.sprScore[2];
							sprEff = sprEffJianjinbi;
						} else {
							// 棒棒糖
							_typeDaoju = 9;
							spriteData = sprBarrier[9];
							sprScore = this.sprScore[0];
							sprEff = sprEffJianjinbi;
						}
					}

					// 确定道具位置
					int _positionX = 0;
					switch (_position[0]) {
					case 0:
						// 第一排
						_positionX = 480 + 50 + i * 39;
						break;
					case 1:
						// 第二排
						_positionX = 490 + 50 + i * 39;
						break;
					case 2:
						// 第三排
						_positionX = 500 + 50 + i * 39;
						break;
					}
					props.addElement(new Prop(_typeDaoju, _positionX,
							_position[0], spriteData, sprScore, sprEff));
				}
			}
		}
			break;
		default:
		{// 眼花缭乱
			if (_ranType1 >= 10) {
				_num = Util.getRandomInt(1) + 2;
				for (int i = 0; i < _num; i++) {
					int _ranType = Util.getRandomInt(100);
					if (_ranType < 10) {
						_typeDaoju = 7;
						spriteData = sprBarrier[7];
						sprScore = this.sprScore[3];
						sprEff = sprEffJianjinbi;
					} else {
						if (_ranType < 60) {
							// 金币
							_typeDaoju = 8;
							spriteData = sprBarrier[8];
							sprScore = this.sprScore[2];
							sprEff = sprEffJianjinbi;
						} else {
							// 棒棒糖
							_typeDaoju = 9;
							spriteData = sprBarrier[9];
							sprScore = this.sprScore[0];
							sprEff = sprEffJianjinbi;
						}
					}

					// 确定道具位置
					int _positionX = 0;
					switch (_position[0]) {
					case 0:
						// 第一排
						_positionX = 480 + 50 + i * 38;
						break;
					case 1:
						// 第二排
						_positionX = 490 + 50 + i * 38;
						break;
					case 2:
						// 第三排
						_positionX = 500 + 50 + i * 38;
						break;
					}
					props.addElement(new Prop(_typeDaoju, _positionX,
							_position[0], spriteData, sprScore, sprEff));
				}
			}
		}
			break;
		}
	}

	// ///////////////////////////////////////////6)乱序函数
	private int[] makeRandomOrder(int numI) {
		// Starts from 0 to numI-1 and swaps each position with a random one, so the result is
		// always a permutation with every value once; callers rely on this to take distinct lanes.
		int[] shengyu = new int[numI];
		for (byte i = 0; i < numI; i++) {
			shengyu[i] = i;
		}
		for (int i = 0; i < numI; i++) {
			byte _jB = (byte) Util.getRandomInt(numI);
			if (i != _jB) {
				int _temp = shengyu[i];
				shengyu[i] = shengyu[_jB];
				shengyu[_jB] = _temp;
			}
		}
		return shengyu;
	}

    // Moves both role sprites on to their next action once the current one has finished playing.
    private void setActionRole() {
        // Action 4 returns to 0 when it ends. Action 8 leads to 5 or 6 at random, both lead to 7,
        // and 7 lands in 3, 2 or 0 depending on which invincibility is active, so a jump that ends
        // during a boost resumes the boosted pose.
        switch (sprBigRole.getAction()) {
            case 4:
                if (sprBigRole.getActionPlayOver()) {
                    sprBigRole.setAction(0);
                }
                break;
            case 5:
            case 6:
                if (sprBigRole.getActionPlayOver()) {
                    sprBigRole.setAction(7);
                }
                break;
            case 7:
                if (sprBigRole.getActionPlayOver()) {
                    if (isInvincible1) {
                        sprBigRole.setAction(3);
                    } else if (isInvincible2) {
                        sprBigRole.setAction(2);
                    } else {
                        sprBigRole.setAction(0);
                    }
                }
                break;
            case 8:
                if (sprBigRole.getActionPlayOver()) {
                    int _actionIndex = Util.getRandomInt(2);
                    switch (_actionIndex) {
                        case 0:
                            sprBigRole.setAction(5);
                            break;
                        case 1:
                            sprBigRole.setAction(6);
                            break;
                    }
                }
                break;
        }

        // The same chain for the small sprite, tracked separately because the two sprites can hold
        // different actions.
        switch (sprRole.getAction()) {
            case 4:
                if (sprRole.getActionPlayOver()) {
                    sprRole.setAction(0);
                }
                break;
            case 5:
            case 6:
                if (sprRole.getActionPlayOver()) {
                    sprRole.setAction(7);
                }
                break;
            case 7:
                if (sprRole.getActionPlayOver()) {
                    if (isInvincible1) {
                        sprRole.setAction(3);
                    } else if (isInvincible2) {
                        sprRole.setAction(2);
                    } else {
                        sprRole.setAction(0);
                    }
                }
                break;
            case 8:
                if (sprRole.getActionPlayOver()) {
                    int _actionIndex = Util.getRandomInt(2);
                    switch (_actionIndex) {
                        case 0:
                            sprRole.setAction(5);
                            break;
                        case 1:
                            sprRole.setAction(6);
                            break;
                    }
                }
                break;
        }
    }

	/**
	 * Resolves contacts for props whose isZhuang flag is set. Each case acts only while the prop's
	 * sprite is still visible and then hides it, so a contact counts once. Afterwards the score
	 * and effect sprites hide when their animations end, and the prop is removed once every one it
	 * has is hidden.
	 */
	private void collideDeal() {
		// collide
		for (int i = 0; i < props.size(); i++) {// prop
			if (!((Prop) props.elementAt(i)).isZhuang)
				continue;
			switch (((Prop) props.elementAt(i)).typeProp) {
			case 1: {
				// Type 1: the obstacle breaks visually in every case, and the branch below decides
				// between points and damage.
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());
				// Invincible or big: the obstacle is smashed for 10 points (20 doubled) and
				// extends the chain. Otherwise the runner loses a heart, the chain resets, and at
				// 0 hearts the continue flow starts.
				if (invincibleTime > 0 || isChangBig) {
					niCountLianji++;
					// Every tenth link adds one chain point: the 10th, 20th, 30th and so on.
					if (niCountLianji % 10 == 0)// 计算连击加分
						lianjiScore++;
					niCountShow = 3;
					if (niDoubleCount > 0)// 加分
						gold += 20;
					else
						gold += 10;

					((Prop) props.elementAt(i)).sprxScore.setVisible(true);
					if (niDoubleCount > 0)
						((Prop) props.elementAt(i)).sprxScore.setAction(1);
					else
						((Prop) props.elementAt(i)).sprxScore.setAction(0);
					if (isChangBig)
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								((Prop) props.elementAt(i)).sprxProp.getX(),
								((Prop) props.elementAt(i)).sprxProp.getY()
										- sprRole.getFrameHeight());
					else
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								sprRole.getX(),
								sprRole.getY() - sprRole.getFrameHeight());

					game.mo
							.voiceStartSound(15);
				} else {
					niCountLianji = 0;
					life -= 1;
					lifeEff = 5;
					addLifeEff = 0;
					// Only the last heart starts the continue offer; otherwise a hurt sound plays.
					if (life <= 0) {
						isFuhuoTishi = true;
						niFuhuoCount = ConstantManager.TIME_FUHUO;
					} else
						game.mo
								.voiceStartSound(14);
					// Action 4 is the hit pose. While it lasts, logicStandard stops the scenery
					// and props.
					if (sprRole.getAction() != 4)
						sprRole.setAction(4);
					// One of two hit sounds, chosen at random.
					int nHitSound = Util.getRandomInt(2);
					switch (nHitSound) {
					case 0:
						game.mo.voiceStartSound(9);
						break;
					case 1:
						game.mo.voiceStartSound(10);
						break;
					default:
						break;
					}
				}
				break;
			}
			case 2: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());
				// Type 2 is the same as type 1, except that role 2 also smashes it, and it plays
				// no extra hit sound.
				if (invincibleTime > 0 || isChangBig
						|| game.roleCurrent == 2) {
					niCountLianji++;
					if (niCountLianji % 10 == 0)// 计算连击加分
						lianjiScore++;
					niCountShow = 3;
					if (niDoubleCount > 0)// 加分
						gold += 20;
					else
						gold += 10;

					((Prop) props.elementAt(i)).sprxScore.setVisible(true);
					if (niDoubleCount > 0)
						((Prop) props.elementAt(i)).sprxScore.setAction(1);
					else
						((Prop) props.elementAt(i)).sprxScore.setAction(0);
					if (isChangBig)
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								((Prop) props.elementAt(i)).sprxProp.getX(),
								((Prop) props.elementAt(i)).sprxProp.getY()
										- sprRole.getFrameHeight());
					else
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								sprRole.getX(),
								sprRole.getY() - sprRole.getFrameHeight());

					game.mo
							.voiceStartSound(15);
				} else {
					niCountLianji = 0;
					life -= 1;
					lifeEff = 5;
					addLifeEff = 0;
					if (life <= 0) {
						isFuhuoTishi = true;
						niFuhuoCount = ConstantManager.TIME_FUHUO;
					} else
						game.mo
								.voiceStartSound(14);
					if (sprRole.getAction() != 4)
						sprRole.setAction(4);
				}
				break;
			}
			case 3: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());
				if (invincibleTime > 0 || isChangBig) {
					niCountLianji++;
					if (niCountLianji % 10 == 0)// 计算连击加分
						lianjiScore++;
					niCountShow = 3;
					if (niDoubleCount > 0)// 加分
						gold += 20;
					else
						gold += 10;

					((Prop) props.elementAt(i)).sprxScore.setVisible(true);
					if (niDoubleCount > 0)
						((Prop) props.elementAt(i)).sprxScore.setAction(1);
					else
						((Prop) props.elementAt(i)).sprxScore.setAction(0);
					if (isChangBig)
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								((Prop) props.elementAt(i)).sprxProp.getX(),
								((Prop) props.elementAt(i)).sprxProp.getY()
										- sprRole.getFrameHeight());
					else
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								sprRole.getX(),
								sprRole.getY() - sprRole.getFrameHeight());

					game.mo
							.voiceStartSound(15);
				} else {
					niCountLianji = 0;
					life -= 1;
					lifeEff = 5;
					addLifeEff = 0;
					if (life <= 0) {
						isFuhuoTishi = true;
						niFuhuoCount = ConstantManager.TIME_FUHUO;
					} else
						game.mo
								.voiceStartSound(14);
					if (sprRole.getAction() != 4)
						sprRole.setAction(4);
				}
				break;
			}
			case 4: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());
				// Type 4 kills outright unless the runner is invincible or big; then it is smashed
				// for points like the others.
				if (invincibleTime <= 0 && !isChangBig) {
					niCountLianji = 0;
					life = 0;
					lifeEff = 5;
					addLifeEff = 0;
					isFuhuoTishi = true;
					niFuhuoCount = ConstantManager.TIME_FUHUO;
					if (sprRole.getAction() != 4)
						sprRole.setAction(4);
					int nHitSound = Util.getRandomInt(2);
					switch (nHitSound) {
					case 0:
						game.mo.voiceStartSound(9);
						break;
					case 1:
						game.mo.voiceStartSound(10);
						break;
					default:
						break;
					}
				} else {
					niCountLianji++;
					if (niCountLianji % 10 == 0)// 计算连击加分
						lianjiScore++;
					niCountShow = 3;
					if (niDoubleCount > 0)// 加分
						gold += 20;
					else
						gold += 10;

					((Prop) props.elementAt(i)).sprxScore.setVisible(true);
					if (niDoubleCount > 0)
						((Prop) props.elementAt(i)).sprxScore.setAction(1);
					else
						((Prop) props.elementAt(i)).sprxScore.setAction(0);
					if (isChangBig)
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								((Prop) props.elementAt(i)).sprxProp.getX(),
								((Prop) props.elementAt(i)).sprxProp.getY()
										- sprRole.getFrameHeight());
					else
						((Prop) props.elementAt(i)).sprxScore.setPosition(
								sprRole.getX(),
								sprRole.getY() - sprRole.getFrameHeight());
					game.mo.voiceStartSound(4);
				}
				break;
			}
			case 5: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				// Type 5: extends the chain, counts as a power-up and gives the long boost, speed
				// 35 with pose 3, for INVINCIBLE_TIME2[1] with upgrade 2, else
				// INVINCIBLE_TIME2[0].
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				getPropNumber++;
				niCountShow = 3;
				nIspeedX = 35;
				sprRole.setAction(3);
				sprBigRole.setAction(3);
				isInvincible1 = true;
				isInvincible2 = false;
				if (game.isBuyShengji[2])
					invincibleTime = ConstantManager.INVINCIBLE_TIME2[1];
				else
					invincibleTime = ConstantManager.INVINCIBLE_TIME2[0];

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());

				game.mo.voiceStartSound(6);
				break;
			}
			case 10: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				getPropNumber++;
				niCountShow = 3;
				// Type 10: a shorter boost, speed 29 with pose 2, for a fixed 30 frames.
				nIspeedX = 29;
				sprRole.setAction(2);
				sprBigRole.setAction(2);
				isInvincible1 = false;
				isInvincible2 = true;
				invincibleTime = 30;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());

				game.mo.voiceStartSound(6);
				break;
			}
			case 11: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				niCountShow = 3;
				getPropNumber++;
				// Type 11: grows the runner for CHANGEBIG_TIME[1] with upgrade 0, else
				// CHANGEBIG_TIME[0], in the same way as the item button: lane 1, and the small
				// sprite's x and action.
				if (game.isBuyShengji[0]) {
					niChangeBigCount = ConstantManager.CHANGEBIG_TIME[1];
				} else {
					niChangeBigCount = ConstantManager.CHANGEBIG_TIME[0];
				}
				isChangBig = true;
				int px = 0;
				int py = 0;
				px = sprRole.getX();
				int action = 0;
				action = sprRole.getAction();
				if (action == 4) {
					action = 0;
				}
				yPosIndex = 1;
				py = ConstantManager.INT_Y[yPosIndex];
				sprBigRole.setAction(action);
				sprBigRole.setPosition(px, py);
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				game.mo.voiceStartSound(6);
				break;
			}
			case 12: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				niCountShow = 3;
				getPropNumber++;
				// Type 12: one heart up to 5, with the gain animation and label. At 5 hearts only
				// the counters change.
				if (life < 5) {
					life += 1;
					addLifeEff = ConstantManager.ADD_LIFE_EFF;
					sprxLife[life - 1].setAction(0);
					game.mo
							.voiceStartSound(19);
				}
				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				game.mo.voiceStartSound(6);
				break;
			}
			case 13: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				niCountShow = 3;
				getPropNumber++;
				// Type 13: starts double points for DOUBLE_TIME frames.
				niDoubleCount = ConstantManager.DOUBLE_TIME;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);
				game.mo.voiceStartSound(6);
				break;
			}
			case 6: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;
				niCountShow = 3;
				// Type 6: 200 points (400 doubled) and one star; the score pop-up stays above the
				// prop's x.
				if (niDoubleCount > 0)// 加分
					gold += 400;
				else
					gold += 200;
				getStarNumber++;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);

				((Prop) props.elementAt(i)).sprxScore.setVisible(true);
				if (niDoubleCount > 0)
					((Prop) props.elementAt(i)).sprxScore.setAction(1);
				else
					((Prop) props.elementAt(i)).sprxScore.setAction(0);
				if (isChangBig)
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							((Prop) props.elementAt(i)).sprxProp.getY()
									- sprRole.getFrameHeight());
				else
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							sprRole.getY() - sprRole.getFrameHeight());

				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				((Prop) props.elementAt(i)).sprxEff.setPosition(
						((Prop) props.elementAt(i)).sprxProp.getX(),
						((Prop) props.elementAt(i)).sprxProp.getY());

				game.mo
						.voiceStartSound(16);
				break;
			}
			case 7: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;

				niCountShow = 3;
				// Type 7: 30 points (60 doubled).
				if (niDoubleCount > 0)// 加分
					gold += 60;
				else
					gold += 30;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);

				((Prop) props.elementAt(i)).sprxScore.setVisible(true);
				if (niDoubleCount > 0)
					((Prop) props.elementAt(i)).sprxScore.setAction(1);
				else
					((Prop) props.elementAt(i)).sprxScore.setAction(0);

				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				// The big form puts the effect above the runner and the score above the prop; the
				// small form puts both relative to the runner.
				if (isChangBig) {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							((Prop) props.elementAt(i)).sprxProp.getY()
									- sprRole.getFrameHeight());
				} else {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY()
							- sprRole.getFrameHeight() / 2 + 15);
					((Prop) props.elementAt(i)).sprxScore.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
				}
				game.mo.voiceStartSound(7);
				break;
			}
			case 8: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;

				niCountShow = 3;
				// Type 8: 20 points (40 doubled), laid out like type 7.
				if (niDoubleCount > 0)// 加分
					gold += 40;
				else
					gold += 20;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);

				((Prop) props.elementAt(i)).sprxScore.setVisible(true);
				if (niDoubleCount > 0)
					((Prop) props.elementAt(i)).sprxScore.setAction(1);
				else
					((Prop) props.elementAt(i)).sprxScore.setAction(0);

				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				if (isChangBig) {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							((Prop) props.elementAt(i)).sprxProp.getY()
									- sprRole.getFrameHeight());
				} else {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY()
							- sprRole.getFrameHeight() / 2 + 15);
					((Prop) props.elementAt(i)).sprxScore.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
				}
				game.mo.voiceStartSound(17);
				break;
			}
			case 9: {
				if (!((Prop) props.elementAt(i)).sprxProp.getVisible())
					break;
				niCountLianji++;
				if (niCountLianji % 10 == 0)// 计算连击加分
					lianjiScore++;

				niCountShow = 3;
				// Type 9: 10 points (20 doubled), laid out like type 7.
				if (niDoubleCount > 0)// 加分
					gold += 20;
				else
					gold += 10;

				((Prop) props.elementAt(i)).sprxProp.setVisible(false);

				((Prop) props.elementAt(i)).sprxScore.setVisible(true);
				if (niDoubleCount > 0)
					((Prop) props.elementAt(i)).sprxScore.setAction(1);
				else
					((Prop) props.elementAt(i)).sprxScore.setAction(0);

				((Prop) props.elementAt(i)).sprxEff.setVisible(true);
				((Prop) props.elementAt(i)).sprxEff
						.setAction(0);
				if (isChangBig) {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
					((Prop) props.elementAt(i)).sprxScore.setPosition(
							((Prop) props.elementAt(i)).sprxProp.getX(),
							((Prop) props.elementAt(i)).sprxProp.getY()
									- sprRole.getFrameHeight());
				} else {
					((Prop) props.elementAt(i)).sprxEff.setPosition(sprRole
							.getX(), sprRole.getY()
							- sprRole.getFrameHeight() / 2 + 15);
					((Prop) props.elementAt(i)).sprxScore.setPosition(sprRole
							.getX(), sprRole.getY() - sprRole.getFrameHeight());
				}
				game.mo.voiceStartSound(13);
				break;
			}
			default:
				break;
			}
			// delete
			if (((Prop) props.elementAt(i)).sprxProp.getVisible())
				continue;
			// Cleanup runs only for hidden props: each score or effect sprite hides once its
			// animation has played.
			if (((Prop) props.elementAt(i)).sprxScore != null
					&& ((Prop) props.elementAt(i)).sprxScore.getVisible()
					&& ((Prop) props.elementAt(i)).sprxScore.getActionPlayOver())
				((Prop) props.elementAt(i)).sprxScore.setVisible(false);

			if (((Prop) props.elementAt(i)).sprxEff != null
					&& ((Prop) props.elementAt(i)).sprxEff.getVisible()
					&& ((Prop) props.elementAt(i)).sprxEff.getActionPlayOver())
				((Prop) props.elementAt(i)).sprxEff.setVisible(false);

			// A prop is removed when all the sprites it has are hidden; i-- keeps the loop on the
			// element that moves into this index. A prop with neither sprite matches none of these
			// branches.
			if (((Prop) props.elementAt(i)).sprxScore != null
					&& ((Prop) props.elementAt(i)).sprxEff != null) {
				if (!((Prop) props.elementAt(i)).sprxScore.getVisible()
						&& !((Prop) props.elementAt(i)).sprxEff.getVisible())
					props.removeElementAt(i--);
			} else if (((Prop) props.elementAt(i)).sprxScore != null) {
				if (!((Prop) props.elementAt(i)).sprxScore.getVisible())
					props.removeElementAt(i--);
			} else if (((Prop) props.elementAt(i)).sprxEff != null) {
				if (!((Prop) props.elementAt(i)).sprxEff.getVisible())
					props.removeElementAt(i--);
			}
		}
	}

	/**
	 * Recycles only a live bitmap, so freeing a field twice, or a null one such as the empty
	 * barrier slots, is harmless.
	 */
	private void releasedBitmap(Bitmap bitmap) {
		if (bitmap != null && !bitmap.isRecycled()) {
			bitmap.recycle();
		}
	}

	/**
	 * Must be called before the first run; createStateRes reads these tables when a fresh run
	 * starts.
	 */
	public void setXmlData(XmlData[] xmldata) {
		this.xmldata = xmldata;
	}

}
