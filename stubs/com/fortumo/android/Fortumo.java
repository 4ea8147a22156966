// Stand-in for the Fortumo SDK: its pay screen, FortumoActivity, charges nothing.
package com.fortumo.android;

import android.content.Context;
import android.content.Intent;

public class Fortumo {
	/** The permission payment broadcasts go out under, or null while they are off. */
	public static String broadcastPermission = null;

	public static void enablePaymentBroadcast(Context context, String permission) {
		broadcastPermission = permission;
	}

	public static void disablePaymentBroadcast(Context context) {
		broadcastPermission = null;
	}

	public static Intent getPaymentIntent(Context context, String serviceId, String appSecret,
			String productName) {
		return new Intent(context, FortumoActivity.class).putExtra("productName", productName);
	}
}
