// Stand-in for the OPPO game centre SDK: the centre is a plain dialog with a close button.
package com.nearme.gamecenter.open.api;

import android.app.AlertDialog;
import android.content.Context;

public class GameCenterSDK {
	private static GameCenterSDK instance = null;
	private static Context sContext = null;

	public static void setmCurrentContext(Context context) {
		sContext = context;
	}

	public static GameCenterSDK getInstance() {
		if (instance == null) {
			instance = new GameCenterSDK();
		}
		return instance;
	}

	public void doShowGameCenter() {
		new AlertDialog.Builder(sContext).setTitle("OPPO Game Centre")
				.setPositiveButton("Close", null).show();
	}
}
