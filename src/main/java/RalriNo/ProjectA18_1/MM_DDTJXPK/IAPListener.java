/*
 * Receives purchase SDK callbacks and turns them into game actions and printed result text. When
 * billing finishes, status 102 or 104 advances the game through payNext and appends any non-blank
 * order details from the params map. Any other status calls payLast and replaces the text with the
 * SDK's reason for that code. The init result goes to the IAPHandler as a message, while query and
 * unsubscribe results are only logged or printed. Billing reaches the game through
 * _Project.instance, so the canvas and its game must already exist.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener
	implements OnPurchaseListener
{
	private final String TAG = "IAPListener";
	private IAPHandler iapHandler = null;
	/**
	 * Holds the constructor's Context cast to _Project; passing any other Context type makes the
	 * constructor throw ClassCastException.
	 */
	private _Project context = null;
	
	public IAPListener(Context context, IAPHandler iaphandler)
	{
		this.context = (_Project)context;
		iapHandler = iaphandler;
	}
	public void onAfterApply(){}
	public void onAfterDownload(){
	}
	public void onBeforeApply(){}
	public void onBeforeDownload(){
	}
	public void onBillingFinish(int statusCode, HashMap params){
		Log.d(TAG, (new StringBuilder("billing finish, status code = ")).append(statusCode).toString());  
		String msgAll = "\u8ba2\u8d2d\u7ed3\u679c\uff1a\u8ba2\u8d2d\u6210\ufffd?";  
		iapHandler.obtainMessage(10001);  
		// Codes 102 and 104 share the success branch; every other code, including unknown ones,
		// goes to the default branch.
		switch(statusCode) {  
		case 102:  
		case 104:  
			_Project.instance.canvas.game.payNext();
		    // Each detail is added only when its key is present and not blank after trimming; e.g.
		    // OrderId "A1" with no other keys yields the base text plus ",OrderID:A1".
		    if (params != null){  
		            String leftday = (String)params.get("LeftDay");  
		            if (leftday != null && leftday.trim().length() != 0)  
		                    msgAll += ",\u5269\u4f59\u65f6\u95f4 \ufffd?" + leftday;  
		            String orderID = (String)params.get("OrderId");  
		            if (orderID != null && orderID.trim().length() != 0)  
		                    msgAll += ",OrderID:" + orderID;  
		            String pcode = (String)params.get("Paycode");  
		            if (pcode != null && pcode.trim().length() != 0)  
		                    msgAll += ",Paycode:" + pcode;  
		            String tradeID = (String)params.get("TradeID");  
		            if (tradeID != null && tradeID.trim().length() != 0)  
		                    msgAll += ",tradeID:" + tradeID;  
		            String ORDERTYPE = (String)params.get("OrderType");  
		            if (ORDERTYPE != null && ORDERTYPE.trim().length() != 0)  
		                    msgAll += ",ORDERTYPE:" + ORDERTYPE;  
		    }  
		    break;  
		default:
			_Project.instance.canvas.game.payLast();
			msgAll = "订购结果:" + Purchase.getReason(statusCode); 
		}  
		System.out.println(msgAll);
	}
	public void onInitFinish(int status)
	{
		Log.d("IAPListener", (new StringBuilder("Init finish, status code = ")).append(status).toString());
		// This is the only callback that hands its result to the handler: the message carries what
		// INIT_FINISH and the reason text in obj.
		Message message = iapHandler.obtainMessage(IAPHandler.INIT_FINISH);
		String init = (new StringBuilder("初始化结果：")).append(Purchase.getReason(status)).toString();
		message.obj = init;
		message.sendToTarget();
	}

	public void onQueryFinish(int statusCode, HashMap params){
		Log.d(TAG, (new StringBuilder("license finish, status code = ")).append(statusCode).toString());  
		iapHandler.obtainMessage(10002);  
		String msgAll = "查询成功,该商品已购买";  
		switch(statusCode) {  
		      
		// Code 101 reads LeftDay, OrderId and Paycode from params, so params must be non-null for
		// this code.
		case 101:  
		         
		    String leftday = (String)params.get("LeftDay");  
		    if (leftday != null && leftday.trim().length() != 0)  
		     			 msgAll += ",剩余时间:" + leftday;  
		    String orderID = (String)params.get("OrderId");  
		    if (orderID != null && orderID.trim().length() != 0)  
		    msgAll += ",OrderID :" + orderID;  
		    String pcode = (String)params.get("Paycode");  
		    if (pcode != null && pcode.trim().length() != 0)  
		     			 msgAll += ",Paycode:" + pcode;  
		    break;  
		      
		default:   
		    msgAll = "查询结果:" + Purchase.getReason(statusCode); 
		}  
		System.out.println(msgAll);  
	}
	public void onUnsubscribeFinish(int statusCode){
		String msgAll = "结果:" + Purchase.getReason(statusCode);  
		System.out.println(msgAll);
	}
}
