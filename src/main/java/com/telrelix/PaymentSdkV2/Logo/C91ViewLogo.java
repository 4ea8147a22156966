/*
 * Shows an exit prompt chosen by bl_reserve1 from AbsLogo: "0" routes to GameInterface.exit, and
 * any other value routes to NdCommplatform.ndExit. Both paths finish the activity and end the
 * process once exit is confirmed or completed. The static sendState records the answer for
 * getIsSUC.
 */
package com.telrelix.PaymentSdkV2.Logo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.cmgame.billing.api.GameInterface;

import com.nd.commplatform.NdCommplatform;
import com.nd.commplatform.NdPageCallbackListener;

public class C91ViewLogo extends AbsLogo{

	private static final String TAG = "CMViewLogo";
	private Context mContext;
	/**
	 * -1 means no answer yet, 0 cancelled, 1 confirmed. It is static, so all instances share it.
	 */
	public static int sendState = -1;
	public boolean canExit = true;
	private boolean isShownExit = false;
	private Activity mActivity;

	public static int getIsSUC() {
		return sendState;
	}

	private void showLogos() {
		Log.e(TAG, "canExit" + canExit);
		// Reset on each prompt so an earlier answer is not read as the current one.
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
			
			
			NdCommplatform.getInstance().ndExit(new NdPageCallbackListener.OnExitCompleteListener(mActivity) {

                @Override

                public void onComplete() {
            		mActivity.finish();
    				System.exit(0);

                }

            });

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
