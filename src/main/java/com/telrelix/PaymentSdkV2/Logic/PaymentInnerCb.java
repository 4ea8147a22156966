package com.telrelix.PaymentSdkV2.Logic;

import java.util.ArrayList;

/**
 * What an adapter reports to: type 1 success, 2 failure, 4 cancel; param is
 * [chargeIndex, price, ...].
 */
public interface PaymentInnerCb {
	/**
	 * param may be null. PaymentJoy then hands null on to the game.
	 */
	void InnerResult(int type, ArrayList<String> param);
}
