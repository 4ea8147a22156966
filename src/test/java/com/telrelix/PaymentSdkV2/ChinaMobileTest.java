/*
 * Drives the CMG, MM and MM-SMS adapters and the CMViewLogo exit prompt, with the billing classes'
 * static flags deciding each outcome; ChannelTestBase's callback records each result as "type
 * [params]", so one string assert checks every report and its order.
 */
package com.telrelix.PaymentSdkV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import cn.cmgame.billing.api.GameInterface;

import com.telrelix.PaymentSdkV2.Adapter.CmgameApplication;
import com.telrelix.PaymentSdkV2.Adapter.PaymentCMG;
import com.telrelix.PaymentSdkV2.Adapter.PaymentMM;
import com.telrelix.PaymentSdkV2.Adapter.PaymentsmsMM;
import com.telrelix.PaymentSdkV2.Logic.PaymentConst;
import com.telrelix.PaymentSdkV2.Logo.CMViewLogo;
import com.telrelix.PaymentSdkV2.Payments.MMsms.PaymentMMsmsActivity;

import mm.purchasesdk.Purchase;
import mm.sms.purchasesdk.SMSPurchase;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ChinaMobileTest extends ChannelTestBase {

	@After
	public void unpay() {
		// These flags are static and outlive a test, so each is reset here or a paid state would
		// carry into the next test.
		GameInterface.paid = false;
		GameInterface.activated.clear();
		Purchase.paid = false;
		SMSPurchase.paid = false;
	}

	@Test
	public void joyCreatesChinaMobileAdapters() {
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_CMG) instanceof PaymentCMG);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_MM) instanceof PaymentMM);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_MMSMS) instanceof PaymentsmsMM);
	}

	@Test
	public void cmgBillingReportsItsResult() {
		PaymentCMG cmg = new PaymentCMG();
		// The first init string with two comma fields is refused and one with three accepted.
		assertFalse(cmg.initPay(activity, "game,cp", "001", cb));
		assertTrue(cmg.initPay(activity, "game,cp,4001", "001", cb));
		// In Pay("1", "true,001", "1", "Item 1", "2") the charge index "1" and the last argument
		// "2" come back as [1, 2, , ]; unpaid gives 2, paid gives 1.
		cmg.Pay("1", "true,001", "1", "Item 1", "2");
		GameInterface.paid = true;
		cmg.Pay("1", "true,001", "1", "Item 1", "2");
		assertEquals("[2 [1, 2, , ], 1 [1, 2, , ]]", results.toString());
	}

	@Test
	public void cmgActivatedPointPaysAtOnce() {
		// Code "002" is activated before init, so its point reports success with paid still false,
		// while "004" fails.
		GameInterface.activated.add("002");
		PaymentCMG cmg = new PaymentCMG();
		cmg.initPay(activity, "game,cp,4001", "002", cb);
		assertTrue(PaymentCMG.isActivitegame());
		cmg.Pay("3", "false,002", "3", "Item 3", "6");
		cmg.Pay("4", "false,004", "4", "Item 4", "1");
		assertEquals("[1 [3, 6, , ], 2 [4, 1, , ]]", results.toString());
	}

	@Test
	public void mmOrderSucceedsOnlyWhenPaid() {
		PaymentMM mm = new PaymentMM();
		assertTrue(mm.initPay(activity, "appId", "appKey", cb));
		mm.Pay("4", "1", "4", "30000001", "6");
		Purchase.paid = true;
		mm.Pay("4", "1", "4", "30000001", "6");
		// MM reports failure as [4, 0, 0, 0], dropping the price, and success as [4, 6, 0, 0].
		assertEquals("[2 [4, 0, 0, 0], 1 [4, 6, 0, 0]]", results.toString());
	}

	@Test
	public void mmSmsActivityOrdersAndFinishes() {
		PaymentsmsMM sms = new PaymentsmsMM();
		sms.initPay(activity, "appId", "appKey", cb);
		sms.Pay("Item 5", "1", "5", "30000005", "2");
		// The screen built while unpaid must have finished by the end, so a failed order closes
		// its screen too.
		PaymentMMsmsActivity unpaid = Robolectric.buildActivity(PaymentMMsmsActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		SMSPurchase.paid = true;
		sms.Pay("Item 5", "1", "5", "30000005", "2");
		Robolectric.buildActivity(PaymentMMsmsActivity.class,
				shadowOf(activity).getNextStartedActivity()).setup();
		assertTrue(unpaid.isFinishing());
		assertEquals("[2 [5, 0, 0, 0], 1 [5, 2, 0, 0]]", results.toString());
	}

	@Test
	@Config(application = CmgameApplication.class)
	public void cmgApplicationLoadsItsLibrary() {
		assertTrue(RuntimeEnvironment.getApplication() instanceof CmgameApplication);
	}

	@Test
	public void cmgExitPromptCancelKeepsGame() throws Exception {
		cancelExitPrompt(new CMViewLogo());
		// Cancelling the exit prompt leaves CMViewLogo.sendState at 0.
		assertEquals(0, CMViewLogo.sendState);
	}
}
