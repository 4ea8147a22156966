// Stand-in for the Xiaomi game SDK: charges nothing and answers failure unless a test sets paid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;
import android.content.Context;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

public class MiCommplatform {
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_FAILED = -18003;
	/** Set by a test to have payments succeed. */
	public static boolean paid = false;
	private static MiCommplatform instance = new MiCommplatform();
	private MiAppInfo mAppInfo;

	public static void Init(Context context, MiAppInfo appInfo) {
		instance.mAppInfo = appInfo;
	}

	public static MiCommplatform getInstance() {
		return instance;
	}

	public MiAppInfo getAppInfo() {
		return mAppInfo;
	}

	public void miSetDebugMode(boolean debug) {
	}

	public void miUniPayOffline(Activity activity, MiBuyInfoOffline info,
			OnPayProcessListener listener) {
		listener.finishPayProcess(paid ? PAY_SUCCESS : PAY_FAILED);
	}
}
