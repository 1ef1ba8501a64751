package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.TextView;

import com.android.engine.cgplayer.MSimpleAnimationPlayer;
import com.android.engine.cgplayer.MSpriteData;
import com.android.engine.sprite.SpriteData;
import com.android.engine.sprite.SpriteX;
import com.android.engine.tools.Util;

 public class MyView
{
 	/**
 	 * FADE_TYPE_3 holds 5 and FADE_TYPE_5 holds 3, so the suffix does not match the stored value;
 	 * always compare against the named constant, never against a number taken from the name.
 	 */
 	public final static byte 	FADE_TYPE_NULL				= -1;
		public final static byte 	FADE_TYPE_1				=  1;	//点阵渐变1(左上)
		public final static byte 	FADE_TYPE_2				=  2;	//点阵渐变2(右下)
		public final static byte 	FADE_TYPE_3				=  5;	//点阵渐变3(居中)
		public final static byte 	FADE_TYPE_4				=  4;	//边缘渐变1(左右合并)
		public final static byte 	FADE_TYPE_5				=  3;  //边缘渐变2(上下合并)
		public final static byte 	FADE_TYPE_6				=  6;  //矩形条纹渐变
	private	Game			game;
		
		private int       lifeEff;                 //生命增加的效果时间
		private int       addLifeEff;           //增加生命的横坐标                  
		private Bitmap   imgAddLifeEff;      //增加生命的效果图
		private int       invincibleTime;           //受伤后无敌时间
		
		private Bitmap[]   imgChapter;       //加载开始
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
		/**
		 * Paired by index with imgShopRole.
		 */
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
		 * Indexed in parallel with imgChapter, so both arrays need the same length.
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
	    private Bitmap[]    imgBarrier;
	    private Bitmap[]    imgScore;
	    private SpriteData[] sprScore;
	    
	    private Bitmap      imgNumber1;
	    private Bitmap      imgNumber2;
	    private Bitmap      imgNumber3;
	    private Bitmap      imgNumberLevel;
	    private Bitmap[]    imgNumberLianji;
	    private Bitmap      imgNumberScore;
	    private Bitmap      imgOverNumber1;
	    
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
	    private Vector     props;
	    private XmlData[]  xmldata;
	   	private boolean    isDrawBuyTishi;
	   	private boolean    isDrawDiamondBuzu;
	   	private boolean    isFadeIn;         //开始淡入
		private boolean    isFadeOn;         //结束淡入
	   	private int niCountShow;
		private Bitmap imgDiamondLittle;
		/**
		 * Counted in screens; starts at zero and is compared against routeLevel to set difficulty.
		 */
		private int totalRoute = 0;              //总屏数
		private int[]  routeLevel;               //难度路程 
		/**
		 * A byte, so it only covers -128 to 127; keep any index stored here inside that range.
		 */
		private byte   yPosIndex = 0;
		private int    barrierRoute = 0;         //已跑路程
		private int    ZongDianxianX;            //总点线显示位置
		private int zhenpingOffy;
		private int    keyCodeReleased;
		private int  keyCodePressed;    
		private int niFuhuoCount;
		private int  pointerY;
		private int  pointerX; 
		private boolean isFuhuoTishi;
		/**
		 * Static, so the value is shared by every MyView instance and survives a new init call.
		 */
		static int poY;                           //全局控制跳图片与线 
		private int niChangeBigCount;             //变大计时器
		MSimpleAnimationPlayer animationPlayer;
		MSpriteData animationData = null;
	    /**
	     * Static like poY; a jump in progress stays set across instances until code clears it.
	     */
	    static boolean isPush;                     //是否在跳
		private boolean      isChickenRun; //变大后的奔跑状态
		private boolean      isChangBig;           //是否是变大
		public int  xExcursion;                    //变大后x轴偏移量
		public int  yExcursion;
		private int      gold;                   //人物身上的金币
		private int      nIspeedX;            //加速度
		private int      nIPaodaoX;            //加速度
		private int      life;                  //初始化生命
		private int      nIscore;               //分数
		private int      lianjiScore;               //是否连击
		private int      niCountLianji;               //连击中是否显现分数
		private int      niCountLifeAdd;               //加生命效果
		/**
		 * A byte speed level; values past 127 wrap to negative.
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
		private  Canvas  	gGame;
		private  boolean  isRain;          //是否下雨
		private int niDiamondBuzuCount;             //有无钻石提升
		private int niDoubleCount;                  //双倍计时器
		private int niCountFever;
		private int inFeverTime;
	    
		private boolean  isDrawWin;                   //胜利画面
	 	private Bitmap      daojubuzu;           //道具不足提示
		private Bitmap   imgWangChengdu;     //王程度提示
		
		/**
		 * Two-dimensional tables; each row can have its own length, so check a row's size before
		 * indexing it.
		 */
		private int[][]     ran;  
		private int[][]     ranRunway;  
		private int getPropNumber;     //获取道具数
		private int getStarNumber;
		private boolean  isFuhuo;      //复活消除擦拭 
		private int  fadeFrameNumber;  //画格
		private int  fadeStepH     ; //步长 
		private int  fadeStepW     ; 
		private int  fadeUnitH     ; //画格 
		private int  fadeUnitW     ; 
		/**
		 * Counts fade steps taken; it should be reset whenever a new fade begins, or the next fade
		 * starts part-way through.
		 */
		private int  countFade     ;  //记时渐变的次数  
		private int  blacktime = 0;
		
	    private boolean isInvincible1 ;
	    private boolean isInvincible2 ;
		private byte    teachIndex;
	
		/**
		 * Holds one of the FADE_TYPE constants, or FADE_TYPE_NULL (-1) when no fade runs.
		 */
		public byte fadeType;
		private BOMB  bomb;
		TextView tv;
	    public  int    toolIndex;                
	   	public  int    roleIndex;
	   	public  int    shopIndex;
	   	public  int    moneyIndex;
	   	public boolean  topay;
	   	public boolean  isPay;
		/**
		 * Holds four distances, one per entry, read by index; an index of 4 or more throws
		 * ArrayIndexOutOfBoundsException.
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
		 * The game reference is stored before anything else, because every later call here,
		 * including the state setup, reaches resources through it.
		 */
		public void init(Game game)  
		{
			this.game = game;
			
			game.mo.voiceCreateSound();
			
			// Enters state 0. The switch first releases whatever Game.state currently names, so
			// Game.state must already hold a valid value at this point.
			this.setStateAndUpdateRes((byte) 0);
		}
		/**
		 * The body is empty; resources are freed per state through releaseStateRes during state
		 * changes.
		 */
		public void clearRes()
		{
		}
	
		/**
		 * Stores the target in Game.stateNext and opens a fade instead of switching right away.
		 */
		public void setStateAndFadeOn(byte nextState)
		{
			Game.stateNext = nextState;
			// The random value is raised by one before it becomes the fade type passed to
			// fadeOpen, so a zero from the helper never reaches it.
			int randomNumber = Util.getRandomInt(3)+1;
			fadeOpen(randomNumber , false);
		}
		/**
		 * Swaps the per-state resources from the current Game.state to nextState. The order
		 * matters: text and state resources are released while Game.state still names the old
		 * state, then those for the new state are created, and only then is the state switched.
		 */
		public void setStateAndUpdateRes(byte nextState)
		{
			// Both flags are always true here, so the release and create steps always run; set one
			// to false to keep or skip a state's resources across a switch.
			boolean releaseBefore 	= true;
			boolean createAfter   	= true;
			// states 10 and 11 own text resources
			switch (Game.state)
			{
			// States 10 and 11 each own the text created for them below, so leaving either one
			// releases that text before the state's other resources go.
			case 10:
					game.releaseText();
					break;
			case 11:
					game.releaseText();
					break;
			}
			// This must run before game.setState below; once the state changes, Game.state no
			// longer names the resources to free.
			if (releaseBefore)
				{releaseStateRes(Game.state);}
			
			// Text for the next state is built before createStateRes, so state setup that reads
			// the text finds it already loaded.
			switch (nextState)
			{
			// State 10 loads text set 1 and state 11 loads text set 2.
			case 10:
					game.createText((byte) 1);
					break;
			case 11:
					game.createText((byte) 2);
					break;
			}
			if (createAfter)
				{createStateRes(nextState);}
			// This comes last so that Game.state still named the old state during the release
			// steps above.
			game.setState(nextState);
		}

}
