// Stand-in for the Xiaomi game SDK's offline purchase: it keeps nothing, as the pay call charges nothing.
package com.xiaomi.gamecenter.sdk.entry;

public class MiBuyInfoOffline {
	public void setCpOrderId(String cpOrderId) {
	}

	public void setProductCode(String productCode) {
	}

	public void setCount(int count) {
	}
}
