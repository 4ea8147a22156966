// Stand-in for the GamePlus dialog callback: only the member the project implements.
package com.shandagames.gameplus.api.callback;

import java.util.Map;

public interface GLDialogDismissCB {
	void onDismiss(Map m);
}
