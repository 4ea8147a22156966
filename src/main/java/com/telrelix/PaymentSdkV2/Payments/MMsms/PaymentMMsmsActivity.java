/*
 * Hosts one SMS purchase. It reads charge data from Intent extras, builds the handler and
 * listener, takes the SMSPurchase singleton and orders the paycode in reser0. The result reaches
 * the static mCb through IAPListenersms, which then finishes this activity. mCb must be assigned
 * before the activity starts, because the listener captures its value when it is constructed.
 */
package com.telrelix.PaymentSdkV2.Payments.MMsms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.chinaMobile.MobileAgent;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

import mm.sms.purchasesdk.SMSPurchase;

public class PaymentMMsmsActivity extends Activity {

	public String chargeid;
	public String reser0;
	public String reser1;
	public String reser2;

	public String appId;
	public String appKey;

	private Context mContext;

	private String TAG = "PaymentMMsmsActivity";
	/**
	 * This is static and shared by every instance. Its value is copied into the listener in
	 * onCreate, so a later reassignment does not reach an order already in progress.
	 */
	public static PaymentInnerCb mCb = null;// 回调实现
	private ArrayList<String> cbParam = null;

	private IAPHandlersms iapHandler;
	private IAPListenersms iapListener;
	private SMSPurchase purchase;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			/* 获取 意图 */
			Intent intent = getIntent();
			// reser0 is the paycode passed to smsOrder, and reser1 is reported back as the price.
			reser0 = intent.getStringExtra("reser0");
			reser1 = intent.getStringExtra("reser1");// RMB
			reser2 = intent.getStringExtra("reser2");
			chargeid = intent.getStringExtra("chargeid");
			appId = intent.getStringExtra("appId");
			appKey = intent.getStringExtra("appKey");

			Log.e("appId", appId);
			Log.e("reser0", reser0);// TP Code:支付编号
			Log.e("reser1", reser1);// RMB
			Log.e("chargeid", chargeid);// 商品购买Index
			Log.e("appKey", appKey);
			/* 这初始化的东西 ,该写入 注册的实现类中 */
			if (iapHandler == null) {
				iapHandler = new IAPHandlersms(this);
				Log.e("iapHandler", "初始化成功");
			}
			/* 支付时的回调处理类 */
			if (iapListener == null) {
				// Captures the current mCb, which may be null if no caller has set it.
				iapListener = new IAPListenersms(this, iapHandler, mCb);
				Log.e("iapListener", "初始化成功");
			}
			if (purchase == null) {
				/*
				 * 使用单例模式创建对象，你可以在程序 初始化的地方进行初始化的操作，提高响应速度。 也可以在 需要使用对象的地方进行 初始化。
				 * 获取对象的时候用 getInstance方法来获取对象
				 */
				purchase = SMSPurchase.getInstance();
				Log.e("purchase", "初始化成功");
			}
			/* Runnable接口 */
			runOnUiThread(new Runnable() {
				/* 启动数值 计费信息 */
				public void run() {
					// The charge index and price are stored before smsOrder so that the listener's
					// report names this purchase.
					iapListener.setChargeIndex(chargeid, reser1);
					purchase.smsOrder(PaymentMMsmsActivity.this, reser0,
							iapListener, "test!!!");
				}
			});
		} catch (Exception e) {
			Log.e(TAG, "支付失败");
			e.printStackTrace();
		}
		return;
	}

	/**
	 * 目的就是让 CM的sdk知道手机处于哪一个状态。
	 */
	@Override
	public void onPause() {
		// Keeps MobileAgent informed of pause and resume, alongside the activity lifecycle.
		super.onPause();
		Log.e("PaymentMMsmsActivity", "onPause ==>");
		MobileAgent.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		Log.e("PaymentMMsmsActivity", "onResume ==>");
		MobileAgent.onResume(this);
	}
}
