/*
 * Shows an exit prompt selected by bl_reserve1 from AbsLogo: "0" hands off to GameInterface.exit,
 * and any other value shows a local non-cancelable confirmation dialog. A confirm in either path
 * sets sendState to 1, finishes the activity and ends the process. A cancel sets it to 0 and
 * leaves the app running.
 */
package com.telrelix.PaymentSdkV2.Logo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

public class CMViewLogo extends AbsLogo{

	private static final String TAG = "CMViewLogo";
	private Context mContext;
	/**
	 * Static and shared by all instances: -1 until an answer, 0 after cancel, 1 after confirm;
	 * getIsSUC reads it.
	 */
	public static int sendState = -1;
	public boolean canExit = true;
	/**
	 * Guards against stacking a second dialog while one is open; only the back button clears it.
	 */
	private boolean isShownExit = false;
	private Activity mActivity;

	public static int getIsSUC() {
		return sendState;
	}

	private void showLogos() {
		Log.e(TAG, "canExit" + canExit);
		sendState = -1;
		if (canExit) {
			 Log.e(TAG, "canExit is true");
			 GameInterface.exit(mActivity, new GameInterface.GameExitCallback(){
			 @Override
			 public void onCancelExit() {
				 sendState = 0;
			 }

			 @Override
			 public void onConfirmExit() {
				 sendState = 1;
				 mActivity.finish();
				 System.exit(0);
			 }
			 });

		} else {
			Log.e(TAG, "canExit is false");
			// Repeated calls while the dialog is up do nothing more, yet sendState has still been
			// reset to -1 above until the user answers.
			if (!isShownExit) {
				AlertDialog dialog = new AlertDialog.Builder(mActivity)
						.setCancelable(false)
						.setTitle("退出").setMessage("是否确定退出？")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										sendState = 1;
										Log.e("sendState", sendState +"");
										mActivity.finish();
										System.exit(0);
									}
								})
						.setNegativeButton("返回",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										sendState = 0;
										dialog.dismiss();
										// Cleared so the next call can show a fresh dialog.
										isShownExit = false;
									}
								}).create();
				dialog.show();
				isShownExit = true;
			}
			
		}
	}

	@Override
	public void showLogo(Activity mActivity) {
		this.mActivity = mActivity;
		if (bl_reserve1.equals("0")) {
			canExit = true;
		} else {
			canExit = false;
		}
		showLogos();
	}

}
