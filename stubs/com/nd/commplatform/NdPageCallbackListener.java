// Stand-in for the 91 platform's page callbacks: only the exit page's.
package com.nd.commplatform;

import android.content.Context;

public class NdPageCallbackListener {
	public abstract static class OnExitCompleteListener {
		final Context mContext;

		public OnExitCompleteListener(Context context) {
			mContext = context;
		}

		public abstract void onComplete();
	}
}
