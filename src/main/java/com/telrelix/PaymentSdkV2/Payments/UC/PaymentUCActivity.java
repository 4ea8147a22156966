/*
 * Forwards its whole Intent to the UC pay screen, waits for its result and reports it to the
 * static mCb with the charge id and price it was started with, then finishes.
 */
package com.telrelix.PaymentSdkV2.Payments.UC;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.uc.paymentsdk.payment.PaymentsActivity;

import java.util.ArrayList;

/**
 * Pays a UC charge through the UC pay screen and reports [chargeid, price, "", ""] to mCb: 1 when
 * the screen answers RESULT_OK, 2 otherwise.
 */
public class PaymentUCActivity extends Activity {

	String TAG = "PaymentUCActivity";
	private static final int REQUEST_PAY = 8888;
	/**
	 * Static, so it must be set before a result arrives; a null callback would throw here.
	 */
	public static PaymentInnerCb mCb = null;
	private String chargeid = "";
	private String price = "";

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent i) {
		super.onActivityResult(requestCode, resultCode, i);
		if (requestCode == REQUEST_PAY) {
			ArrayList<String> cbParam = new ArrayList<String>();
			cbParam.add(chargeid);
			cbParam.add(price);
			cbParam.add("");
			cbParam.add("");
			// Any code other than RESULT_OK, cancel included, is reported as failure 2.
			mCb.InnerResult(resultCode == RESULT_OK ? 1 : 2, cbParam);
			finish();
		} else {
			// Results for other request codes are only logged, and the screen stays open.
			Log.e(TAG, " requestCode is error !!!");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(new LinearLayout(this));
		// Both values are kept in fields because the report happens only when the pay screen
		// returns.
		chargeid = getIntent().getStringExtra("chargeid");
		price = getIntent().getStringExtra("price");
		Intent pay = new Intent(this, PaymentsActivity.class);
		// Copies every extra, so the UC screen sees whatever the adapter put on this Intent.
		pay.putExtras(getIntent());
		startActivityForResult(pay, REQUEST_PAY);
	}
}
