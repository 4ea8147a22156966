// Stand-in for the 91 platform: its exit page is a plain dialog whose exit button completes the exit.
package com.nd.commplatform;

import android.app.AlertDialog;
import android.content.DialogInterface;

public class NdCommplatform {
	private static NdCommplatform instance = null;

	public static NdCommplatform getInstance() {
		if (instance == null) {
			instance = new NdCommplatform();
		}
		return instance;
	}

	public void ndExit(final NdPageCallbackListener.OnExitCompleteListener listener) {
		new AlertDialog.Builder(listener.mContext).setTitle("91 Exit")
				.setPositiveButton("Exit", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						listener.onComplete();
					}
				}).setNegativeButton("Back", null).show();
	}
}
