// Stand-in for the Xiaomi game SDK's pay listener: only the member the project implements.
package com.xiaomi.gamecenter.sdk;

public interface OnPayProcessListener {
	void finishPayProcess(int code);
}
