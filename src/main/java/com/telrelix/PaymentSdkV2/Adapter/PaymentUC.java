/*
 * Starts PaymentUCActivity to bill one charge through the UC payment SDK. initPay stores the ids
 * and callback and initialises the SDK. Pay hands the callback to the activity through its static
 * field and passes the charge details in the intent extras.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.UC.PaymentUCActivity;
import com.uc.paymentsdk.payment.PaymentsActivity;

public class PaymentUC extends PaymentPayImp
{
	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;
	private PaymentInnerCb mCb = null;
	private String TAG="PaymentUC";

	@Override
	public boolean initPay(Context context, String cpId, String channelId,
			PaymentInnerCb cb)
	{
		this.mContext = context;
		this.mChannelId = channelId;
		this.mCpId = cpId;
		this.mCb = cb;
		PaymentsActivity.init(context);
		return true;
	}

	@Override
	public void Pay(String id, String price, String chargeIndex, String... dec)
	{
		// Set before the activity starts, so the activity reports to this adapter's callback.
		PaymentUCActivity.mCb = mCb;
		// Pads a one-character index to two: "5" becomes "05", "12" stays as it is, and "" becomes
		// "0".
		if(chargeIndex.length()<=1)
		{
			chargeIndex=0+chargeIndex;
		}
		final Intent intent = new Intent(mContext, PaymentUCActivity.class);
		final Bundle bundle = new Bundle();
		// dec needs at least one element; mChannelId travels under the key GameId.
		bundle.putString("chargename", dec[0]);
		bundle.putString("GameId", mChannelId);
		bundle.putString("chargeid", chargeIndex);
		bundle.putString("chargedesc", id);
		bundle.putString("price", price);
		intent.putExtras(bundle);
		if(mContext!=null)
		{
			mContext.startActivity(intent);
		}else
		{
			Log.e(TAG, "Activity is null !!!");
		}
	}

	@Override
	public void Final()
	{

	}

	@Override
	public void doStart()
	{


	}

	@Override
	public void doStop()
	{


	}

	@Override
	public void doDestroy()
	{
	}

}
