// Stand-in for the QQ game SDK: sends no SMS and answers unpaid (1041) unless a test sets paid.
package com.tencent.webnet;

import android.app.Activity;
import android.app.AlertDialog;

public class WebNetInterface {
	/** Set by a test to have SMS charges succeed (1040). */
	public static boolean paid = false;
	private static WebNetEvent sEvent = null;

	public static void Init(Activity activity, WebNetEvent event) {
		sEvent = event;
	}

	public static void SetCurActivity(Activity activity) {
	}

	/** Null before Init; a charge point below 1 does not exist. */
	public static PreSMSReturn PreSMSBillingPoint(int point) {
		if (sEvent == null) {
			return null;
		}
		PreSMSReturn ret = new PreSMSReturn();
		ret.m_bSuccess = point > 0;
		ret.m_contents = " (charge point " + point + ")";
		return ret;
	}

	public static void SMSBillingPoint(int point, String reserve) {
		sEvent.SendSMSCB(paid ? 1040 : 1041, reserve);
	}

	/** The game centre: a plain screen with a close button. */
	public static void StartWeb(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("QQ Game Centre")
				.setPositiveButton("Close", null).show();
	}

	public static void Destroy() {
		sEvent = null;
	}
}
