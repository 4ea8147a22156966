package com.telrelix.PaymentSdkV2.MoreGame;

import android.app.Activity;

/**
 * A channel's more-games centre, entered from the game's menu.
 */
public abstract class MoreGameCenter {
	/**
	 * PaymentJoy passes its game activity as ctx.
	 */
	public abstract void enterGameCenter(Activity ctx);
}
