/*
 * Checks that PaymentJoy.createPay maps each store payment type constant to its adapter, then
 * drives the MI, UC, QC, JY and LW adapters against stub SDKs. Each pay test calls Pay once
 * unpaid, sets the stub's static flag, and calls Pay again. The shared cb records each outcome in
 * results, so an expected string lists one report per outcome in call order. The @After method
 * clears every flag these tests set, so each test starts unpaid and logged out.
 */
package com.telrelix.PaymentSdkV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;

import com.ehoo.paysdk.PaySdkActivity;
import com.shandagames.gameplus.GamePlus;
import com.telrelix.PaymentSdkV2.Adapter.PaymentJY;
import com.telrelix.PaymentSdkV2.Adapter.PaymentLW;
import com.telrelix.PaymentSdkV2.Adapter.PaymentMI;
import com.telrelix.PaymentSdkV2.Adapter.PaymentQC;
import com.telrelix.PaymentSdkV2.Adapter.PaymentUC;
import com.telrelix.PaymentSdkV2.Logic.PaymentConst;
import com.telrelix.PaymentSdkV2.Logo.C91ViewLogo;
import com.telrelix.PaymentSdkV2.Payments.MI.PaymentInitMI;
import com.telrelix.PaymentSdkV2.Payments.QC.PaymentQCActivity;
import com.telrelix.PaymentSdkV2.Payments.UC.PaymentUCActivity;
import com.uc.paymentsdk.payment.PaymentsActivity;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiGameType;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StoreChannelsTest extends ChannelTestBase {

	@After
	public void unpay() {
		MiCommplatform.paid = false;
		PaymentsActivity.paid = false;
		PaySdkActivity.paid = false;
		// The stub login dialog's button also sets GamePlus.loggedIn, so it is cleared here even
		// though a test may never assign it.
		GamePlus.loggedIn = false;
	}

	@Test
	public void joyCreatesStoreAdapters() {
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_MI) instanceof PaymentMI);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_UC) instanceof PaymentUC);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_QC) instanceof PaymentQC);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_JY) instanceof PaymentJY);
		assertTrue(PaymentJoy.createPay(PaymentConst.PAYMENT_TYPE_LW) instanceof PaymentLW);
	}

	@Test
	public void miReportsTheSdkCode() {
		PaymentMI mi = new PaymentMI();
		mi.initPay(activity, "cp", "channel", cb);
		mi.Pay("1", "6", "5", "product5");
		MiCommplatform.paid = true;
		mi.Pay("1", "6", "5", "product5");
		// The first report is code 2 and carries the stub's unpaid code -18003 in its fourth slot;
		// the second is code 1 and carries 0 there.
		assertEquals("[2 [5, , , -18003], 1 [5, , , 0]]", results.toString());
	}

	@Test
	@Config(application = PaymentInitMI.class)
	public void miApplicationHandsItsAppInfoToTheSdk() {
		assertEquals(MiGameType.offline, MiCommplatform.getInstance().getAppInfo().getAppType());
	}

	@Test
	public void ucPaysThroughTheUcScreen() throws Exception {
		PaymentUC uc = new PaymentUC();
		uc.initPay(activity, "cp", "game7", cb);
		uc.Pay("Item 3", "6", "3", "Item 3");
		// A Pay call's result is read only after payThroughScreens has run both named screens; the
		// flag is switched between the two rounds.
		payThroughScreens(PaymentUCActivity.class, PaymentsActivity.class);
		PaymentsActivity.paid = true;
		uc.Pay("Item 3", "6", "3", "Item 3");
		payThroughScreens(PaymentUCActivity.class, PaymentsActivity.class);
		// Unlike CT or Unicom, UC reports the price 6 even on failure, and the point given as "3"
		// comes back as "03".
		assertEquals("[2 [03, 6, , ], 1 [03, 6, , ]]", results.toString());
	}

	@Test
	public void qcPaysThroughTheEhooScreen() throws Exception {
		PaymentQC qc = new PaymentQC();
		qc.initPay(activity, "cp", "key", cb);
		qc.Pay("1", "6", "4");
		// The returned intent shows the adapter's screen reaches the stub SDK screen by its action
		// rather than by class name.
		assertEquals("com.ehoo.paysdk.MAIN",
				payThroughScreens(PaymentQCActivity.class, PaySdkActivity.class).getAction());
		PaySdkActivity.paid = true;
		qc.Pay("1", "6", "4");
		payThroughScreens(PaymentQCActivity.class, PaySdkActivity.class);
		// The stub adds orderId only when paid, so the failure report carries null.
		assertEquals("2 [04, null]", results.get(0));
		// The "key" given to initPay reaches the stub as its appKey extra. The order id is that
		// key, a dash and the current time in milliseconds, so it is matched by pattern.
		assertTrue(results.get(1), results.get(1).matches("1 \\[04, key-\\d+\\]"));
	}

	/**
	 * Collects the titles of every shown dialog in the order they were shown. The cast throws if
	 * any shown dialog is not an AlertDialog, and a null title becomes the text "null".
	 */
	private static List<String> dialogTitles() {
		List<String> titles = new ArrayList<String>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			titles.add(String.valueOf(shadowOf((android.app.AlertDialog) dialog).getTitle()));
		}
		return titles;
	}

	@Test
	public void jyChargesThroughGLChargeUiAfterLogin() {
		PaymentJY jy = new PaymentJY();
		jy.initPay(activity, "cp", "channel", cb);
		jy.Pay("order1", "6", "1");
		// While logged out, one Pay call shows both the login dialog and the RMB coin charge
		// dialog.
		assertEquals("[Log in, RMB coin]", dialogTitles().toString());
		// The stub formats the price as a float, so "6" is shown as 6.0.
		assertEquals("order1: 6.0", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
		GamePlus.loggedIn = true;
		jy.Pay("order2", "0", "2");
		jy.Pay("order3", "6", "2");
		// The third argument 1 led to the RMB coin screen and 2 to the G coin screen. Of the two
		// logged-in calls, only one adds a dialog, and no second Log in dialog appears.
		assertEquals("[Log in, RMB coin, G coin]", dialogTitles().toString());
	}

	@Test
	public void lwShowsItsInitResult() {
		new PaymentLW().initPay(activity, "cp", "channel", cb);
		// The LW stub reports its init result as JSON, and the toast shows only its message field.
		assertEquals("LewanGame ready", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void c91GameInterfacePromptCancelKeepsGame() throws Exception {
		cancelExitPrompt(new C91ViewLogo());
		// sendState is static and is still 0 after the prompt was cancelled.
		assertEquals(0, C91ViewLogo.sendState);
	}
}
