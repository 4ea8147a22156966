/*
 * Reports a payment outcome to a server by form-posting payStatus, IMEI, payType and the
 * IS_TESTING flag through HttpClientUtil.postString, then logs and returns the response body.
 */
package com.telrelix.PaymentSdkV2.Payments;

import android.util.Log;

import com.telrelix.PaymentSdkV2.Payments.Sms.Mix.HttpClientUtil;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class PayStatusNet {
	
	public static final int PAY_SUCCESS = 0;
	public static final int PAY_FAILURE = 2;
	public static final int SEE_PAY_PAL_CANCEL = 3;
	
	public static final int TYPE_PAY_PAL = 0;
	public static final int TYPE_FORTUMO = 1;
	public static final int TYPE_LT_SMS = 2;
	public static final int TYPE_GOOGLE_IAB = 3;
	
	public static final int SEE_PRICE_CANCEL = 3;
	
	private static final String TAG = "PayStatusNet";
	
	private static final boolean IS_TESTING = true;
	
	/**
	 * Ints go out as decimal strings, so TYPE_GOOGLE_IAB becomes payType=3 and IS_TESTING becomes
	 * isTesting=true.
	 */
	public String postPayStatusToServer(int payStatus, String imei, int payType) {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		pairs.add(new BasicNameValuePair("payStatus", String.valueOf(payStatus)));
		pairs.add(new BasicNameValuePair("IMEI", imei));
		pairs.add(new BasicNameValuePair("payType", String.valueOf(payType)));
		pairs.add(new BasicNameValuePair("isTesting", String.valueOf(IS_TESTING)));
		
		// Any exception from the post is printed and swallowed, so on failure the caller gets null
		// instead of an exception.
		String respStr = null;
		try {
			respStr = HttpClientUtil.postString("www.baidu.com?c=coin&a=consume2", pairs);
			Log.d(TAG, "respStr:" + respStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return respStr;
	}
}
