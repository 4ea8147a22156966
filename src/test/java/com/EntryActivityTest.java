/*
 * Runs EntryActivity under Robolectric, buys the spray tool through the buy helper answering yes,
 * and expects the billing-failed text for charge point 1 while nothing is paid.
 */
package com;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EntryActivityTest {

	@Test
	public void sprayFailsUnpaid() throws Exception {
		EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
		assertEquals("计费失败 1", com.telrelix.cmgsingledemo.EntryActivityTest.buy(activity, R.id.btnToolSpray,
				DialogInterface.BUTTON_POSITIVE));
	}
}
