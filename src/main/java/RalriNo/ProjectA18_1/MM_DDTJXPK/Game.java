/*
 * Keeps the menu-side state and player progress: the screen state machine in static fields, unlock
 * flags, item counts, currency, a five-entry high score table, and wrapped help or about text.
 * init must run first, since it stores the view whose offsets setState resets, sets up the payment
 * fields and fills this object from both saved records through MyOption. doScore and payNext
 * change progress and then save the RMS_DATA_ALWAYS record. payNext and payLast both end a payment
 * by clearing _Project.doPaying.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import com.android.engine.tools.Util;

/*
 *==========文件说明==========
 *此类主要用于初始化游戏数据（游戏开始前的数据），设置下一个状态，处理文本显示，支付
 */

public class Game {
	/**
	 * These are static, so the current screen, the previous one and a pending next one are shared
	 * by every Game instance. state starts as STATE_NULL.
	 */
	public static byte state = Game.STATE_NULL, stateLast, stateNext;
	public static boolean isLogicOn;

	public int count, CGcount;//状态计时
	public byte index;//状态内索引
	public int stageCurrent;//当前关卡序号
	public int roleCurrent;//当前人物序号
	public static final byte STATE_NULL = -1;
	public static final byte STATE_LOGO = 0;//logo动画
	public static final byte STATE_CG = 1;//cg动画
	public static final byte STATE_COVER = 2;//封面图
	public static final byte STATE_STANDARD = 3;//主菜单
	public static final byte STATE_SELECT_STAGE = 4;// 关卡选择
	public static final byte STATE_COPYRIGHT = 5;//游戏商标图
	public static final byte STATE_SHOP = 6;//商店
	public static final byte STATE_OPTIONS = 9;
	public static final byte STATE_HELP = 10;
	public static final byte STATE_ABOUT = 11;
	public static final byte STATE_LOADING = 12;
	public static final byte STATE_SCORE= 15;

	/** 帮助，关于文本类型 */
	public static final byte TEXT_TYPE_HELP = 1, TEXT_TYPE_ABOUT = 2;
	public String[][] strText;//存放文本的二维数组
/** 文本行首索引 */
	public int textPageIndex;
	/** 文本段落 */
	public byte textPageNumber;
	/** 文本行数 */
	public byte textLineNumber;
	public int textDrawAreaX,textDrawAreaY,textDrawAreaW,textDrawAreaH;


	public byte payType = 0, payIndex = 0;
	public int niYouXibi;
	//关卡是否开放，人物是否开放，下标0默认开放
	public boolean[] isOpenStage = new boolean[]{true, false, false}, isOpenRole = new boolean[]{true, false, false}, isReach = new boolean[ConstantManager.STAR_NUMBER];
	
	public byte menuIndex;
	public byte menuItemNumber;
	public String[] strMenu = new String[]{"继续游戏", "游戏设置","游戏帮助","回主菜单"},strOptions = new String[]{"声音"};
	
	public int highStar;
	public int highProp;
	public int hanbaoNumber,changBigNumber;
	public MyView view;MyOption mo;
	public int[] scoreArray = new int[5];
	public boolean isSend,isPlayed,isPayOnGame,isEnterShop,isEnterTeached;
	public PaySMS paySMS;
	public String[] payInfoStr = new String[] {
			"丰富的场景，多样的道具，可爱的动物们等待着和您一起冒险！只需4元即可购买完整游戏。",
			"宝石什么的才不用担心！只需2元，即可瞬间暴发40000宝石！高富帅大驾光临~就没有少爷你买不到的东西！",
			"宝石山也不过如此吧？只需4元，当心被100000宝石砸破头！想买什么就放开手去吧！",
			"道具是奔跑最大推进力！只需2元，即可得到超级大礼包！！变大道具绿巨人水，汉堡各10个，要让你畅爽到底！" };
	public boolean[] isBuyShengji = new boolean[ConstantManager.ROLE_NUMBER];

	public void init(MyView view) 
	{
		this.view = view;
		
		payInit();//初始化支付参数
		this.mo = new MyOption();
		mo.loadData(MyOption.RMS_DATA_GAME, this);
		mo.loadData(MyOption.RMS_DATA_ALWAYS, this);
	}

	public void setState(byte state) {
		// Read before state is overwritten below, so stateLast holds the screen being left.
		stateLast = Game.state;
		stateNext = STATE_NULL;

		index = 0;
		count = 0;

		// Cleared for every state; only the cover menu (6 items) and options (1 item) set a count.
		menuItemNumber = 0;
		switch (state) {
		case STATE_COVER:
			menuItemNumber = 6;
			break;

		case STATE_OPTIONS:
			menuItemNumber = 1;
			break;
		}

		// reset coordinate system
		view.xExcursion = view.yExcursion = 0;

		Game.state = state;
		// Every state change leaves isLogicOn false.
		isLogicOn = false;
	}
	/**
	 * 自适应文本显示区域,@param:1帮助，2关于
	 */
	public void createText(byte type) {
		// Both types fill the same 195 by 265 area at (285, 70) as one page, wrapping the file's
		// text to a width of 195. Any other type leaves the text fields unchanged.
		switch (type) {
		case TEXT_TYPE_HELP:			
			this.textDrawAreaX = 285;
			this.textDrawAreaY = 70;
			this.textDrawAreaW = 195;
			this.textDrawAreaH = 265;
			this.textPageNumber = 1;
			String bufferHelp = Util.readTextFileUnicode("info/info_help.bmt");
			this.strText = new String[textPageNumber][];
			this.strText[0] = Util.getStringSub(MyCanvas.paint, bufferHelp,textDrawAreaW);
			break;
		case TEXT_TYPE_ABOUT:
			this.textDrawAreaX = 285;
			this.textDrawAreaY = 70;
			this.textDrawAreaW = 195;
			this.textDrawAreaH = 265;
			this.textPageNumber = 1;
			this.strText = new String[textPageNumber][];
			this.strText[0] = Util.getStringSub(MyCanvas.paint, Util.readTextFileUnicode("info/info_about.bmt"),textDrawAreaW);
			break;
		}
	}
	/**
	 * 释放文本，取消帮助，关于
	 */
	public void releaseText() {
		textDrawAreaW = textDrawAreaH = 0;
		textPageNumber = 0;
		textPageIndex = 0;
		textLineNumber = 0;
		
		// Lines are nulled one by one before the array itself, and a null strText is skipped. The
		// drawing area's X and Y are not reset.
		if (strText != null) {
			for (int i = 0; i < strText.length; i++) 
				if (strText[i] != null)
					for (int j = 0; j < strText[i].length; j++) 
						strText[i][j] = null;
			strText = null;
		}
	}

	/**
	 * 存储分数
	 */
	public void doScore(int score) {
		// scoreArray is kept in descending order, and the new score bubbles up from the last slot.
		// For example, {50,40,30,20,10} with 35: slot 4 becomes 35, then 35 swaps past 20 and 30,
		// giving {50,40,35,30,20}.
		for(int i = 0;i<scoreArray.length;i++)
		{
			if(i==0)
			{
				// A score equal to or below the lowest entry is dropped; the rest is still saved.
				if(score <=scoreArray[scoreArray.length-1-i])
				{
					break;
				}
				scoreArray[scoreArray.length-1-i] = score;
				
			}
			else{
				if(score >scoreArray[scoreArray.length-1-i])
				{
					int tempScore = scoreArray[scoreArray.length-1-i];
					scoreArray[scoreArray.length-1-i] = score;
					scoreArray[scoreArray.length-i] = tempScore;
				}
			}
		}
		mo.saveData(MyOption.RMS_DATA_ALWAYS,this);
		
	}
	public byte[] payTypePrice;public String[] strPayType,strPayCards;
	/**初始化支付类中的参数*/
	public void payInit() {
		payTypePrice = new byte[7];
		strPayType = new String[7];strPayCards = new String[7];
		payType = 0;payIndex = 0;
		// Only slots 0 to 2 are filled, matching PAY_LITTLE_DIAMOND, PAY_BIG_DIAMOND and
		// PAY_LIBAO; the other slots remain 0 or null.
		payTypePrice[1] = 4;payTypePrice[0] = 2;payTypePrice[2] = 2;
		
		strPayType[1] = "购入多钻石";strPayType[0] = "购入一钻石";strPayType[2] = "购入大礼包";
		paySMS = new PaySMS();
	}

	/**付费后的加数据*/
	public void payNext() {
		// Credits the purchase chosen by payType, and only PAY_LIBAO also clears the pay screen
		// flags. For every type, the record is saved and doPaying is cleared.
		switch (payType) {
		case PAY_LITTLE_DIAMOND:
			niYouXibi += ConstantManager.GET_LITTLE_DIAMOND;
			break;
		case PAY_BIG_DIAMOND:
			niYouXibi += ConstantManager.GET_BIG_DIAMOND;
			break;
		case PAY_LIBAO:
			changBigNumber += ConstantManager.GET_LIBAO;
			hanbaoNumber += ConstantManager.GET_LIBAO;
			_Project.showPay = false;
			_Project.instance.canvas.game.view.isPay = false;
			break;
		}
		mo.saveData(MyOption.RMS_DATA_ALWAYS, this);
		_Project.doPaying = false;
	}
/**取消支付后的操作*/	
	public void payLast() {

		// Cancelling credits nothing and saves nothing, but a gift pack still closes its pay
		// screen.
		switch (payType) {
		case PAY_LIBAO:
			_Project.showPay = false;
			_Project.instance.canvas.game.view.isPay = false;
			break;
		}
		_Project.doPaying = false;
	}
	public static final byte PAY_LITTLE_DIAMOND = 0;
	public static final byte PAY_BIG_DIAMOND = 1;
	public static final byte PAY_LIBAO = 2;
}
