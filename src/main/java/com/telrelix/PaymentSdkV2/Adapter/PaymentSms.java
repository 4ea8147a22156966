/*
 * Forwards SMS billing to the shared PaymentInterface instance. initPay only stores the context,
 * ids and callback. Pay passes the channel id, charge index, cp id and price on, and ignores id
 * and dec.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.PaymentInterface;

public class PaymentSms extends PaymentPayImp
{

	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;
	private PaymentInnerCb mCb = null;
	@Override
	public boolean initPay(Context context, String cpId, String channelId,
			PaymentInnerCb cb)
	{
		mContext = context;
		mChannelId = channelId;
		mCpId = cpId;
		mCb = cb;
		return true;
	}

	@Override
	public void Pay(String id, String price, String chargeindex, String... dec)
	{
		// mContext is cast to Activity, so initPay must have received one.
		PaymentInterface.getInstance((Activity) mContext, mCb).paymentBySms(
				mChannelId, chargeindex, mCpId, price);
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
