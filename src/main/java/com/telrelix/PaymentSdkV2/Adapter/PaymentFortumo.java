/*
 * Forwards a payment to the Fortumo flow in PaymentInterface using the app id and key saved by
 * initPay. A null tag fails at once with code 2 and a null list; otherwise the payload is passed
 * on and the result arrives through the callback given to PaymentInterface.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.PaymentInterface;

public class PaymentFortumo extends PaymentPayImp {

	String mSzAppId;
	String mSzAppKey;

	private Context mContext = null;
	private PaymentInnerCb mCb = null;//内部回调

	@Override
	public boolean initPay(Context context, String appId, String appKey,
			PaymentInnerCb icb) {

		mSzAppKey = appKey;
		mSzAppId = appId;
		mContext = context;
		mCb = icb;
		return true;
	}
	
	@Override
	public void Pay(String tag, String result, String payload, String...reserves) {

		if (tag != null) {
			// The context must be an Activity for the cast to succeed.
			PaymentInterface pifortumo = PaymentInterface.getInstance(
					(Activity) mContext, mCb);
			pifortumo.paymentByFortumo(mSzAppId, mSzAppKey, payload);
		} else {
			mCb.InnerResult(2, null);// 2表示失败
		}
	}
	
	
	@Override
	public void doStart() {

	}
	
	@Override
	public void doStop() {

	}
	
	@Override
	public void doDestroy() {
		// Clears both references, so Pay must not be called afterwards.
		mCb = null;
		mContext = null;
		System.gc();
	}

	@Override
	public void Final() {

	}
}
