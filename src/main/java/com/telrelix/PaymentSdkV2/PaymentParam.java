package com.telrelix.PaymentSdkV2;

/**
 * The charge point the game buys: its index in the payment config.
 */
public class PaymentParam {
	private int mIndex;

	/**
	 * The index is not checked here; an unknown index fails in startCharge.
	 */
	public PaymentParam(int index) {
		mIndex = index;
	}

	public int getIndex() {
		return mIndex;
	}
}
