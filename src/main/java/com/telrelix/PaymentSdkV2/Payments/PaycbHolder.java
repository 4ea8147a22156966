package com.telrelix.PaymentSdkV2.Payments;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

/**
 * Holds the callback that payment screens report to, since they are started by Intent.
 */
public class PaycbHolder {
	private static PaycbHolder instance = null;
	private PaymentInnerCb mCb = null;

	public static PaycbHolder getInstance() {
		if (instance == null) {
			instance = new PaycbHolder();
		}
		return instance;
	}

	/**
	 * Replaces any earlier callback. Screens read it when they report, so the latest init receives
	 * every later result.
	 */
	public void init(PaymentInnerCb cb) {
		mCb = cb;
	}

	public PaymentInnerCb getPaycb() {
		return mCb;
	}
}
