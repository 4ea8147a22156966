/*
 * Wraps the Fortumo payment screen: onCreate starts it for a result with the goods id, key and
 * name from its own Intent, and onActivityResult reports the outcome to the callback in
 * PaycbHolder, sets its own result and finishes.
 */
package com.telrelix.PaymentSdkV2.Payments.Fortumo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.fortumo.android.Fortumo;
import com.telrelix.PaymentSdkV2.Payments.PaycbHolder;
import com.telrelix.PaymentSdkV2.Payments.PaymentInterface;

import java.util.ArrayList;

/**
 * Pays through the Fortumo screen and reports [goods name, "", "", ""] to PaycbHolder: 1 paid,
 * 4 cancelled, 2 failed.
 */
public class FortumoPaymentActivity extends Activity {

	private static final int request = 1;
	private String goodsName;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		goodsName = intent.getStringExtra(PaymentInterface.EXTRA_GOODS_NAME);
		// The goods name is kept in a field because it is reported only when the Fortumo screen
		// returns.
		startActivityForResult(Fortumo.getPaymentIntent(this,
				intent.getStringExtra(PaymentInterface.EXTRA_GOODS_ID),
				intent.getStringExtra(PaymentInterface.EXTRA_GOODS_KEY), goodsName), request);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == request) {
			// RESULT_OK gives 1 and RESULT_CANCELED gives 4; any other code, such as one set by
			// the Fortumo screen itself, gives 2.
			int type = resultCode == RESULT_OK ? 1 : resultCode == RESULT_CANCELED ? 4 : 2;
			ArrayList<String> params = new ArrayList<String>();
			params.add(goodsName);
			params.add("");
			params.add("");
			params.add("");
			// PaycbHolder must hold a callback by the time a result arrives.
			PaycbHolder.getInstance().getPaycb().InnerResult(type, params);
			// Cancel and failure both give the caller RESULT_CODE_PAYMENT_FAIL; only type 1 gives
			// success, and Fortumo's result data passes on unchanged.
			setResult(type == 1 ? PaymentInterface.RESULT_CODE_PAYMENT_SUCCESS
					: PaymentInterface.RESULT_CODE_PAYMENT_FAIL, data);
			finish();
		}
	}
}
