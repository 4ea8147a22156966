/*
 * Starts the SDK's payment flows from one shared instance that holds the host activity. The
 * Fortumo, PayPal and SMS methods each pack order details into Intent extras and launch the
 * matching payment activity for a result with its REQUEST_CODE_ value. The callback passed at
 * creation goes into PaycbHolder, where payment activities such as PaypalPaymentActivity fetch it
 * to report outcomes. mPaymentType remembers the last Fortumo or PayPal start until
 * resetPaymentType. getInstance must run before the payment methods, and after doDestroy the next
 * getInstance builds a fresh instance.
 */
package com.telrelix.PaymentSdkV2.Payments;

import android.app.Activity;
import android.content.Intent;

import com.fortumo.android.Fortumo;
import com.telrelix.PaymentSdkV2.Logic.PaymentConfig;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Payments.Fortumo.FortumoPaymentActivity;
import com.telrelix.PaymentSdkV2.Payments.Paypal.PaypalPaymentActivity;
import com.telrelix.PaymentSdkV2.Payments.Sms.SmsActivity;

public class PaymentInterface {

	public static final String EXTRA_CHARGE_ORDER_ID = "EXTRA_CHARGE_ORDER_ID";
	public static final String EXTRA_CHARGE_INDEX    = "EXTRA_CHARGE_INDEX";
	public static final String EXTRA_GOODS_ID        = "EXTRA_GOODS_ID";
	public static final String EXTRA_GOODS_NAME      = "EXTRA_GOODS_NAME";
	/**
	 * The key string differs from the constant name, so receivers must read the extra through this
	 * constant, not by guessing the literal.
	 */
	public static final String EXTRA_GOODS_AMOUNT    = "EXTRA_GOODS_COUNT";
	public static final String EXTRA_GOODS_KEY       = "EXTRA_GOODS_KEY";
	public static final String EXTRA_PAYMENT_RESULT  = "EXTRA_PAYMENT_RESULT";
	
	public static final String EXTRA_GOODS_PRICE  = "EXTRA_GOODS_PRICE";
	public static final String EXTRA_APP_NAME     = "EXTRA_APP_NAME";
	public static final String EXTRA_APP_ID       = "EXTRA_APP_ID";
	

	/**
	 * Set by payment activities; PaypalPaymentActivity returns 1 on success and 2 on both cancel
	 * and failure.
	 */
	public static final int    RESULT_CODE_PAYMENT_SUCCESS = 1;
	public static final int    RESULT_CODE_PAYMENT_FAIL    = 2;
	
	/**
	 * The host activity's onActivityResult gets these back to tell which flow returned; this class
	 * launches only PAYPAL, FORTUMO and SMS.
	 */
	public static final int    REQUEST_CODE_PAYPAL     = 1;
	public static final int    REQUEST_CODE_FORTUMO    = 2;
	public static final int    REQUEST_CODE_INAPPBILLING = 3;
	public static final int    REQUEST_CODE_TAPJOY 		 = 4;
	public static final int    REQUEST_CODE_YOUMI		 = 5;
	public static final int    REQUEST_CODE_SMS        = 6;
	
	private static PaymentInterface instance = null;
	private Activity                mContext = null;
	private int     				mPaymentType = 0;
	
	private PaymentInterface(Activity ctx,PaymentInnerCb cb) {
		PaycbHolder.getInstance().init(cb);
		mContext    = ctx;
	}
	
	/**
	 * Nulls the activity reference before dropping the instance, so any retained reference to the
	 * old object no longer holds the activity; the next getInstance re-inits PaycbHolder.
	 */
	public static void doDestroy() {
		if(instance != null) {
			instance.mContext = null;
			instance = null;
			
			System.gc();
		}
	}
	
	/**
	 * ctx and cb are used only when no instance exists; later calls ignore both arguments until
	 * doDestroy clears the instance.
	 */
	public static PaymentInterface getInstance(Activity ctx,PaymentInnerCb cb) {
		if(instance == null) {
			instance = new PaymentInterface(ctx,cb);
		}
		
		return instance;
	}
	
	public void enablePaymentBroadcast(){
		try {
			// Exceptions and Errors from Fortumo are both caught here, Errors silently;
			// disablePaymentBroadcast catches only Exceptions.
			Fortumo.enablePaymentBroadcast(mContext, "com.telrelix.PaymentSdkV2.PAYMENT_BROADCAST_PERMISSION");
		} catch (Exception e) {
			e.printStackTrace();
		} catch (Error e) {
			
		}
	}
	
	public void disablePaymentBroadcast(){
		try {
			Fortumo.disablePaymentBroadcast(mContext);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public int getPaymentType(){
		return mPaymentType;
	}
	
	public void paymentIsSupportCheckout(){
	}
	
	public void paymentByFortumo(String goodsId, String goodsKey, String goodsName){
		try {
			// Here 2 tags Fortumo and paymentByPayPal sets 1, read back by getPaymentType;
			// paymentBySms leaves the value unchanged.
			mPaymentType = 2;
			Intent intent = new Intent();
			intent.putExtra(EXTRA_GOODS_ID  , goodsId);
			intent.putExtra(EXTRA_GOODS_NAME, goodsName);
			intent.putExtra(EXTRA_GOODS_KEY, goodsKey);
			intent.setClass(mContext, FortumoPaymentActivity.class);
			mContext.startActivityForResult(intent, REQUEST_CODE_FORTUMO);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void paymentByPayPal(String goodsId, String appName, String goodsName, String goodsPrice, String appId){
		try {
			mPaymentType = 1;
			Intent intent = new Intent();
			intent.setClass(mContext, PaypalPaymentActivity.class);
			intent.putExtra(EXTRA_GOODS_ID, goodsId);
			intent.putExtra(EXTRA_APP_NAME, appName);
			intent.putExtra(EXTRA_GOODS_NAME, goodsName);
			intent.putExtra(EXTRA_GOODS_PRICE, goodsPrice);
			intent.putExtra(EXTRA_APP_ID, appId);
			mContext.startActivityForResult(intent, REQUEST_CODE_PAYPAL);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void paymentBySms(String channelId ,String gameId, String cpId, String fee){
		try {
			Intent intent = new Intent();
			intent.putExtra("Fee",fee);
			intent.putExtra("cpId",cpId);
			intent.putExtra("gameId",gameId);
			intent.putExtra("channelId",channelId);
			
			// getGameInfo must give at least three entries for gameId; the first three become
			// param0 to param2 and param3 to param5 are sent empty. A shorter array or null
			// throws, the catch prints it, and no activity starts.
			String[] sa = PaymentConfig.getInstance().getGameInfo(gameId);
			intent.putExtra("param0",sa[0]);
			intent.putExtra("param1",sa[1]);
			intent.putExtra("param2",sa[2]);
			intent.putExtra("param3","");
			intent.putExtra("param4","");
			intent.putExtra("param5","");
			
			intent.setClass(mContext, SmsActivity.class);
			mContext.startActivityForResult(intent, REQUEST_CODE_SMS);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Back to 0, the value held before any Fortumo or PayPal start.
	 */
	public void resetPaymentType() {
		mPaymentType = 0;
	}
}
