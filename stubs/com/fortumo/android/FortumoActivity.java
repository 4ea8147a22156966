// Stand-in for the Fortumo pay screen: answers failure unless a test sets paid (RESULT_OK).
package com.fortumo.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class FortumoActivity extends Activity {
	/** Set by a test to have payments succeed. */
	public static boolean paid = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setResult(paid ? RESULT_OK : RESULT_FIRST_USER, new Intent());
		finish();
	}
}
