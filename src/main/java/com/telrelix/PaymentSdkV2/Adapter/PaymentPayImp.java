package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

/**
 * One carrier billing channel: PaymentJoy initialises it with the config's two init strings and
 * hands each purchase to Pay; the channel reports to the PaymentInnerCb.
 */
public abstract class PaymentPayImp {
	/**
	 * Returns whether the channel accepted the two init strings. PaymentJoy does not check it, so
	 * a rejected init shows only in later Pay results.
	 */
	public abstract boolean initPay(Context context, String appId, String appKey,
			PaymentInnerCb cb);

	/**
	 * tag, payInfo and chargeIndex are the first three strings of the charge point's config row.
	 * reserves holds the rest, possibly none.
	 */
	public abstract void Pay(String tag, String payInfo, String chargeIndex,
			String... reserves);

	public abstract void doStart();

	public abstract void doStop();

	public abstract void doDestroy();

	public abstract void Final();
}
