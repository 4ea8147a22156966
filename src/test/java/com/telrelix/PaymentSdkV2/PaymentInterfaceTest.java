/*
 * Tests the PayPal and Fortumo screens, the SMS adapter with its confirm dialog, and Fortumo's
 * broadcast switch, running each payment screen and its SDK screen under Robolectric and recording
 * results through ChannelTestBase.
 */
package com.telrelix.PaymentSdkV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;

import com.fortumo.android.Fortumo;
import com.fortumo.android.FortumoActivity;
import com.paypal.android.MEP.PayPalActivity;
import com.telrelix.PaymentSdkV2.Adapter.PaymentFortumo;
import com.telrelix.PaymentSdkV2.Adapter.PaymentPayImp;
import com.telrelix.PaymentSdkV2.Adapter.PaymentSms;
import com.telrelix.PaymentSdkV2.Logic.PaymentConfig;
import com.telrelix.PaymentSdkV2.Logic.PaymentConst;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.Fortumo.FortumoPaymentActivity;
import com.telrelix.PaymentSdkV2.Payments.PaymentInterface;
import com.telrelix.PaymentSdkV2.Payments.Paypal.PaypalPaymentActivity;
import com.telrelix.PaymentSdkV2.Payments.Sms.SmsActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class PaymentInterfaceTest extends ChannelTestBase {

	@After
	public void reset() {
		// Tears down PaymentInterface and clears the static paid flags so each test starts unpaid.
		PaymentInterface.doDestroy();
		PayPalActivity.paid = false;
		FortumoActivity.paid = false;
	}

	@Test
	public void joyCreatesFortumoAndSmsAdapters() {
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_FORTUMO) instanceof PaymentFortumo);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_SMS) instanceof PaymentSms);
	}

	@Test
	public void payPalSucceedsAndCancels() throws Exception {
		PaymentInterface pay = PaymentInterface.getInstance(activity, cb);
		PayPalActivity.paid = true;
		pay.paymentByPayPal("goods1", "Demo", "Item 1", "2", "APP-1");
		// PayPal reports only [goods id, price], two params against the four of other channels.
		payThroughScreens(PaypalPaymentActivity.class, PayPalActivity.class);
		pay.paymentByPayPal("goods1", "Demo", "Item 1", "2", "APP-1");
		Activity payment = Robolectric.buildActivity(PaypalPaymentActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		// A cancel is delivered straight to the PayPal screen without running PayPalActivity; it
		// must report 4 and set the fail code.
		shadowOf(payment).receiveResult(awaitPayRequest(payment), Activity.RESULT_CANCELED, new Intent());
		assertEquals(PaymentInterface.RESULT_CODE_PAYMENT_FAIL, shadowOf(payment).getResultCode());
		assertEquals("[1 [goods1, 2], 4 [goods1, 2]]", results.toString());
	}

	@Test
	public void fortumoPaysOnlyWhenPaid() throws Exception {
		PaymentFortumo fortumo = new PaymentFortumo();
		fortumo.initPay(activity, "service1", "secret1", cb);
		// The charge index "3" comes back first, so the adapter passes it as the goods name the
		// screen reports.
		fortumo.Pay("tag", "", "3");
		payThroughScreens(FortumoPaymentActivity.class, FortumoActivity.class);
		FortumoActivity.paid = true;
		fortumo.Pay("tag", "", "3");
		payThroughScreens(FortumoPaymentActivity.class, FortumoActivity.class);
		// A null tag reports 2 with null params at once, with no screen started.
		fortumo.Pay(null, "", "3");
		assertEquals("[2 [3, , , ], 1 [3, , , ], 2 null]", results.toString());
		// Enabling sets Fortumo's broadcast permission to the SDK's name and disabling sets it
		// back to null.
		PaymentInterface.getInstance(activity, cb).enablePaymentBroadcast();
		assertEquals("com.telrelix.PaymentSdkV2.PAYMENT_BROADCAST_PERMISSION", Fortumo.broadcastPermission);
		PaymentInterface.getInstance(activity, cb).disablePaymentBroadcast();
		assertNull(Fortumo.broadcastPermission);
	}

	private SmsActivity startSms(Activity game, PaymentInnerCb gameCb) {
		// Loads the test's payment config from the game's assets, then buys charge point "1" and
		// builds the SmsActivity from the Intent the adapter started.
		PaymentConfig.getInstance().load(game);
		PaymentPayImp sms = PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_SMS);
		sms.initPay(game, "cp", "channel", gameCb);
		sms.Pay("id", "2", "1");
		return Robolectric.buildActivity(SmsActivity.class,
				shadowOf(game).getNextStartedActivity()).setup().get();
	}

	@Test
	public void smsSendsTheConfiguredText() {
		SmsActivity sms = startSms(activity, cb);
		// The message is the confirm text and the fee joined by a space.
		assertEquals("Item 1 costs 2", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(DialogInterface.BUTTON_POSITIVE);
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		// Number and text come from charge point 1's game info row, sent once since SmsActivity
		// passes count "1".
		assertEquals("10658001", sent.getDestinationAddress());
		assertEquals("PAY1", sent.getText());
		assertEquals(PaymentInterface.RESULT_CODE_PAYMENT_SUCCESS, shadowOf(sms).getResultCode());
		assertTrue(sms.isFinishing());
		assertEquals("[1 [1, 2, , ]]", results.toString());
	}

	@Test
	public void smsNoSendsNothing() {
		SmsActivity sms = startSms(activity, cb);
		answer(DialogInterface.BUTTON_NEGATIVE);
		// Answering no sends nothing, reports 4 with the same params and still finishes.
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		assertTrue(sms.isFinishing());
		assertEquals("[4 [1, 2, , ]]", results.toString());
	}

	@Test
	public void smsReportsToTheScreenMadeAfterTheGameDestroyedOne() {
		startSms(activity, cb);
		PaymentJoy.onDestroy();
		Activity next = Robolectric.buildActivity(Activity.class).setup().get();
		// After onDestroy a second game starts its own SMS screen; answering the newest dialog
		// reaches only the second callback, so the holder that screen reports through holds the
		// callback of the latest initPay.
		startSms(next, (type, param) -> results.add("next " + type));
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertEquals("[next 4]", results.toString());
	}
}
