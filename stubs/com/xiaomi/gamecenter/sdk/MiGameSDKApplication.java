// Stand-in for the Xiaomi game SDK's application: hands the app's SDK_Init info to the SDK.
package com.xiaomi.gamecenter.sdk;

import android.app.Application;

import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;

public abstract class MiGameSDKApplication extends Application {
	public abstract MiAppInfo SDK_Init();

	@Override
	public void onCreate() {
		super.onCreate();
		MiCommplatform.Init(this, SDK_Init());
	}
}
