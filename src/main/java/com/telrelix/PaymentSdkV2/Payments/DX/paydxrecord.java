package com.telrelix.PaymentSdkV2.Payments.DX;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

/**
 * Asks the player to confirm a DX charge, sends its short messages and reports the result:
 * 1 sent, 2 sending failed, 4 declined.
 */
public class paydxrecord extends Activity {

	public static PaymentInnerCb mCb = null;
	private String TAG = "paydxrecord";
	private Intent mIntent;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mIntent = getIntent();
		new AlertDialog.Builder(this).setCancelable(false)
				.setMessage(mIntent.getStringExtra("smsdesc") + " " + mIntent.getStringExtra("smsprice"))
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						report(send() ? 1 : 2);
					}
				}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						report(4);
					}
				}).show();
	}

	/** Sends smsnum messages of smsCode to smsNumber. */
	private boolean send() {
		try {
			int num = Integer.parseInt(mIntent.getStringExtra("smsnum"));
			for (int i = 0; i < num; i++) {
				SmsManager.getDefault().sendTextMessage(mIntent.getStringExtra("smsNumber"), null,
						mIntent.getStringExtra("smsCode"), null, null);
			}
			return true;
		} catch (Exception e) {
			Log.e(TAG, "sending failed: " + e);
			return false;
		}
	}

	private void report(int type) {
		ArrayList<String> cbParam = new ArrayList<String>();
		cbParam.add(mIntent.getStringExtra("chargeid"));
		cbParam.add(mIntent.getStringExtra("price"));
		cbParam.add("");
		cbParam.add("");
		mCb.InnerResult(type, cbParam);
		finish();
	}
}
