package com.telrelix.PaymentSdkV2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.telephony.SmsManager;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Logo.AbsLogo;
import com.telrelix.PaymentSdkV2.Logo.LogoCfgData;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** A game activity and a callback that records each channel result as "type [params]". */
public abstract class ChannelTestBase {
	/**
	 * Adapters start their screens from this activity, and tests read those screens back with
	 * shadowOf(activity).
	 */
	protected final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
	protected final List<String> results = new ArrayList<String>();
	/**
	 * Each result is recorded as "type [params]", such as "1 [3, 6, , ]", or "2 null" where params
	 * is null.
	 */
	protected final PaymentInnerCb cb = (type, param) -> results.add(type + " " + param);

	@Before
	public void forgetSentSms() {
		// Clears the last sent message first, so a later null check means this test sent nothing.
		shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
	}

	/** Clicks a button of the newest dialog and lets its handler run. */
	protected static void answer(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		// Click handlers may post to the main looper. Idling runs that work before the test checks
		// results.
		ShadowLooper.idleMainLooper();
	}

	/** Shows an exit logo with bl_reserve1 "0", cancels its prompt and checks the game stays. */
	protected void cancelExitPrompt(AbsLogo logo) throws Exception {
		// Logo_type requires every key, so all are given even though only bl_reserve1 matters to
		// the prompt.
		logo.setLogo_type(new LogoCfgData.Logo_type(new JSONObject(
				"{class:'',orientation:-1,logo_num:0,bl_reserve1:'0',logos:[]}")));
		logo.showLogo(activity);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Exit", shadowOf(prompt).getTitle());
		answer(DialogInterface.BUTTON_NEGATIVE);
		assertFalse(prompt.isShowing());
		assertFalse(activity.isFinishing());
	}

	/** Waits for the pay screen that a payment screen requests for a result. */
	protected Intent awaitPayRequest(Activity payment) throws InterruptedException {
		// The request may come after setup. This polls at most 100 times with 20 ms pauses, about
		// 2 seconds, then fails on a null request.
		for (int i = 0; i < 100 && shadowOf(payment).peekNextStartedActivityForResult() == null; i++) {
			Thread.sleep(20);
			ShadowLooper.idleMainLooper();
		}
		return shadowOf(payment).getNextStartedActivityForResult().intent;
	}

	/** Runs the payment screen the adapter started, and the SDK pay screen it starts for a result. */
	protected Intent payThroughScreens(Class<? extends Activity> screen,
			Class<? extends Activity> sdk) throws InterruptedException {
		Activity payment = Robolectric.buildActivity(screen,
				shadowOf(activity).getNextStartedActivity()).setup().get();
		Intent request = awaitPayRequest(payment);
		// The SDK screen runs on a copy of the request, and its result goes back as if the system
		// had returned it.
		ShadowActivity answer = shadowOf(Robolectric.buildActivity(sdk, new Intent(request)).setup().get());
		shadowOf(payment).receiveResult(request, answer.getResultCode(), answer.getResultIntent());
		assertTrue(payment.isFinishing());
		return request;
	}
}
