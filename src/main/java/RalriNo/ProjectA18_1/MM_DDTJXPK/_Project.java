/*
 * Hosts the game as a full-screen activity and connects it to the in-app billing service, the
 * accelerometer and the input events. onCreate runs in a fixed order: it fills the static instance
 * and mContext, sets up the Purchase singleton with an IAPListener, loads three XML data sets
 * through DataLoader and hands them to a new MyCanvas. Key and touch events go to the canvas and
 * its view. A tap on a shop buy area sets topay, and the next ACTION_UP sends that order through
 * payMessageSend.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.hardware.SensorListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;
import android.view.WindowManager;

import com.android.engine.tools.Util;

import mm.purchasesdk.Purchase;

@SuppressLint("NewApi") public class _Project extends Activity{
	 /**
	  * Set on a touch-down inside the shop buy area and cleared on the next ACTION_UP, once the
	  * order has been sent.
	  */
	 public static boolean topay=false;  //是否需要进行支付
	 /**
	  * isUp and isDown are only ever set here, by a vertical swipe in the left half of the screen;
	  * isMove stops further swipe checks until the next down or up.
	  */
	 public boolean isDown=false,isMove=false,isUp=false;
	 /**
	  * Y of the last touch in the left half of the screen, used as the baseline for swipe
	  * distance; reset to 0 on ACTION_UP.
	  */
	 public int pointerYL;
	 public static boolean showPay;
	 public static boolean doPaying=false;
	 SensorManager msm;
			//传感器x y z值
			public float ssX,ssY,ssZ;
			//传感器监听事件，实现重力感应
			private SensorListener msl=new SensorListener(){
				// Only accelerometer readings are stored; the values keep their last reading while
				// the listener is unregistered.
				public void onSensorChanged(int s,float[] values){
					if(s==SensorManager.SENSOR_ACCELEROMETER){
						//传感器x,y,z的值
						ssX=values[0];
						ssY=values[1];
						ssZ=values[2];
					}
				}
				public void onAccuracyChanged(int arg0, int arg1){
					
				}
			};
 private XmlData[] xmldata;
 private DataLoader dataloader;
/**
 * Assigned in onCreate; other classes such as SpriteData read assets through mContext, so they
 * need onCreate to have run.
 */
public static _Project instance;
public static boolean running;
public static Purchase purchase;
private IAPListener mListener;
public static Context mContext=null;
private  static final String APPID = "YOUR_MM_APPID"; 		// 应用ID
private static final String APPKEY = "YOUR_MM_APPKEY"; 	// 应用接入密钥
// MM计费代码
private static final String[] PAYCODE=new String[]{
									"30000774158903",
									"30000774158901",
									"30000774158902"};
public MyCanvas canvas;
protected void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	//初始化数据
	mContext=this;
	instance=this;
	running=true;
	//初始化计费
	IAPHandler handler = new IAPHandler(this);
	mListener = new IAPListener(this, handler);
	purchase = Purchase.getInstance();
	try {
		// Billing setup failures are only printed, so the activity still starts without working
		// billing.
		purchase.setAppInfo(APPID, APPKEY);
	} catch (Exception e) {
		e.printStackTrace();
	}
	try {
		purchase.init(mContext, mListener);
	} catch (Exception e) {
		e.printStackTrace();
	}

	//传感器
	msm=(SensorManager)getSystemService(SENSOR_SERVICE);
	//初始化XMl数据
	dataloader = new DataLoader();
	xmldata = new XmlData[3];
	// Slots 0 to 2 of xmldata hold raw resources output0 to output2 in that order.
	xmldata[0] = dataloader.loadData(getResources().openRawResource(R.raw.output0)); 
	xmldata[1] = dataloader.loadData(getResources().openRawResource(R.raw.output1)); 
	xmldata[2] = dataloader.loadData(getResources().openRawResource(R.raw.output2)); 
	//关闭通知栏
	setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
	// The Android framework requires requestWindowFeature to be called before setContentView.
	requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND,WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
	canvas=new MyCanvas(mContext);
	// instance is this activity here, so the data goes to the canvas created on the line above.
	instance.canvas.view.setXmlData(xmldata);
	setContentView(canvas);
}
	protected void onDestroy(){
		super.onDestroy();
		gameExit();
	}
	/** 暂停 */
	protected void onPause(){
		// The sensor is registered only between onResume and onPause.
		msm.unregisterListener(msl);
        	super.onPause();
        	canvas.hideNotify();
	}
	/** 恢复 */
	protected void onResume() {
		msm.registerListener(msl, SensorManager.SENSOR_ACCELEROMETER,SensorManager.SENSOR_DELAY_UI);
		super.onResume();
	}
	/**
	 * Returning false leaves the key unconsumed, so the system still handles it, for example Back.
	 */
	public boolean onKeyDown(int key,KeyEvent event){ canvas.keyPressed(key);return false;}
	public boolean onKeyUp	 (int key,KeyEvent event){ canvas.keyReleased(key);return false;}

	@Override
	public boolean onTouchEvent(MotionEvent e){
		int PointerCount=e.getPointerCount();
		int x,y;  
		// At most two pointers are processed.
		if(PointerCount>2) PointerCount=2;
		if(e.getAction()==MotionEvent.ACTION_DOWN){
		 isMove=false;
		 for(int i=0;i<PointerCount;i++){
			x=(int)e.getX(i);
			// Shift binds tighter than the comparison, so this tests x < WidthDevice/2; with
			// WidthDevice 480, only x below 240 counts.
			if((int)e.getX(i)<MyCanvas.WidthDevice>>1){ pointerYL=((int)e.getY(i)); }
			y=(int)e.getY(i);
			instance.canvas.view.pointerPressed(x,y);
			MyView.isPush=true;
			// On shop page 3 there are three currency images centred at x 120, 240 and 360, each
			// with its bottom edge at y 145; tapping one selects moneyIndex.
			if(Game.state==Game.STATE_SHOP&&instance.canvas.view.shopIndex==3){
				if(Util.isPointInclusionRect(x,y,120-instance.canvas.view.imgMoney[0].getWidth()/2,
						145-instance.canvas.view.imgMoney[0].getHeight(),
						instance.canvas.view.imgMoney[0].getWidth(),
						instance.canvas.view.imgMoney[0].getHeight()))//金定
					instance.canvas.view.moneyIndex=0;
				else if(Util.isPointInclusionRect(x,y,240-instance.canvas.view.imgMoney[1].getWidth()/2,
						145-instance.canvas.view.imgMoney[1].getHeight(),
						instance.canvas.view.imgMoney[1].getWidth(),
						instance.canvas.view.imgMoney[1].getHeight()))//金证
				instance.canvas.view.moneyIndex=1;
				else if(Util.isPointInclusionRect(x,y,360-instance.canvas.view.imgMoney[2].getWidth()/2,
						145-instance.canvas.view.imgMoney[2].getHeight(),
						instance.canvas.view.imgMoney[2].getWidth(),
						instance.canvas.view.imgMoney[2].getHeight()))//金宝
					instance.canvas.view.moneyIndex=2;
				// The buy button follows the selection: for moneyIndex 2 its area starts at x 300,
				// y 150, and payType becomes 2.
				if(Util.isPointInclusionRect(x,y,60+instance.canvas.view.moneyIndex*120,150,
						instance.canvas.view.imgShopBuyWord.getWidth(),
						instance.canvas.view.imgShopBuyWord.getHeight())){//购买
					instance.canvas.game.payType=(byte)(0+instance.canvas.view.moneyIndex);
					topay=true;
				}
			}
			if(instance.canvas.showPay){
				  if(!Util.isPointInclusionRect(x, y, 450, 0, 30, 30))//取消
					  if(Util.isPointInclusionRect(x, y, 300, 220, 180, 100)){}
			  }
		 }
		 return true;
		}else if(e.getAction()==MotionEvent.ACTION_UP){
			isMove=false;MyView.isPush=false;
			pointerYL=0;
		 // pointerReleased gets (0,0) once per pointer, not the real release position.
		 for(int i=0;i<PointerCount;i++)
			instance.canvas.view.pointerReleased(0, 0);
		if(instance.canvas.game.view.isPay){
		 showPay=true;
		}else showPay=false;
		 // The order is sent on release, not on press, and only once, because topay is cleared.
		 if(topay){
			 doPaying=true;
			 instance.payMessageSend(instance.canvas.game.payType);
			 topay=false;
		 }
		 return true;
		}else if(e.getAction()==MotionEvent.ACTION_MOVE){
			// While paused, moves are consumed without any effect.
			if(instance.canvas.view.isPause) return true;
		 if(!isMove){
		 for(int i=0;i<PointerCount;i++){
			x=(int)e.getX(i);
			y=(int)e.getY(i);
		 	if((int)e.getX(i)<MyCanvas.WidthDevice>>1){
		 		y=((int)e.getY(i));
		 		// The threshold scales with the screen: with scaleHeight 1.5, the finger must move
		 		// more than 30 pixels; a smaller y means an upward swipe.
		 		if(pointerYL-y>canvas.scaleHeight*20){
		 			pointerYL=y;
		 			isUp=true;isMove=true;
		 		}
		 		else if(y-pointerYL>canvas.scaleHeight*20){
		 			pointerYL=y;
		 			isDown=true;isMove=true;
		 	}
		 	}
		 	y=(int)e.getY(i);
		 	instance.canvas.view.pointerPressed(x,y);
		 }
		 }
		 return true;
		}
		return false;
	}

	/**
	 * If the activity is not finishing, the process ends at once; otherwise the music player is
	 * released when music is on.
	 */
	@SuppressWarnings("static-access") public void gameExit(){
		if(!isFinishing()) System.exit(0);
		if (canvas.game.mo.isMusicOn) {	//释放音乐资源
			if (canvas.game.mo.playerMusic != null) {
				canvas.game.mo.playerMusic.release();
			}
		}
	}

	private String[]payName={"paylevel","40000zhuan","100000zhuan","gift"} ;
	
	private String[ ]payCode={"0411C001291102221877011102221870110115129000000000000000000000000000",
			"0211C001291102221877011102221870140115129000000000000000000000000000",
			"0411C001291102221877011102221870120115129000000000000000000000000000",
			"0211C001291102221877011102221870130115129000000000000000000000000000",
			};
	/**
	 * MM计费
	 * @param what 计费点索引
	 */
	public void payMessageSend(final byte what) {
		switch (what) {

		default:
			Log.e("PAYCODE", PAYCODE[what]);
			instance.canvas.game.payType = what;
			
			purchase.order(mContext, PAYCODE[what], mListener);
			break;
		}
	}

}
