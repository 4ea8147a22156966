/*
 * Hands each payment to PaymentQCActivity. initPay stores the context, ids and callback and calls
 * PaymentsActivity.init. Pay copies mCb into the activity's static field, pads the charge point,
 * and puts the channel id as appKey, the amount and the charge point into intent extras before
 * starting the activity. The result is reported later by that activity through the static
 * callback, so it is set before startActivity.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.QC.PaymentQCActivity;
import com.uc.paymentsdk.payment.PaymentsActivity;

public class PaymentQC extends PaymentPayImp
{
	private Context 		 mContext     = null ;
	private String			 mChannelId   = null ;
	private String          mCpId         = null ;
	private PaymentInnerCb  mCb          = null ;
	private String          TAG           = "PaymentQC" ;
	@Override
	public boolean initPay(Context context, String cpId, String channelId, PaymentInnerCb cb)
	{
		mContext = context ;
		mChannelId = channelId ;
		mCpId = cpId ;
		mCb = cb ;
		PaymentsActivity.init(mContext);  
		return true ;
	}

	@Override
	public void Pay(String chargeIndex, String amount, String chargePoint , String ... others) 
	{
		// Static field: one callback is shared by all instances, and the latest Pay call sets it.
		PaymentQCActivity.mCb = mCb ;
		// A charge point of one character or less gets a leading zero: "5" becomes "05" and ""
		// becomes "0", while "12" stays unchanged; null throws NullPointerException.
		if (chargePoint.length() <= 1) {
			chargePoint = 0 + chargePoint;
		}
		Intent intent = new Intent(mContext, PaymentQCActivity.class);
		Bundle bundle = new Bundle();  
        // The channel id stored by initPay is sent as appKey.
        bundle.putString("appKey", mChannelId);  
        bundle.putString("amount", amount);//充值金额  
        bundle.putString("chargePoint", chargePoint);  
        intent.putExtras(bundle);
		// Pay returns right after starting the activity; the result arrives later through the
		// static callback.
		mContext.startActivity(intent);
	}
	@Override
	public void doStop() 
	{
	}
	@Override
	public void doDestroy() 
	{
	}
	@Override
	public void doStart() 
	{
	}
	@Override
	public void Final() 
	{
	}
}
