/*
 * Holds the game's shared tuning values as static constants: lane geometry, sprite action ids,
 * timer lengths, speed limits, score thresholds, item type codes, shop prices and purchase
 * amounts. BOMB places its sprites with INT_X and INT_Y. Game sizes arrays with STAR_NUMBER and
 * ROLE_NUMBER, and credits purchases with GET_LIBAO, GET_LITTLE_DIAMOND and GET_BIG_DIAMOND.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

public class ConstantManager {
	
	/**
	 * Sets the length of Game.isReach, one flag per star.
	 */
	public static final int STAR_NUMBER = 3;
	public static final byte TEACH_NUMBER = 3;
	/**
	 * Amount added to both Game.changBigNumber and Game.hanbaoNumber when payNext handles
	 * PAY_LIBAO.
	 */
	public static final byte GET_LIBAO = 10;
	public static final int ADD_LIFE_EFF = 4;
	public static final int ADD_LIFE_SPACE = 3000;
	/**
	 * 主角数组和个数
	 */
	public static final int ROLE1 = 0,ROLE2 = 1,ROLE3 = 2;
	/**
	 * Sets the length of Game.isBuyShengji, one flag per role index ROLE1 to ROLE3.
	 */
	public static final byte ROLE_NUMBER = 3;
	/**位置相关*/
	public static final int SPACE = 35;//移位间隔
	public static final int LIFE = 5;//生命数量
	public static final int PAODAO_OFFX = 10;//跑道显示时X方向的偏移
	public static final int ZHENPING_OFFY = 3;//震屏Y方向的偏移
	public static final int YPF = 10;//移位偏移量
	public static final int LOSE_LIFE = 5;//到底减少生命值
	public static final int LIANJI_SHOW = 3;//连击几次开始显示
	public static final int INT_X = 120;//人的位置
	/**
	 * Lane index 0 is the lowest lane on screen. Neighbouring lanes differ by 35 (258-223,
	 * 223-188), the same as SPACE. BOMB indexes this array with its lane index, so valid indices
	 * are 0 to 2.
	 */
	public static final int[] INT_Y = new int[]{258,223,188};//跑道Y数组
	/**
	 * 主角动作
	 */
	public static final byte ACTION_RUN_NORMAL2 = 0;//半人马跑动,牛攻击
	public static final byte ACTION_WUDI1 = 2;//城堡士兵无敌
	public static final byte ACTION_WUDI2 = 3;//城堡士兵无敌
	public static final byte ACTION_COLLIDE2 = 4;//牛碰撞	
	
	public static final byte ACTION_FLY1= 5;//飞行1
	public static final byte ACTION_FLY2= 6;//飞行2
	public static final byte ACTION_JUMP_DOWN2= 7;//跳跃下
	public static final byte ACTION_JUMP_UP2= 8;//跳跃上
	
	/**
	 * 主角无敌时间
	 */
	public static final int INVINCIBLE_TIME1= 30;//士兵碰撞无敌
	public static final int[] INVINCIBLE_TIME2= new int[]{50,100};//道具时间
	/**
	 * 跑酷时间
	 */
	public static final int TIME_FUHUO= 30;//复活
	/**
	 * 跑动速度
	 */
	public static final int SPEED_MAX= 55;//跑动最快速度
	public static final int SPEED_MIN= 8;//跑动最慢速度
	public static final int[] LEVEL_ROUTE= new int[]{30000,70000,120000};//过关分数
	/**
	 * 场景
	 */
	public static final byte STAGE_DAY = 0;
	public static final byte STAGE_NOON = 1;
	public static final byte STAGE_NIGHT = 2;
	public static final byte STAGE_NUMBER = 3;
	//障碍物类型
	public static final byte BARRIER_TYPE_NULL = 0;
	/**
	 * Barrier codes 0 to 4, prop codes 5, 6 and 10 to 13, and coin codes 7 to 9 share no value
	 * with one another.
	 */
	public static final byte BARRIER_TYPE_COMMON = 1;
	public static final byte BARRIER_TYPE_XIANRENZHANG1 = 2;
	public static final byte BARRIER_TYPE_XIANRENZHANG = 3;
	public static final byte BARRIER_TYPE_DINGBAN = 4;
	//记金币类型
	public static final byte GOLD_TYPE_GOLDEN = 7;
	public static final byte GOLD_TYPE_SILVER = 8;
	public static final byte GOLD_TYPE_COPPER = 9;
	public static final int SCORE_INVINCIBLE = 10;
	public static final int SCORE_GOLDEN = 30;
	public static final int SCORE_SILVER = 20;
	public static final int SCORE_COPPER = 10;
	/**
	 * 道具种类
	 */
	public static final byte PROP_TYPE_DAOJU1 = 5;//无敌
	public static final byte PROP_TYPE_DAOJU2 = 6;//双倍加速
	public static final byte PROP_TYPE_DAOJU3 = 10;//大礼包
	public static final byte PROP_CHANGE_BIG = 11;//变大
	public static final byte PROP_ADD_PEOPLE = 12;//汉堡
	public static final byte PROP_DOUBLE = 13;//双倍
	/**
	 * 商店鼠标一些操作
	 */
	public static final byte SHOP_ACTION_LEFT = 9;
	public static final byte SHOP_ACTION_RIGHT = 10;
	public static final byte SHOP_ACTION_WAIT = 11;
	public static final int YOUXIBI = 300;
	/**
	 * 发烧操作
	 */
	public static final int TIME_FEVER = 100;//发烧持续时间
	public static final int ADD_FEVER_SPACE = 2500;//加烧一次减少的分数
//购买相关
	/**人物*/
	public static final int[] DIAMOND_BUY_ROLE =new int[]{0,40000,40000,};
	/**关卡*/
	public static final int[] DIAMOND_BUY_STAGE =new int[]{0,3000,5000};
	/**道具*/
	public static final int[] DIAMOND_BUY_TOOL =new int[]{10000,20000,10000};
	/**复活*/
	public static final int DIAMOND_BUY_FUHUO =400;
	/**双倍产量时间*/
	public static final int DOUBLE_TIME =100;
	/**购买钻石数量*/
	public static final int GET_LITTLE_DIAMOND =40000;
	/**
	 * These are the amounts payNext adds to Game.niYouXibi for PAY_LITTLE_DIAMOND and
	 * PAY_BIG_DIAMOND. The purchase texts in Game.payInfoStr quote the same 40000 and 100000.
	 */
	public static final int GET_BIG_DIAMOND =100000;
	
	public static final int[] DIAMOND = new int[]{200,500,1000};
	
	public static final int[] CHANGEBIG_TIME =new int[]{50,100};
	
	public static final int SCORE_STAR = 200;
}
