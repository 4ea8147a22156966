package com.telrelix.cmgsingledemo;

import android.view.ViewGroup;
import android.widget.Button;

import com.xiaoxiaole.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The demo's start (not a test): runs the launcher screen under Robolectric and prints its buttons. */
@RunWith(RobolectricTestRunner.class)
public class DemoStart {
	@Test
	public void start() {
		EntryActivity activity = Robolectric.buildActivity(EntryActivity.class).setup().get();
		// The parent of button1 is taken as the whole screen, so every child there must be a
		// Button or the cast fails.
		ViewGroup screen = (ViewGroup) activity.findViewById(R.id.button1).getParent();
		for (int i = 0; i < screen.getChildCount(); i++) {
			System.out.println("[" + ((Button) screen.getChildAt(i)).getText() + "]");
		}
	}
}
