/*
 * Stand-in for the carrier billing SDK (mm.purchasesdk), which no registry serves. It sends
 * nothing anywhere and charges nothing: init answers at once, and every order is answered
 * unpaid, unless a test's own call to setAnswerPaid(true) asks for a paid answer.
 */
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int INIT_OK = 100;
	public static final int ORDER_OK = 102;
	public static final int ORDER_NOT_PAID = 401;

	private static Purchase instance;
	private String appId, appKey;
	private boolean answerPaid;

	public static Purchase getInstance() {
		if (instance == null) {
			instance = new Purchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	public void init(Context context, OnPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	/** Answers the order at once: unpaid, or paid with its pay code when a test asked for that. */
	public void order(Context context, String payCode, OnPurchaseListener listener) {
		if (answerPaid) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("Paycode", payCode);
			listener.onBillingFinish(ORDER_OK, params);
		} else {
			listener.onBillingFinish(ORDER_NOT_PAID, null);
		}
	}

	/** For tests only: whether later orders are answered paid. */
	public void setAnswerPaid(boolean paid) {
		answerPaid = paid;
	}

	public static String getReason(int code) {
		switch (code) {
		case INIT_OK:
			return "计费初始化完成（替身，不联网）";
		case ORDER_OK:
			return "订购成功";
		default:
			return "未付款：计费为替身，不发送订单";
		}
	}
}
