/*
 * Receives purchase SDK callbacks for one charge and turns the billing result code into a success
 * or failure report for the PaymentInnerCb. setChargeIndex has to run before the billing callback,
 * because both reported lists read the stored index and price. Init completion is forwarded as an
 * INIT_FINISH message to the shared IAPHandlersms; the other lifecycle callbacks do nothing.
 */
package com.telrelix.PaymentSdkV2.Payments.MM;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.MMsms.IAPHandlersms;

import java.util.ArrayList;
import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;

//Callback(CM)
public class IAPListener implements OnPurchaseListener
{
	private String chargeIndex;
	private String price;
	private final String TAG = "IAPListener";
	private Context context;
	private ProgressDialog mDialog;
	private IAPHandlersms iapHandler;
	private PaymentInnerCb mCb;


	public IAPListener(Context c, IAPHandlersms iapHandler,  PaymentInnerCb cb) {
		super();
		this.iapHandler = iapHandler;
		context = c;
		this.mCb = cb;
	}

	@Override
	public void onAfterApply() {
	}

	@Override
	public void onAfterDownload() {
	}

	@Override
	public void onBeforeApply() {
	}

	@Override
	public void onBeforeDownload() {
	}

	@Override
	public void onBillingFinish(int code, HashMap result)
	{
		Log.e("IAPListener chargeIndex ==>",""+ chargeIndex);
		Log.e("IAPListener price ==>",""+ price);
		
		Log.e(TAG, "billing finish, status code = " + code);

		// 购买道具返回码为:102或者104，说明购买道具成功
		if (code == 102 || code == 104)
		{
			// Codes 102 and 104 count as success and are reported with status 1 as [chargeIndex,
			// price, "0", "0"].
			ArrayList<String> rs = new ArrayList<String>();
			
			rs.add(this.chargeIndex);
			rs.add(this.price);
			rs.add("0");
			rs.add("0");
			// 1 = charge succeeded
			this.mCb.InnerResult(1, rs);
			Log.e(TAG, "计费成功");
		}
		else
		{
			// Any other code is reported with status 2, and the price slot is replaced by "0". For
			// example, code 0 gives [chargeIndex, "0", "0", "0"].
			ArrayList<String> rs = new ArrayList<String>();
			rs.add(this.chargeIndex);
			rs.add("0");
			rs.add("0");
			rs.add("0");
			// 2 = charge failed
			this.mCb.InnerResult(2, rs);
			
			Log.e(TAG, "计费失败");
		}
		return;
	}

	@Override
	public void onInitFinish(int code) {
		// The init status code is dropped; only the message type reaches the handler's thread.
		iapHandler.obtainMessage(IAPHandlersms.INIT_FINISH).sendToTarget();
	}

	@Override
	public void onQueryFinish(int code, HashMap result) {
		
	}

	@Override
	public void onUnsubscribeFinish(int code) {
	}
	/**
	 * Stores the values that the next onBillingFinish reports. If this is never called, the lists
	 * carry nulls.
	 */
	public void setChargeIndex(String index,String pp)
	{
		this.chargeIndex = index;
		this.price = pp;
	}
}
