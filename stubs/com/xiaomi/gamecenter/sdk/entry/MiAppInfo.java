// Stand-in for the Xiaomi game SDK's app info: it keeps the game type.
package com.xiaomi.gamecenter.sdk.entry;

public class MiAppInfo {
	private MiGameType appType;

	public void setAppId(int appId) {
	}

	public void setAppKey(String appKey) {
	}

	public void setAppType(MiGameType appType) {
		this.appType = appType;
	}

	public MiGameType getAppType() {
		return appType;
	}
}
