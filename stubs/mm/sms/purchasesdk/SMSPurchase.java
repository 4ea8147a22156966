// Stand-in for the MM SMS billing SDK: sends no SMS and answers unpaid unless a test sets paid.
package mm.sms.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class SMSPurchase {
	public static final int INIT_OK = 1010;
	public static final int ORDER_OK = 1001;
	public static final int ORDER_FAILED = 1201;
	/** Set by a test to have orders succeed. */
	public static boolean paid = false;
	private static SMSPurchase instance = null;

	public static SMSPurchase getInstance() {
		if (instance == null) {
			instance = new SMSPurchase();
		}
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void smsInit(Context context, OnSMSPurchaseListener listener) {
		listener.onInitFinish(INIT_OK);
	}

	public void smsOrder(Context context, String paycode, OnSMSPurchaseListener listener,
			String userData) {
		HashMap<String, String> result = new HashMap<String, String>();
		result.put("Paycode", paycode);
		listener.onBillingFinish(paid ? ORDER_OK : ORDER_FAILED, result);
	}
}
