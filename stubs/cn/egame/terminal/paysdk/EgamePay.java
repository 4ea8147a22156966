// Stand-in for the China Telecom egame pay SDK: charges nothing and fails unless a test sets paid.
package cn.egame.terminal.paysdk;

import android.app.Activity;

import java.util.Map;

public class EgamePay {
	public static final int PAY_FAILED = -1;
	/** Set by a test to have payments succeed. */
	public static boolean paid = false;

	public static void init(Activity activity) {
	}

	public static void pay(Activity activity, Map<String, String> payParams,
			EgamePayListener listener) {
		if (paid) {
			listener.paySuccess(payParams);
		} else {
			listener.payFailed(payParams, PAY_FAILED);
		}
	}
}
