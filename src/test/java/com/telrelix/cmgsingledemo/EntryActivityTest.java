/*
 * Drives the demo's EntryActivity under Robolectric against the QQ game SDK stub. The tests cover
 * buying through the charge dialog, a charge point that does not exist, the begin-logo screen, the
 * game centre button, and the exit prompt. The stub's static paid flag decides whether a confirmed
 * charge succeeds. Tests set it before building the activity, and @After clears it.
 */
package com.telrelix.cmgsingledemo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telrelix.PaymentSdkV2.Adapter.PaymentQQSMS;
import com.telrelix.PaymentSdkV2.Logo.BeginLogo;
import com.telrelix.PaymentSdkV2.Logo.CMViewLogo;
import com.tencent.webnet.WebNetInterface;
import com.xiaoxiaole.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {

	@After
	public void unpay() {
		WebNetInterface.paid = false;
	}

	/** Clicks a button, answers the QQ charge dialog and waits for the demo's toast. */
	public static String buy(android.app.Activity activity, int button, int answer) throws InterruptedException {
		activity.findViewById(button).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(answer).performClick();
		for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void buttonOneFailsUnpaid() throws Exception {
		EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
		assertEquals("计费失败 1", buy(activity, R.id.button1, DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void buttonOneSucceedsWithPricePaid() throws Exception {
		WebNetInterface.paid = true;
		EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
		assertEquals("计费成功！！！ 浪费2块钱", buy(activity, R.id.button1, DialogInterface.BUTTON_POSITIVE));
	}

	@Test
	public void chargeDialogCancelReportsFailure() throws Exception {
		WebNetInterface.paid = true;
		EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
		// paid is set here, so the failure comes only from answering Negative.
		assertEquals("计费失败 2", buy(activity, R.id.button2, DialogInterface.BUTTON_NEGATIVE));
	}

	@Test
	public void missingChargePointReportsFailure() {
		EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
		List<String> results = new ArrayList<String>();
		PaymentQQSMS qq = new PaymentQQSMS();
		// The lambda records each report as "type param", the same form the channel tests compare.
		qq.initPay(activity, "appId", "1", (type, param) -> results.add(type + " " + param));
		// Charge point 0 is below 1, so the stub preview says the point does not exist, and the
		// only report is code 2.
		qq.Pay("1", "0,item1,2", "1", "Item 1: ");
		assertEquals("[2 [1, 2, , ]]", results.toString());
	}

	@Test
	public void beginLogosShowInTurnThenFinish() {
		EntryActivity game = Robolectric.buildActivity(EntryActivity.class).setup().get();
		// Setting up the game immediately starts BeginLogo with logo_name "begin".
		Intent intent = shadowOf(game).getNextStartedActivity();
		assertEquals(BeginLogo.class.getName(), intent.getComponent().getClassName());
		assertEquals("begin", intent.getStringExtra("logo_name"));
		BeginLogo logo = Robolectric.buildActivity(BeginLogo.class, intent).setup().get();
		LinearLayout layout = (LinearLayout) ((android.view.ViewGroup) logo.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(Color.WHITE, ((ColorDrawable) layout.getBackground()).getColor());
		assertTrue(((ImageView) layout.getChildAt(0)).getDrawable() != null);
		// Each 1500 ms idle runs the posts due by then. After the first, the image is gone and the
		// background is black. After the second, the logo screen finishes while the game stays
		// open.
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertEquals(1, layout.getChildCount());
		assertEquals(Color.BLACK, ((ColorDrawable) layout.getBackground()).getColor());
		assertFalse(logo.isFinishing());
		ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
		assertTrue(logo.isFinishing());
		assertFalse(game.isFinishing());
	}

	@Test
	public void moreGamesOpensQQCentre() {
		EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
		// In the stub, button8 leads to StartWeb, whose dialog carries this title.
		activity.findViewById(R.id.button8).performClick();
		assertEquals("QQ Game Centre", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void exitButtonAndBackKeyAskAndCancelKeepsGame() {
		EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
		activity.findViewById(R.id.button9).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		// Idling lets the dismissal run before isShowing is checked.
		ShadowLooper.idleMainLooper();
		assertFalse(dialog.isShowing());
		assertEquals(0, CMViewLogo.sendState);
		assertFalse(activity.isFinishing());
		// The back key is consumed (returns true) and opens a new exit dialog, not the dismissed
		// one.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != dialog);
	}
}
