// Stand-in for the Unicom pay SDK: charges nothing and answers failure (2) unless a test sets paid (9).
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {
	public static final int PAY_SUCCESS = 9;
	public static final int PAY_FAILED = 2;
	/** Set by a test to have payments succeed. */
	public static boolean paid = false;
	private static Utils instance = null;

	public static Utils getInstances() {
		if (instance == null) {
			instance = new Utils();
		}
		return instance;
	}

	public void init(Context context, String appId, String cpCode, String cpId, String company,
			String phone, String game, String uid, UnipayPayResultListener listener) {
	}

	public void setBaseInfo(Context context, boolean otherPays, boolean online, String url) {
	}

	public void pay(Context context, String code, String vacCode, String props, String money,
			String orderId, UnipayPayResultListener listener) {
		listener.PayResult(code, paid ? PAY_SUCCESS : PAY_FAILED, orderId);
	}

	public interface UnipayPayResultListener {
		void PayResult(String pDescription, int ret, String reserve);
	}
}
