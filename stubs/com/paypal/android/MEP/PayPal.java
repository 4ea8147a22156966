// Stand-in for the PayPal payment library: checkout opens PayPalActivity, which charges nothing.
package com.paypal.android.MEP;

import android.content.Context;
import android.content.Intent;

public class PayPal {
	private static PayPal instance = null;
	private boolean initialized = false;

	/** Null until initWithAppID. */
	public static PayPal getInstance() {
		return instance;
	}

	/** The library is initialised only with an app id. */
	public static PayPal initWithAppID(Context context, String appId, int server) {
		instance = new PayPal();
		instance.initialized = appId != null && appId.length() > 0;
		return instance;
	}

	public void setLanguage(String language) {
	}

	public void setFeesPayer(int feesPayer) {
	}

	public void setShippingEnabled(boolean enabled) {
	}

	public void setDynamicAmountCalculationEnabled(boolean enabled) {
	}

	public boolean isLibraryInitialized() {
		return initialized;
	}

	public Intent checkout(PayPalPayment payment, Context context) {
		return new Intent(context, PayPalActivity.class);
	}
}
