/*
 * Checks that PaymentJoy.createPay maps the telecom and unicom type constants to their adapters,
 * then drives three adapters. CT and Unicom run against stub SDKs whose static paid flags decide
 * the outcome. DX runs through its paydxrecord screen, a yes/no dialog and Robolectric's shadow
 * SmsManager. Reports land in results through cb in call order, and @After clears both flags.
 */
package com.telrelix.PaymentSdkV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.telephony.SmsManager;

import cn.egame.terminal.paysdk.EgamePay;

import com.telrelix.PaymentSdkV2.Adapter.PaymentCT;
import com.telrelix.PaymentSdkV2.Adapter.PaymentDX;
import com.telrelix.PaymentSdkV2.Adapter.PaymentUnicom;
import com.telrelix.PaymentSdkV2.Logic.PaymentConst;
import com.telrelix.PaymentSdkV2.Logo.DXViewLogo;
import com.telrelix.PaymentSdkV2.Payments.DX.paydxrecord;
import com.unicom.dcLoader.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSmsManager;

@RunWith(RobolectricTestRunner.class)
public class TelecomUnicomTest extends ChannelTestBase {

	@After
	public void unpay() {
		EgamePay.paid = false;
		Utils.paid = false;
	}

	@Test
	public void joyCreatesTelecomAndUnicomAdapters() {
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_CT) instanceof PaymentCT);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_DX) instanceof PaymentDX);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_UNICOM) instanceof PaymentUnicom);
	}

	@Test
	public void ctReportsPriceOnlyWhenPaid() {
		PaymentCT ct = new PaymentCT();
		ct.initPay(activity, "cp", "channel", cb);
		ct.Pay("order", "TOOL1,Item 1", "1", "Item 1", "2");
		EgamePay.paid = true;
		ct.Pay("order", "TOOL1,Item 1", "1", "Item 1", "2");
		// The last Pay argument, 2, shows as the price in the second slot only on success; the
		// failure report leaves that slot empty.
		assertEquals("[2 [1, , , ], 1 [1, 2, , ]]", results.toString());
	}

	@Test
	public void unicomReportsPriceOnlyWhenPaid() {
		PaymentUnicom unicom = new PaymentUnicom();
		// Each initPay string holds three comma-joined fields here, and Pay's second argument is
		// comma-joined as well.
		unicom.initPay(activity, "app,cp,cpid", "company,phone,game", cb);
		unicom.Pay("3", "props,6,code3,vac3", "3", "Item 3", "6");
		Utils.paid = true;
		unicom.Pay("3", "props,6,code3,vac3", "3", "Item 3", "6");
		assertEquals("[2 [3, , , ], 1 [3, 6, , ]]", results.toString());
	}

	/**
	 * getNextStartedActivity removes the intent from the shadow's queue. Calling startDx twice
	 * therefore builds each screen from its own Pay call. setup() takes the screen through its
	 * start so its dialog is showing.
	 */
	private paydxrecord startDx(String smsInfo) {
		PaymentDX dx = new PaymentDX();
		dx.initPay(activity, "cp", "channel", cb);
		dx.Pay("tag", smsInfo, "4", "Item 4", "1");
		return Robolectric.buildActivity(paydxrecord.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
	}

	@Test
	public void dxSendsItsMessagesOnYes() {
		paydxrecord record = startDx("DX04,2,10659001,1 yuan");
		// The message is the item name plus the fourth smsInfo field. The third field, 10659001,
		// is the SMS destination checked below.
		assertEquals("Item 4 1 yuan", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		answer(DialogInterface.BUTTON_POSITIVE);
		ShadowSmsManager.TextSmsParams sent = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
		assertEquals("10659001", sent.getDestinationAddress());
		assertEquals("DX040000001", sent.getText());
		// After a successful send the screen finishes itself and reports code 1, with the last Pay
		// argument as the price.
		assertTrue(record.isFinishing());
		assertEquals("[1 [4, 1, , ]]", results.toString());
	}

	@Test
	public void dxReportsNoAndFailedSending() {
		startDx("DX04,1,10659001,1 yuan");
		answer(DialogInterface.BUTTON_NEGATIVE);
		// This smsInfo has an empty destination field, so answering Yes sends no SMS.
		startDx("DX04,1,,1 yuan");
		answer(DialogInterface.BUTTON_POSITIVE);
		assertNull(shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams());
		// Answering No reports code 4, and a Yes that could not send reports code 2.
		assertEquals("[4 [4, 1, , ], 2 [4, 1, , ]]", results.toString());
	}

	@Test
	public void dxExitPromptCancelKeepsGame() throws Exception {
		cancelExitPrompt(new DXViewLogo());
		assertEquals(0, DXViewLogo.sendState);
	}
}
