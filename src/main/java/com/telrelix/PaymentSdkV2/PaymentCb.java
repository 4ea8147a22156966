package com.telrelix.PaymentSdkV2;

/**
 * The game's payment callback. type: 1 success, 2 failure, 4 user cancel; cbParam is
 * [chargeIndex, price, ...] as the channel reports it.
 */
public interface PaymentCb {
	/**
	 * cbParam is null where the channel reported no params.
	 */
	void PaymentResult(int type, String[] cbParam);
}
