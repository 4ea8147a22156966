// Stand-in for the GamePlus login screen: a plain dialog whose button logs the player in.
package com.shandagames.gameplus.sdk.lite.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.shandagames.gameplus.GamePlus;

public class GLLoginUI {
	public static void show(Activity activity) {
		new AlertDialog.Builder(activity).setTitle("Log in")
				.setPositiveButton("Log in", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						GamePlus.loggedIn = true;
					}
				}).show();
	}
}
