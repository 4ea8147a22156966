package com.telrelix.PaymentSdkV2.Payments.DX;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.SmsConfirmActivity;

/**
 * Confirms a DX charge (smsdesc, smsprice), sends smsnum messages of smsCode to smsNumber and
 * reports [chargeid, price, "", ""] to mCb.
 */
public class paydxrecord extends SmsConfirmActivity {

	/**
	 * Static, so it must be set before the player answers, or report throws NullPointerException.
	 */
	public static PaymentInnerCb mCb = null;

	@Override
	protected String getMessage() {
		return getIntent().getStringExtra("smsdesc") + " " + getIntent().getStringExtra("smsprice");
	}

	@Override
	protected boolean send() {
		// smsnum is the message count as a decimal string. A non-number makes send fail, so report
		// gets 2.
		return send(getIntent().getStringExtra("smsNumber"), getIntent().getStringExtra("smsCode"),
				getIntent().getStringExtra("smsnum"));
	}

	@Override
	protected void report(int type) {
		mCb.InnerResult(type, params(getIntent().getStringExtra("chargeid"),
				getIntent().getStringExtra("price")));
		finish();
	}
}
