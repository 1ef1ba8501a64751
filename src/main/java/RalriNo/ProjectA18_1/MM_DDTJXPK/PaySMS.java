/*
 * Sends a text message to a set number and records the send outcome in a static result that other
 * code can poll. A caller sets PORT and MESSAGE, then runs the object, and run marks the result as
 * going before sending. Text over 70 characters is split by SmsManager and each part is sent. One
 * receiver handles the sent broadcast, maps its result code to success or failure and shows a
 * toast. A second receiver shows a toast on delivery.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.gsm.SmsManager;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

/**
 * 发送短信执行类
 * */
public class PaySMS implements Runnable {
	String SENT_SMS_ACTION = "SENT_SMS_ACTION";
	String DELIVERED_SMS_ACTION = "DELIVERED_SMS_ACTION";
	public String PORT;
	public String MESSAGE;
	public static final byte RESULT_NULL = 0;
	public static final byte RESULT_SUCCESS = 1;
	public static final byte RESULT_FAIL = 2;
	public static final byte RESULT_CANCLE = 3;
	public static final byte RESULT_GOING = 4;
	/**
	 * Shared by every instance; it stays RESULT_GOING until the sent broadcast arrives, and result
	 * codes outside the four handled cases leave it unchanged.
	 */
	public static byte result = RESULT_NULL;
	public static boolean isSend = false;

	private void sendMessage(String portAddress, String content) {
		Intent sendintent = new Intent(SENT_SMS_ACTION);
		PendingIntent sendPI = PendingIntent.getBroadcast(_Project.instance, 0,
				sendintent, 0);

		Intent deliverIntent = new Intent(DELIVERED_SMS_ACTION);
		PendingIntent deliverPI = PendingIntent.getBroadcast(_Project.instance, 0,
				deliverIntent, 0);

		SmsManager sm = SmsManager.getDefault();
		int sendLenght = 70;
		// 70 characters is the single-part limit for texts in the 16-bit alphabet; e.g. a
		// 100-character text is split into parts, and each part is sent with the same sent intent.
		if (content.length() > sendLenght) {
			List<String> messagList = sm.divideMessage(content);
			for (String text : messagList) {
				sm.sendTextMessage(portAddress, null, text, sendPI, deliverPI);
			}
		} else {
			sm.sendTextMessage(portAddress, null, content, sendPI, deliverPI);
		}
		// Each part triggers the sent broadcast, so for a split message the result from the last
		// broadcast to arrive is the one kept.
		_Project.instance.registerReceiver(new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				Log.i("onrecerve", "before");
				switch (getResultCode()) {
				case Activity.RESULT_OK:
					Log.i("do", "ok");
					Toast.makeText(_Project.instance.getBaseContext(), "信息发送成功",
							Toast.LENGTH_SHORT).show();
					result = RESULT_SUCCESS;
					break;
				case SmsManager.RESULT_ERROR_RADIO_OFF:
					Log.i("do", "no radio");
					Toast.makeText(_Project.instance.getBaseContext(), "通信被关闭",
							Toast.LENGTH_SHORT).show();
					result = RESULT_FAIL;
					break;
				case SmsManager.RESULT_ERROR_NULL_PDU:
					Log.i("do", "nothing");
					Toast.makeText(_Project.instance.getBaseContext(), "信息为空",
							Toast.LENGTH_SHORT).show();
					result = RESULT_FAIL;
					break;
				case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
					Log.i("do", "faile");
					Toast.makeText(_Project.instance.getBaseContext(), "信息发送失败",
							Toast.LENGTH_SHORT).show();
					result = RESULT_FAIL;
					break;
				}

			}

		}, new IntentFilter(SENT_SMS_ACTION));

		// ---when the SMS has been delivered---
		_Project.instance.registerReceiver(new BroadcastReceiver() {
			@Override
			public void onReceive(Context arg0, Intent arg1) {
				Toast.makeText(_Project.instance.getBaseContext(),
						"SMS delivered actions", Toast.LENGTH_SHORT).show();
			}
		}, new IntentFilter(DELIVERED_SMS_ACTION));
	}

	public void setPort(String port) {
		PORT = port;
	}

	public void setMessage(String message) {
		MESSAGE = message;
	}

	public int getResult() {
		return result;
	}

	public void setResult(byte result) {
		PaySMS.result = result;
	}

	@Override
	public void run() {
		// Set before sending so anything polling sees RESULT_GOING rather than the previous
		// outcome.
		result = RESULT_GOING;
		sendMessage(PORT, MESSAGE);
	}
}
