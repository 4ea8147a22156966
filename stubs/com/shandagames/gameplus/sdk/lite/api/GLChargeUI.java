// Stand-in for the GamePlus charge screens: a plain dialog that charges nothing; closing it calls the callback.
package com.shandagames.gameplus.sdk.lite.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.shandagames.gameplus.api.callback.GLDialogDismissCB;

import java.util.HashMap;

public class GLChargeUI {
	public static void rechargeRMBCoinInGame(Activity activity, String orderId, String notifyUrl,
			int count, float price, GLDialogDismissCB cb) {
		show(activity, "RMB coin", orderId, price, cb);
	}

	public static void rechargeGCoinInGame(Activity activity, String orderId, String notifyUrl,
			int count, float price, GLDialogDismissCB cb) {
		show(activity, "G coin", orderId, price, cb);
	}

	private static void show(Activity activity, String coin, final String orderId, float price,
			final GLDialogDismissCB cb) {
		new AlertDialog.Builder(activity).setTitle(coin).setMessage(orderId + ": " + price)
				.setOnDismissListener(new DialogInterface.OnDismissListener() {
					public void onDismiss(DialogInterface dialog) {
						HashMap<String, String> result = new HashMap<String, String>();
						result.put("orderId", orderId);
						cb.onDismiss(result);
					}
				}).setNegativeButton("Close", null).show();
	}
}
