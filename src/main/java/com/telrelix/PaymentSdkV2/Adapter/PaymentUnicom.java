/*
 * Bills through the Unicom Utils SDK. initPay splits appId and appKey by comma, passes three
 * fields of each to Utils init with a PayResultListener, and then returns false. Pay, on the UI
 * thread, stores the charge index and price in static fields and calls Utils pay.
 * PayResultListener later reads those statics to report result 1 or 2 to the callback.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.unicom.dcLoader.Utils;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PaymentUnicom extends PaymentPayImp {
	private Context mContext;
	private PaymentInnerCb mCb;
	/**
	 * Static so the listener sees the last value set by setprice; the Pay parameter of the same
	 * name shadows it.
	 */
	private static String chargeIndex;
	private static String pricesc;
	private String[] payInfo;
	private String[] cpInfo;
	/**
	 * Gives a 14-digit timestamp for each pay call, passed to Utils pay.
	 */
	Format format = new SimpleDateFormat("yyyyMMddHHmmss");

	public static void setprice(String ChargeIndex, String Price) {
		chargeIndex = ChargeIndex;
		pricesc = Price;
	}

	@Override
	public boolean initPay(Context context, String appId, String appKey,
			PaymentInnerCb cb) {
		mContext = context;
		mCb = cb;
		payInfo = appKey.split(",");
		cpInfo = appId.split(",");
		// appId and appKey each need at least three comma-separated fields.
		Utils.getInstances().init(mContext, cpInfo[0], cpInfo[1], cpInfo[2],
				payInfo[0], payInfo[1], payInfo[2], "UID",
				new PayResultListener());
		Log.e("PaymentUnicom", "初始化计费成功");
		return false;
	}

	@Override
	public void Pay(final String pid, final String prices,
			final String chargeIndex, final String... dec) {
		((Activity) mContext).runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// prices needs four fields; "a,b,c,d" is passed to pay in the order c, d, a, b.
				String[] tempPrice = prices.split(",");

				// The reported price comes from dec[1], not from prices, so dec needs at least two
				// elements.
				setprice(chargeIndex, dec[1]);

				Utils.getInstances().setBaseInfo(mContext, false, true, "");
				Utils.getInstances().pay(mContext, tempPrice[2], tempPrice[3],
						tempPrice[0], tempPrice[1],
						format.format(new Date()),
						new PayResultListener());

			}
		});
	}

	@Override
	public void Final() {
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

	public class PayResultListener implements Utils.UnipayPayResultListener {

		@Override
		public void PayResult(String pDescription, int ret, String reserve) {

			// Codes 9 and 15 report result 1 with the price, while 2, 3 and 6 report result 2 with
			// an empty price slot. Any other code reports nothing.
			if (ret == 9)
			{
				ArrayList<String> param = new ArrayList<String>();
				param.add(chargeIndex);
				param.add(pricesc);
				param.add("");
				param.add("");
				mCb.InnerResult(1, param);
			}
			if (ret == 15)
			{
				ArrayList<String> param = new ArrayList<String>();
				param.add(chargeIndex);
				param.add(pricesc);
				param.add("");
				param.add("");
				mCb.InnerResult(1, param);
			} else if (ret == 2)
			{
				ArrayList<String> param = new ArrayList<String>();
				param.add(chargeIndex);
				param.add("");
				param.add("");
				param.add("");
				mCb.InnerResult(2, param);
			} else if (ret == 3)
			{
				ArrayList<String> param = new ArrayList<String>();
				param.add(chargeIndex);
				param.add("");
				param.add("");
				param.add("");
				mCb.InnerResult(2, param);
			} else if (ret == 6)
			{
				ArrayList<String> param = new ArrayList<String>();
				param.add(chargeIndex);
				param.add("");
				param.add("");
				param.add("");
				mCb.InnerResult(2, param);
			}

		}

	}

}
