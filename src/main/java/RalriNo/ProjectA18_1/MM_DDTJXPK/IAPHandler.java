/*
 * Shows the String carried by an INIT_FINISH message as a short toast on the activity's main
 * thread; messages with other codes do nothing here.
 */
package RalriNo.ProjectA18_1.MM_DDTJXPK;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

/**
 * 计费消息处理：显示计费初始化结果
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	private Activity context;

	public IAPHandler(Activity context) {
		super(context.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case INIT_FINISH:
			// The sender must put a String in obj, or this cast throws.
			Toast.makeText(context, (String) msg.obj, Toast.LENGTH_SHORT).show();
			break;
		}
	}
}
