package com.telrelix.PaymentSdkV2.Payments.Sms;

import com.telrelix.PaymentSdkV2.Payments.PaycbHolder;
import com.telrelix.PaymentSdkV2.Payments.PaymentInterface;
import com.telrelix.PaymentSdkV2.Payments.SmsConfirmActivity;

/**
 * Confirms an SMS charge (confirm text param2 and Fee), sends its text (param1) to its number
 * (param0) and reports [gameId, Fee, "", ""] to PaycbHolder, then sets its result.
 */
public class SmsActivity extends SmsConfirmActivity {

	@Override
	protected String getMessage() {
		return getIntent().getStringExtra("param2") + " " + getIntent().getStringExtra("Fee");
	}

	@Override
	protected boolean send() {
		// Sends exactly one message, unlike the DX screen, whose count comes from the intent.
		return send(getIntent().getStringExtra("param0"), getIntent().getStringExtra("param1"), "1");
	}

	@Override
	protected void report(int type) {
		// gameId fills the charge index slot of the result params.
		PaycbHolder.getInstance().getPaycb().InnerResult(type, params(
				getIntent().getStringExtra("gameId"), getIntent().getStringExtra("Fee")));
		setResult(type == 1 ? PaymentInterface.RESULT_CODE_PAYMENT_SUCCESS
				: PaymentInterface.RESULT_CODE_PAYMENT_FAIL);
		finish();
	}
}
