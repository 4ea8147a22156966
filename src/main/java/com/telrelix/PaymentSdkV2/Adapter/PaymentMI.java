/*
 * Sends offline purchases through MiCommplatform. initPay stores the context, ids and callback and
 * turns debug mode off. Pay builds a MiBuyInfoOffline from a random order id, a product code taken
 * from others[0] and a count parsed from its first argument, then calls miUniPayOffline with the
 * context cast to an Activity. The listener maps the finish code to an InnerResult code: 0 gives
 * 1, -18004 gives 4, and any other code gives 2.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfoOffline;

import java.util.ArrayList;
import java.util.UUID;

public class PaymentMI extends PaymentPayImp
{

	private Context 		  mContext = null ;
	private String			  mChannelId   = null ;
	private String            mCpId         = null ;
	private PaymentInnerCb    mCb          = null ;
	private String            TAG           = "PaymentMI" ;
	/**
	 * Rebuilt in every branch: charge index, two empty slots, then the finish code as text.
	 */
	private ArrayList<String> cbParam = null ;
	@Override
	public boolean initPay(Context context, String cpId, String channelId, PaymentInnerCb cb)
	{
		mContext = context ;
		mChannelId = channelId ;
		mCpId = cpId ;
		mCb = cb ;
		MiCommplatform.getInstance().miSetDebugMode(false);// 关闭调试方式
		return true ;
	}

	@Override
	public void Pay(String count, String price, final String chargeIndex , final String ... others) 
	{
		final MiBuyInfoOffline miBuyInfoOffline = new MiBuyInfoOffline();
        //CpOrderID是cp自己生成的当前交易的唯一标识
        miBuyInfoOffline.setCpOrderId(UUID.randomUUID().toString());
        // others must hold at least one element, since the product code is taken from the first
        // extra argument.
        miBuyInfoOffline.setProductCode(others[0]);
        // The count must parse as an int: "3" gives 3, while "1.5" throws NumberFormatException
        // before any payment screen opens. The price argument is not used.
        miBuyInfoOffline.setCount(Integer.parseInt(count));
        MiCommplatform.getInstance().miUniPayOffline((Activity)mContext, miBuyInfoOffline, new OnPayProcessListener() 
        {
            public void finishPayProcess(int code) {
                switch (code) {
                    case 0:
                        cbParam = new ArrayList<String>() ;
                        cbParam.add(chargeIndex) ;
                        cbParam.add("") ;
                        cbParam.add("") ;
                        // The raw finish code goes in the fourth slot, for example 0 becomes "0".
                        cbParam.add("" + code);
                        mCb.InnerResult(1,cbParam) ;
                        Log.i(TAG, "success");
                        break;
                    // -18004 is the only code mapped to 4, which the log labels as cancel.
                    case -18004:
                    	cbParam = new ArrayList<String>() ;
                        cbParam.add(chargeIndex) ;
                        cbParam.add("") ;
                        cbParam.add("") ;
                        cbParam.add("" + code);
                        mCb.InnerResult(4,cbParam) ;
                        Log.i(TAG, "cancel");
                        break;
                    // -18003 shares the default branch, so it and any unlisted code are reported
                    // as failure with code 2.
                    case -18003:
                    default:
                    	cbParam = new ArrayList<String>() ;
                        cbParam.add(chargeIndex) ;
                        cbParam.add("") ;
                        cbParam.add("") ;
                        cbParam.add("" + code);
                        mCb.InnerResult(2,cbParam) ;
                        Log.i(TAG, "failed");
                        break;
                }
            }
        });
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
