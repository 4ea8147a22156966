/*
 * Wraps the MM purchase SDK: initPay registers the callback with PaycbHolder, builds the SMS
 * handler and the IAPListener, then sets app info and initializes the Purchase singleton. Pay
 * hands the charge index and price to the listener and then places the order on the UI thread, so
 * results come back through IAPListener. A failure to start the order is reported to the callback
 * at once as code 2.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.MM.IAPListener;
import com.telrelix.PaymentSdkV2.Payments.MMsms.IAPHandlersms;
import com.telrelix.PaymentSdkV2.Payments.PaycbHolder;

import java.util.ArrayList;
import java.util.Arrays;

import mm.purchasesdk.Purchase;

public class PaymentMM extends PaymentPayImp {

	private Context mContext;
	private PaymentInnerCb mCb;
	private ProgressDialog dialog;

	@Override
	public boolean initPay(Context context, String appContent, String result,
			PaymentInnerCb icb) {
		try {
		
			if (context == null || icb == null) {
				Log.e("MM", "mContext或mCb为空！无法计费");
				// Returns true with all fields left unset when either argument is null.
				return true;
			}
			mContext = context;
	
			this.mCb = icb;
			PaycbHolder.getInstance().init(mCb);
			iapHandler = new IAPHandlersms(mContext);
			iapListener = new IAPListener(mContext, iapHandler, icb);
			purchase = Purchase.getInstance();
			// appContent and result are passed to the SDK as the app info and must be set before
			// init.
			purchase.setAppInfo(appContent, result);
			purchase.init(mContext, iapListener);
			Log.e("PaymentMM","初始化成功");
			return true;

		} catch (Throwable e) {
			e.printStackTrace();
			return false;
		}
	}

	@Override
	public void Pay(String tag, final String price, final String chargeIndex,
			final String... reserves) {

		if (price == null || chargeIndex == null) {
			Log.e("MM", "price或chargeIndex为空，无法计费");
			return;
		}

		((Activity) mContext).runOnUiThread(new Runnable() {// 主线程中执行一个Runnable对象

					@Override
					public void run() {
						try {

							// Must come before order so the listener knows which index and price
							// to report; reserves needs at least two elements.
							iapListener.setChargeIndex(chargeIndex,
									reserves[1]);
							// price must be integer text; a parse error lands in the catch below.
							purchase.order(mContext, reserves[0],
									Integer.parseInt(price), "Hello",
									iapListener);

						} catch (Exception e) {
							e.printStackTrace();
							// The failure list reports "0" in the three slots after the index.
							mCb.InnerResult(2, new ArrayList<String>(Arrays.asList(
									chargeIndex, "0", "0", "0")));
						}
					}

				});

	}

	@Override
	public void doStart() {

	}

	@Override
	public void doStop() {

	}

	@Override
	public void doDestroy() {
		mCb = null;
		purchase = null;
		iapHandler = null;
		iapListener = null;
		System.gc();
	}

	@Override
	public void Final() {

	}

	private Purchase purchase;
	private IAPHandlersms iapHandler;
	private IAPListener iapListener;
}
