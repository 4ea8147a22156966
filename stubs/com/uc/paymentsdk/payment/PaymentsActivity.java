// Stand-in for the UC pay screen: charges nothing and answers RESULT_CANCELED unless a test sets paid.
package com.uc.paymentsdk.payment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class PaymentsActivity extends Activity {
	/** Set by a test to have payments succeed (RESULT_OK). */
	public static boolean paid = false;

	public static void init(Context context) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(paid ? RESULT_OK : RESULT_CANCELED, getIntent());
		finish();
	}
}
