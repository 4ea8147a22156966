/*
 * Builds the MiAppInfo for the MiGameSDKApplication base: SDK_Init sets id, key and the offline
 * game type and returns a new object per call.
 */
package com.telrelix.PaymentSdkV2.Payments.MI;

import com.xiaomi.gamecenter.sdk.MiGameSDKApplication;
import com.xiaomi.gamecenter.sdk.entry.MiAppInfo;
import com.xiaomi.gamecenter.sdk.entry.MiGameType;

public class PaymentInitMI extends MiGameSDKApplication{

	public MiAppInfo SDK_Init() {
		MiAppInfo appInfo = new MiAppInfo();
		appInfo.setAppId(0);
		appInfo.setAppKey("YOUR_MI_APP_KEY");
		appInfo.setAppType(MiGameType.offline);
		return appInfo;
	}

}
