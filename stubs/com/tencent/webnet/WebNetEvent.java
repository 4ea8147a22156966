// Stand-in for the QQ game SDK's event callback: only the members the project calls.
package com.tencent.webnet;

public interface WebNetEvent {
	boolean SendSMSCB(int nResult, String strReserve);

	boolean SyncMicBlogCB(int nResult, String strReserve);
}
