// Stand-in for the GamePlus SDK: the player is logged out until the login screen logs in.
package com.shandagames.gameplus;

import android.content.Context;

public class GamePlus {
	public static boolean loggedIn = false;

	public static void registerGame(Context context, String gameId, String appKey) {
	}

	public static boolean isLogin() {
		return loggedIn;
	}
}
