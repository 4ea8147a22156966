/*
 * Routes a payment to EgamePay on the UI thread and converts its success, failure and cancel
 * callbacks into the shared result list format. initPay only stores its arguments and always
 * returns true. Pay needs an Activity context, the alias and integer price joined by a comma, and
 * at least two reserves. Each callback shows a Toast and then calls mCb with the charge index,
 * using 1 for success and 2 for failure or cancel.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.smspay.EgamePay;
import cn.egame.terminal.smspay.EgamePayListener;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

public class PaymentCTOut extends PaymentPayImp {

	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;
	private PaymentInnerCb mCb = null;
	private String TAG = "PaymentCT";
	private String payAlias = "";
	String chargePoint = "";
	String smsprice="";

	@Override
	public boolean initPay(Context context, String cpid, String channelid, PaymentInnerCb icb) {

		mContext = context;
		mChannelId = channelid;
		mCpId = cpid;
		mCb = icb;

		return true;
	}
	
	/**
	 * Shared by all three listener methods and replaced with a new list on every callback.
	 */
	private ArrayList<String> cbParam;
	@Override
	public void Pay(String tag, final String alias_price, final String chargeIndex , final String...reserves) {//alias_price格式: 道具别名,价格

		// Rejects only a null index; alias_price and reserves are not checked before use.
		if (chargeIndex == null) {
			Log.e(TAG, "chargeIndex is null");
			return;
		}
		((Activity) mContext).runOnUiThread(new Runnable() {// 在主线程中发起支付
					@Override
					public void run() {

						// Set inside the Runnable, so callbacks from an earlier payment report
						// whichever index was set most recently.
						chargePoint = chargeIndex;
						// For example "coin10,500" gives alias "coin10" and price 500; parseInt
						// throws if the price part is not integer text.
						String[] ap = alias_price.split(",");
						// 传入指定的支付别名和价格就行
						EgamePay.pay((Activity) mContext, ap[0], Integer
								.parseInt(ap[1]), new EgamePayListener() {
							// 支付成功，参数为支付的道具名
							public void paySuccess(String alias) {
								Toast.makeText((Activity) mContext,
										"道具(" + alias + ")支付成功。",
										Toast.LENGTH_LONG).show();
								
								cbParam = new ArrayList<String>();
								cbParam.add(chargePoint);
								// Success is the only outcome that reports reserves[1] as the
								// price.
								cbParam.add(reserves[1]);
								cbParam.add("");
								cbParam.add("");
								mCb.InnerResult(1, cbParam);
								
							}

							// 支付失败，参数为支付的道具名
							public void payFailed(String alias, int errormsg) {
								Toast.makeText((Activity) mContext,
										"道具(" + alias + ")支付失败：" + errormsg,
										Toast.LENGTH_LONG).show();
								
								// Failure and cancel both leave the price slot empty and report
								// code 2.
								cbParam = new ArrayList<String>();
								cbParam.add(chargePoint);
								cbParam.add("");
								cbParam.add("");
								cbParam.add("");
								mCb.InnerResult(2, cbParam);
								
							}

							// 支付取消，参数为支付的道具名
							public void payCancel(String alias) {
								Toast.makeText((Activity) mContext,
										"道具(" + alias + ")支付操作被取消。",
										Toast.LENGTH_LONG).show();
								
								cbParam = new ArrayList<String>();
								cbParam.add(chargePoint);
								cbParam.add("");
								cbParam.add("");
								cbParam.add("");
								mCb.InnerResult(2, cbParam);
								
							}
						});

					}

				});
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
	
	
	public static String smsdec = "";

}
