// Stand-in for the China Mobile statistics agent: it records nothing.
package com.chinaMobile;

import android.content.Context;

public class MobileAgent {
	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
