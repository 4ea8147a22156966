/*
 * Starts an SMS payment by passing its details to the paydxrecord activity through Intent extras.
 * The callback is handed over through the static paydxrecord.mCb before the activity starts, so
 * the result is reported from there. The SMS code is built from the first field of smsinfo with a
 * channel id appended, taken from the assets file cha.pro when it defines channelId and from a
 * default otherwise.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.DX.paydxrecord;

import java.io.InputStream;
import java.util.Properties;

public class PaymentDX  extends PaymentPayImp{

	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;
	private PaymentInnerCb mCb = null;
	private String TAG = "PaymentDX";
	@Override
	public boolean initPay(Context context, String cpid, String channelid,
			PaymentInnerCb icb) {

		// Keeps only the context and callback; the channel id is read from assets during Pay
		// instead.
		mContext = context;
		mCb = icb;

		return true;
	}

	@Override
	public void Pay(String tag, String smsinfo,
			String chargeid,String... reserves) {
		paydxrecord.mCb = mCb;
		// smsinfo needs four comma-separated fields: code, sms count, destination number and
		// price.
		String[] smsinfoarr = smsinfo.split(",");
		smsCode = smsinfoarr[0];
		Properties props = getProperties();// 从assets中的cha.pro读取渠道号
	
		String channelid = null;
		if (props != null && props.getProperty("channelId") != null) {
			channelid = props.getProperty("channelId");// 渠道号
		} else {
			channelid = "0000001";// 未配置时使用默认渠道号
		}
		// For example code "ABC" with no channelId configured becomes "ABC0000001".
		smsCode = smsCode + channelid;// 拼上渠道号
		// --------------------------将值传递给paydxrecord.class（中转站）
		Intent intent = new Intent(mContext, paydxrecord.class);
		Bundle bundle = new Bundle();
		bundle.putString("chargeid", chargeid);
		// reserves[1] is passed on as the price and reserves[0] as the description, so reserves
		// needs at least two elements.
		bundle.putString("price", reserves[1]);
		bundle.putString("smsdesc", reserves[0]);
		bundle.putString("smsCode", smsCode);
		bundle.putString("smsnum", smsinfoarr[1]);
		bundle.putString("smsNumber", smsinfoarr[2]);
		bundle.putString("smsprice", smsinfoarr[3]);
		intent.putExtras(bundle);
		if (mContext != null) {
			mContext.startActivity(intent);
		} else {
			Log.e(TAG, "Activity is null !!!");
		}
	}

	@Override
	public void doStart() {

	}

	@Override
	public void doStop() {

	}

	@Override
	public void doDestroy() {

	}

	@Override
	public void Final() {

	}

	private String smsprice;
	private String smsNumber;
	private String smsCode; // 支付代码
	/**
	 * Any failure to open or parse cha.pro is reduced to a null result, which Pay treats as
	 * missing configuration.
	 */
	private Properties getProperties() {
		Properties props = null;
		try {
			InputStream in = mContext.getAssets().open("cha.pro");
			props = new Properties();
			props.load(in);
		} catch (Exception e) {
			e.printStackTrace();
			props = null;
		}
		return props;
	}
public String[] payinfo;


}
