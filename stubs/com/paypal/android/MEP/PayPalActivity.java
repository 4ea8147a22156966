// Stand-in for the PayPal checkout screen: answers failure (2) unless a test sets paid (RESULT_OK).
package com.paypal.android.MEP;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PayPalActivity extends Activity {
	public static final int RESULT_FAILURE = 2;
	/** Set by a test to have checkouts succeed. */
	public static boolean paid = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(paid ? RESULT_OK : RESULT_FAILURE, new Intent());
		finish();
	}
}
