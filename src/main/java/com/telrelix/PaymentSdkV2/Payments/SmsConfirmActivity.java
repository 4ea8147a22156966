package com.telrelix.PaymentSdkV2.Payments;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;

import java.util.ArrayList;

/**
 * Asks the player to confirm a short-message charge; on yes sends its messages and reports 1, or
 * 2 where sending fails; on no reports 4.
 */
public abstract class SmsConfirmActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Not cancellable, so back cannot dismiss it and every answer leads to exactly one report.
		new AlertDialog.Builder(this).setCancelable(false).setMessage(getMessage())
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Sending runs inside the click on the main thread, and report follows
						// once every message is handed over.
						report(send() ? 1 : 2);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						report(4);
					}
				}).show();
	}

	/** Sends count messages of text to number with SmsManager; false where sending fails. */
	protected boolean send(String number, String text, String count) {
		try {
			// A non-numeric count throws and returns false. Zero or a negative count sends nothing
			// but returns true.
			int num = Integer.parseInt(count);
			for (int i = 0; i < num; i++) {
				// Passing no sent or delivery intents means nothing waits for delivery. Success
				// means only that each send call returned.
				SmsManager.getDefault().sendTextMessage(number, null, text, null, null);
			}
			return true;
		} catch (Exception e) {
			Log.e("SmsConfirmActivity", "sending failed: " + e);
			return false;
		}
	}

	/** The result params [chargeIndex, price, "", ""]. */
	protected static ArrayList<String> params(String chargeIndex, String price) {
		ArrayList<String> params = new ArrayList<String>();
		params.add(chargeIndex);
		params.add(price);
		params.add("");
		params.add("");
		return params;
	}

	protected abstract String getMessage();

	protected abstract boolean send();

	/** Reports the result and finishes. */
	protected abstract void report(int type);
}
