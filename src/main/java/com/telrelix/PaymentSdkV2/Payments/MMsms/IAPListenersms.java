/*
 * Receives SMS purchase results and reports them through PaymentInnerCb, with status 1 for success
 * or 2 for failure, and then finishes the hosting screen. The context must be an Activity, because
 * both branches cast it to finish it. setChargeIndex must run before the order so that the reports
 * carry the charge index and price.
 */
package com.telrelix.PaymentSdkV2.Payments.MMsms;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;
import java.util.HashMap;

import mm.sms.purchasesdk.OnSMSPurchaseListener;

public class IAPListenersms implements OnSMSPurchaseListener
{
	private String chargeIndex;
	private String price;
	private final String TAG = "IAPListener";
	private Context context;
	private ProgressDialog mDialog;
	private IAPHandlersms iapHandler;
	private PaymentInnerCb mCb;

	public IAPListenersms(Context c, IAPHandlersms iapHandler, PaymentInnerCb cb) {
		/* 这刚把 参数值赋值 */
		super();
		this.iapHandler = iapHandler;
		context = c;
		this.mCb = cb;
	}

	/** 支付回调(主要是写 事件 和 参数) */
	@Override
	public void onBillingFinish(int code, HashMap result) {
		Log.e("IAPListener chargeIndex ==>", "" + chargeIndex);
		Log.e("IAPListener price ==>", "" + price);
		Log.e(TAG, "billing finish, status code = " + code);
		// Every code other than 1001 and 1214 is a failure, reported as [chargeIndex, "0", "0",
		// "0"]. The return stops the success block from running as well.
		if (code != 1001 && code != 1214)
		{
			ArrayList<String> rs = new ArrayList<String>();
			rs.add(this.chargeIndex);
			rs.add("0");
			rs.add("0");
			rs.add("0");
			this.mCb.InnerResult(2, rs); // 计费失败
			Log.e(TAG, "计费失败");

			((Activity) context).finish();

			return;
		}
		// Only 1001 or 1214 can reach this point, so this test always passes.
		if (code == 1001 || code == 1214) {
			String paycode = "";
			// The Paycode and TradeID entries are only logged and are not passed to the callback.
			// A null result map is skipped.
			if (result != null) {
				paycode = (String) result.get("Paycode");
				if (paycode != null && paycode.trim().length() != 0) {
					Log.e("paycode ==>", paycode);
				}
				String tradeid = (String) result.get("TradeID");
				if (tradeid != null && tradeid.trim().length() != 0) {
					Log.e("tradeID ==>", tradeid);
				}
			}

			// The success list puts the stored price in slot 1, for example [chargeid, reser1,
			// "0", "0"] when set by PaymentMMsmsActivity.
			ArrayList<String> rs = new ArrayList<String>();

			rs.add(this.chargeIndex);
			rs.add(this.price);
			rs.add("0");
			rs.add("0");

			mCb.InnerResult(1, rs); // 计费成功
			Log.e(TAG, "计费成功");
			((Activity) context).finish();
		}
	}

	@Override
	public void onInitFinish(int code) {
		// The init result is only logged and does not affect ordering.
		Log.d(TAG, "Init finish, status code = " + code);
	}

	public void setChargeIndex(String index, String pp) {
		this.chargeIndex = index;
		this.price = pp;
	}

}
