// Stand-in for the QQ game SDK's charge-point preview: whether the point exists and its text.
package com.tencent.webnet;

public class PreSMSReturn {
	public boolean m_bSuccess;
	public String m_contents;
}
