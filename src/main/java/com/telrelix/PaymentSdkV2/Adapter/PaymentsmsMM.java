/*
 * Bills through the MM SMS purchase SDK by way of PaymentMMsmsActivity. initPay stores the context
 * and callback, keeps appId and appKey in static fields, builds the handler and listener and
 * initialises the SDK. Pay hands the callback to the activity through its static field. It passes
 * the charge index, the two reserves, the price and the app credentials in the intent extras.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.MMsms.IAPHandlersms;
import com.telrelix.PaymentSdkV2.Payments.MMsms.IAPListenersms;
import com.telrelix.PaymentSdkV2.Payments.MMsms.PaymentMMsmsActivity;

import mm.sms.purchasesdk.SMSPurchase;

public class PaymentsmsMM extends PaymentPayImp {

	private Context mContext;
	private PaymentInnerCb mCb;

	private ProgressDialog dialog;
	private IAPHandlersms iapHandler;
	public static String appId;
	public static String appKey;
	private SMSPurchase purchase;
	private IAPListenersms iapListener;

	@Override
	public boolean initPay(final Context context, String Id, String Key,
			PaymentInnerCb cb) {
		try {
			// A null context or callback only logs and still returns true; false is returned only
			// when a Throwable escapes.
			if (context != null && cb != null) {
				mContext = context;

				mCb = cb;
				appId = Id;
				appKey = Key;
				iapHandler = new IAPHandlersms(mContext);
				iapListener = new IAPListenersms(mContext, iapHandler, mCb);
				purchase = SMSPurchase.getInstance();
					purchase.setAppInfo(appId, appKey);
					// A failing smsInit is caught here, so the success log below still runs.
					try {
						purchase.smsInit(mContext, iapListener);
					} catch (Exception e) {
						e.printStackTrace();
					}
					Log.e("PaymentMMSMS", "初始化成功");
			
			} else {
				Log.e("MM", "mContext或mCb为空！无法计费");
			}
		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	@Override
	public void Pay(String dec, String price, String chargeIndex,
			String... reserves) {

		PaymentMMsmsActivity.mCb = mCb;

		final Intent intent = new Intent(mContext, PaymentMMsmsActivity.class);
		final Bundle bundle = new Bundle();
		bundle.putString("chargeid", chargeIndex);
		// reserves needs at least two elements; the price travels under the key "reser2".
		bundle.putString("reser1", reserves[1]);
		bundle.putString("reser0", reserves[0]);
		bundle.putString("reser2", price);
		bundle.putString("appId", appId);
		bundle.putString("appKey", appKey);
		intent.putExtras(bundle);
		if (mContext != null) {
			mContext.startActivity(intent);
		}

	}

	@Override
	public void Final() {

	}

	@Override
	public void doStart() {
	}

	@Override
	public void doStop() {

	}

	@Override
	public void doDestroy() {
		// Drops the references set by initPay; a later Pay hands a null callback to the activity.
		mCb = null;
		purchase = null;
		iapHandler = null;
		iapListener = null;

		System.gc();

	}
}
