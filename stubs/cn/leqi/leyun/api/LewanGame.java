// Stand-in for the LewanGame SDK: initialising succeeds and is reported as JSON status and message.
package cn.leqi.leyun.api;

import android.content.Context;

import cn.leqi.leyun.listen.InitedListener;

public class LewanGame {
	private static String sInitedResult = null;

	public static void initialize(Context context, String appId, String appKey,
			InitedListener listener) {
		sInitedResult = "{\"status\":\"1\",\"message\":\"LewanGame ready\"}";
		listener.getInitedResult(sInitedResult);
	}

	public static String getInitedResult() {
		return sInitedResult;
	}

	public static void setContext(Context context) {
	}
}
