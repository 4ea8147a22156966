/*
 * Shows an exit prompt selected by bl_reserve1 from AbsLogo: "0" hands off to CheckTool.exit with
 * an ExitCallBack, and any other value shows a local confirmation dialog. Confirming in either
 * path finishes the activity and ends the process. Cancelling sets sendState to 0 and keeps the
 * app running.
 */
package com.telrelix.PaymentSdkV2.Logo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import cn.play.dserv.CheckTool;
import cn.play.dserv.ExitCallBack;

public class DXViewLogo extends AbsLogo{

	private static final String TAG = "CMViewLogo";
	private Context mContext;
	/**
	 * -1 until an answer arrives, 0 after a cancel, and 1 after confirming in the CheckTool path;
	 * getIsSUC reads it.
	 */
	public static int sendState = -1;
	public static boolean isexit = false;
	public boolean canExit = true;
	private boolean isShownExit = false;
	private Activity mActivity;

	public static int getIsSUC() {
		return sendState;
	}

	private void showLogos() {
		Log.e(TAG, "canExit" + canExit);
		// Reset on every call, even when the dialog is already open.
		sendState = -1;
		if (canExit) {
			 Log.e(TAG, "canExit is true");
			 CheckTool.exit(mActivity, new ExitCallBack() {
			     public void cancel() {
					sendState = 0;

			     }

			     public void exit() {

					sendState = 1;
					mActivity.finish();
					System.exit(0);
			     }

			 });
			

		} else {
			Log.e(TAG, "canExit is false");
			// isShownExit blocks a second dialog until the back button clears it.
			if (!isShownExit) {
				AlertDialog dialog = new AlertDialog.Builder(mActivity)
						.setCancelable(false)
						.setTitle("退出").setMessage("是否确定退出？")
						.setPositiveButton("确定",
								new DialogInterface.OnClickListener() {

									@Override
									public void onClick(DialogInterface dialog,
											int which) {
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
										isShownExit = false;
									}
								}).create();
				// With setCancelable(false), this leaves the two buttons as the only way to close
				// the dialog.
				dialog.setCanceledOnTouchOutside(false);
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
