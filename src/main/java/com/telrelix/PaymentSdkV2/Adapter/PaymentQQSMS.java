/*
 * Bills purchases by SMS through the webnet SDK and reports each outcome to the PaymentInnerCb
 * given at init. initPay must run first: it keeps the context (cast to Activity), the callback and
 * the comma-split billing numbers, and registers the listener. Pay splits its price string, stores
 * the caller's charge index and price in fields, and calls sendMessage. sendMessage prebills, asks
 * the user to confirm in a dialog and then sends. The listener's SendSMSCB reads those same fields
 * to build the result list and dismisses the shared progress dialog.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.tencent.webnet.PreSMSReturn;
import com.tencent.webnet.WebNetEvent;
import com.tencent.webnet.WebNetInterface;

import java.util.ArrayList;

public class PaymentQQSMS extends PaymentPayImp {
	private Context mContext = null;
	private String mChannelId = null;
	private String mCpId = null;
	private PaymentInnerCb mCb = null;
	private String TAG = "PaymentQQSMS";
	private ProgressDialog mDialog;
	private String chargeIndexQQ = "";
	private String Price = "";
	private AlertDialog alertDialog;
	private ArrayList<String> cbParam;
	/**
	 * Filled by initPay from appKey; getSMSContents reads it by a 1-based charge index.
	 */
	public static String[] smsnum;
	/**
	 * Set to -1 when prebilling fails, 0 when the user confirms, and 1 on result 1040.
	 */
	public static int smsState = 0;
	public static String contents = null;

	public static PreSMSReturn retPreSMS = null;
	private static int num = 1;

	/**
	 * Maps a 1-based index to a billing number through smsnum, prebills it and returns the content
	 * with every '\n' removed; with smsnum {"5","7"}, index 2 prebills 7. A null result from the
	 * SDK yields a fixed failure text, while an index outside smsnum or a non-integer entry
	 * throws.
	 */
	public static String getSMSContents(int chargeindex) {
		num = Integer.parseInt(smsnum[chargeindex - 1]);
		retPreSMS = WebNetInterface.PreSMSBillingPoint(num);
		if ((retPreSMS != null)) {
			String s = "";
			for (int i = 0; i < retPreSMS.m_contents.length(); i++) {
				char c = retPreSMS.m_contents.charAt(i);
				if (c != '\n') {
					s += c;
				}
			}
			return s;
		} else {
			return "获取信息失败！";
		}

	}

	/**
	 * Only a positive chargeIndex is prebilled; zero or below, a null prebill result or one
	 * without m_bSuccess reports failure. On success the dialogs are built on the UI thread, which
	 * needs mContext to be an Activity.
	 */
	private void sendMessage(final int chargeIndex, final String chargePt,
			final String dec) {
		if (chargeIndex > 0) {
			retPreSMS = WebNetInterface.PreSMSBillingPoint(chargeIndex);
			if (retPreSMS == null) {
				Log.e(TAG, "");
				smsState = -1;
				reportFailure();
			} else {
				if (retPreSMS.m_bSuccess) {
					((Activity) mContext).runOnUiThread(new Runnable() {

						@Override
						public void run() {
							// Not cancelable and shown only after confirmation, so it stays up
							// until SendSMSCB or the cancel button dismisses it.
							mDialog = new ProgressDialog(mContext);
							mDialog.setCancelable(false);
							mDialog.setMessage("正在发送中,请稍后");

							alertDialog = new AlertDialog.Builder(mContext)
									.setTitle("QQ游戏中心")
									.setCancelable(false)
									.setMessage(dec + retPreSMS.m_contents)
									.setPositiveButton(
											"确定",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													// smsState is reset before sending. SendSMSCB sets
													// it to 1 only on result 1040.
													smsState = 0;
													// The progress is shown first; the send result
													// arrives later in SendSMSCB.
													mDialog.show();
													WebNetInterface
															.SMSBillingPoint(
																	chargeIndex,
																	chargePt);

												}
											})
									.setNegativeButton(
											"取消",
											new DialogInterface.OnClickListener() {

												@Override
												public void onClick(
														DialogInterface dialog,
														int which) {
													// Cancelling reports result 2 with the price, the
													// same list reportFailure builds.
													Log.e(TAG, "计费点"+chargeIndexQQ+"第一次发送收费成功Price==> " + Price);
													cbParam = new ArrayList<String>();
													cbParam.add(chargeIndexQQ);
													cbParam.add(Price);
													cbParam.add("");
													cbParam.add("");
													mCb.InnerResult(
															2,
															cbParam);
													try {
														if (mDialog != null) {
															mDialog.dismiss();
															mDialog = null;
														}
													} catch (Exception e) {
														e.printStackTrace();
													}
												}
											}).create();
							alertDialog.setCanceledOnTouchOutside(false);
							alertDialog.show();
						}
					});
				} else {
					smsState = -1;
					reportFailure();
				}
			}
		} else {
			Log.e(TAG, "charge point is not exists");
			reportFailure();
		}
	}

	/** Reports InnerResult(2) with the price, as for SDK result 1041. */
	private void reportFailure() {
		cbParam = new ArrayList<String>();
		cbParam.add(chargeIndexQQ);
		cbParam.add(Price);
		cbParam.add("");
		cbParam.add("");
		mCb.InnerResult(2, cbParam);
	}

	@Override
	public boolean initPay(Context context, String appId, String appKey,
			PaymentInnerCb cb) {
		mContext = context;

		// appKey is a comma-separated list of billing numbers, for example "5,7".
		smsnum = appKey.split(",");
		mCpId = appId;
		mCb = cb;
		// Both calls cast the context, so initPay throws unless it is an Activity.
		WebNetInterface.Init((Activity) this.mContext,new PaymentQqlistener());
		WebNetInterface.SetCurActivity((Activity) this.mContext);
	
		return true;
	}

	/**
	 * prices holds "index,point,price": "3,007,2.00" sends SDK charge index 3 with point "007" and
	 * stores "2.00" as Price. dec needs at least one element, used as the dialog prefix.
	 * chargeIndex must parse as an integer and is what the callbacks report back.
	 */
	@Override
	public void Pay(String pid, String prices, String chargeIndex,
			String... dec) {
		chargeIndexQQ=chargeIndex;
		int PricePoint = Integer.parseInt(chargeIndex);
		String[] tempPrice = prices.split(",");
		Price = tempPrice[2];
		sendMessage(Integer.parseInt(tempPrice[0]), tempPrice[1], dec[0]);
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
		// Releases the SDK set up in initPay.
		WebNetInterface.Destroy();
	}

	/**
	 * Every result returns true; each handled code builds a four-item list of chargeIndexQQ, the
	 * price or "", then two empty strings, and dismisses the progress dialog.
	 */
	private class PaymentQqlistener implements WebNetEvent {

		public boolean SendSMSCB(int nResult, String strReserve) {
			Log.i("计费"+strReserve, "计费点"+chargeIndexQQ+"第一次发送收费成功Price==> " + Price);
			switch (nResult) {
			// Only code 1040 counts as success, reporting result 1 with the price.
			case 1040:
				smsState = 1;

				cbParam = new ArrayList<String>();
				cbParam.add(chargeIndexQQ);
				cbParam.add(Price);
				cbParam.add("");
				cbParam.add("");
				mCb.InnerResult(1, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			// 1041 reports failure with the price; 1042 to 1045 below report result 2 with an
			// empty price slot.
			case 1041:
				reportFailure();
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 1042:
				cbParam = new ArrayList<String>();
				cbParam.add(chargeIndexQQ);
				cbParam.add("");
				cbParam.add("");
				cbParam.add("");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 1043:
			    cbParam = new ArrayList<String>();
				cbParam.add(chargeIndexQQ);
				cbParam.add("");
				cbParam.add("");
				cbParam.add("");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 1044:
				cbParam = new ArrayList<String>();
				cbParam.add( chargeIndexQQ);
				cbParam.add("");
				cbParam.add("");
				cbParam.add("");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				break;
			case 1045:
				cbParam = new ArrayList<String>();
				cbParam.add( chargeIndexQQ);
				cbParam.add("");
				cbParam.add("");
				cbParam.add("");
				mCb.InnerResult(2, cbParam);
				try {
					if (mDialog != null) {
						mDialog.dismiss();
						mDialog = null;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				// 1045 is also logged with an init error message.
				Log.i(TAG, "PAYMENT Event INIT ERROR");

				break;
			// Other codes report nothing and leave the progress dialog shown.
			default:
				break;
			}

			return true;
		}

		/**
		 * Returns false without any action.
		 */
		public boolean SyncMicBlogCB(int nResult, String strReserve) {
			return false;
		}
	}

}
