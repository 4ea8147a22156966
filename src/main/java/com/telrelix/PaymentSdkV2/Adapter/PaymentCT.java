/*
 * Adapts the shared payment calls to the EgamePay library. initPay stores the context, ids and
 * result callback, then initializes EgamePay with the context cast to an Activity, so initPay must
 * run before Pay and the context must be an Activity. Pay splits its price argument into an item
 * alias and description and starts EgamePay.pay on the UI thread. The listener turns each outcome
 * into a four-item list for PaymentInnerCb.InnerResult, with code 1 for success and 2 for failure
 * or cancel. The lifecycle hooks do nothing.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.egame.terminal.paysdk.EgamePay;
import cn.egame.terminal.paysdk.EgamePayListener;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PaymentCT extends PaymentPayImp 
{
	private Context 				 mContext      = null	;
	private String					 mChannelId	   = null   ;
	private String                   mCpId		   = null	;
	private PaymentInnerCb  		 mCb           = null	;
	private String                   TAG  		   = "PaymentCT" ;
	private String 					 payAlias 	   = ""	;
	/**
	 * Replaced with a fresh list in every listener callback, so each InnerResult call gets its own
	 * list: charge point, an extra value, then two empty slots.
	 */
	private ArrayList<String>   	 cbParam	               ;
	public		static  String       smsdec        = "" ;
	/**
	 * Written on the UI thread at the start of each payment and read back by the listener when it
	 * reports the result.
	 */
	String chargePoint = "";
	String smsprice = "";
	@Override
	public boolean initPay(Context context, String cpId, String channelId, PaymentInnerCb cb)
	{
		mContext  = context ;
		mChannelId = channelId ;
		mCpId = cpId ;
		mCb = cb ;
		// The cast throws ClassCastException if the Context given to initPay is not an Activity.
		EgamePay.init((Activity)mContext);
		return true ;
	}

	@Override
	public void Pay(final String orderID, final String price, final String chargePoint , final String ... others) 
	{
		// A null charge point only logs; no payment starts and mCb is never called.
		if(chargePoint == null)
		{
			Log.i(TAG, "chargeIndex is null") ;
		}
		else 
		{
			((Activity)mContext).runOnUiThread(new Runnable() 
			{	
				@Override
				public void run() 
				{
					// Runs on the UI thread, so Pay itself returns before EgamePay.pay is called.
					PaymentCT.this.chargePoint = chargePoint;
					// price holds "alias,description"
					final String itemAtr[] = price.split(",");
					final Map<String, String> payParams = new HashMap<String, String>();
					payParams.put("toolsAlias",		itemAtr[0]);
					payParams.put("toolsDesc", 		itemAtr[1]);	
					EgamePay.pay((Activity)mContext, payParams, new EgamePayListener() {
						@Override 
						public void paySuccess(Map<String, String> params)
						{
							cbParam = new ArrayList<String>() ;
							cbParam.add(PaymentCT.this.chargePoint) ;
							// Success passes others[1] as the second item, so callers must supply
							// at least two extra arguments.
							cbParam.add(others[1]) ;
							cbParam.add("") ;
							cbParam.add("") ;
							mCb.InnerResult(1,cbParam) ;

							Toast.makeText(mContext, "道具("+payParams.get("toolsDesc")+")支付成功。", Toast.LENGTH_LONG).show();
						}
						@Override 
						public void payFailed(Map<String, String> params,	int errorInt)
						{
							cbParam = new ArrayList<String>() ;
							cbParam.add(PaymentCT.this.chargePoint) ;
							// On failure only the charge point is filled; errorInt appears in the
							// toast but is not passed to mCb.
							cbParam.add("") ;
							cbParam.add("") ;
							cbParam.add("") ;
							mCb.InnerResult(2,cbParam) ;

							Toast.makeText(mContext, "道具("+payParams.get("toolsDesc")+")支付失败："+errorInt, Toast.LENGTH_LONG).show();
						}
						@Override 
						public void payCancel(Map<String, String> params)
						{
							cbParam = new ArrayList<String>() ;
							cbParam.add(PaymentCT.this.chargePoint) ;
							cbParam.add("") ;
							cbParam.add("") ;
							cbParam.add("") ;
							// Cancel is reported with the same code 2 as failure, so the callback
							// cannot tell the two apart.
							mCb.InnerResult(2,cbParam) ;

							Toast.makeText(mContext, "道具("+payParams.get("toolsDesc")+")支付操作被取消。", Toast.LENGTH_LONG).show();
						} 
					});
				}
			}) ;
		}
	}

	@Override
	public void doStop() 
	{
		
	}
	@Override
	public void doDestroy() 
	{
		
	}
	@Override
	public void doStart() 
	{
		
	}
	@Override
	public void Final() 
	{
		
	}
}
