// Stand-in for the QC pay screen (action com.ehoo.paysdk.MAIN): answers "1111" unless a test sets paid ("0000").
package com.ehoo.paysdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class PaySdkActivity extends Activity {
	/** Set by a test to have payments succeed. */
	public static boolean paid = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent result = new Intent();
		result.putExtra("resultCode", paid ? "0000" : "1111");
		if (paid) {
			result.putExtra("orderId", getIntent().getStringExtra("appKey") + "-"
					+ System.currentTimeMillis());
		}
		setResult(RESULT_OK, result);
		finish();
	}
}
