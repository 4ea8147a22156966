/*
 * Routes payments through the GamePlus charge UI. initPay stores the context, ids and callback and
 * registers the game with GamePlus. Pay shows the login screen when no user is logged in, then
 * parses the amount as a float. It opens rechargeRMBCoinInGame for charge point "1" or
 * rechargeGCoinInGame for "2", each with quantity 1 and a PayFlowCallback. The lifecycle hooks are
 * empty.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.shandagames.gameplus.GamePlus;
import com.shandagames.gameplus.api.callback.GLDialogDismissCB;
import com.shandagames.gameplus.sdk.lite.api.GLChargeUI;
import com.shandagames.gameplus.sdk.lite.api.GLLoginUI;

import java.util.ArrayList;
import java.util.Map;

public class PaymentJY extends PaymentPayImp 
{

	private Context 		 mContext     = null ;
	private String			 mChannelId   = null ;
	private String          mCpId         = null ;
	private PaymentInnerCb  mCb          = null ;
	private String          TAG           = "PaymentJY" ;
	private ArrayList<String> cbParam = new ArrayList<String>() ;
	String chargePoint = "";
	@Override
	public boolean initPay(Context context, String cpId, String channelId, PaymentInnerCb cb) 
	{
		mContext = context ;
		mChannelId = channelId ;
		mCpId = cpId ;
		mCb = cb ;
		GamePlus.registerGame(mContext, "YOUR_GAME_ID", "YOUR_APP_KEY");
		return true ;
	}

	@Override
	public void Pay(String orderID, String amount, String chargePoint , String ... others) 
	{
		// The login screen is shown without waiting for it, and Pay goes on to the charge call in
		// the same call.
		if(!GamePlus.isLogin())
		{
            Toast.makeText(mContext, "请登录", Toast.LENGTH_SHORT).show();
            GLLoginUI.show((Activity)mContext);
		}
        this.chargePoint = chargePoint;
        PayFlowCallback cb = new PayFlowCallback();
        // Only the exact string "0" is rejected; "0.0" passes this check, a null amount throws
        // NullPointerException, and a non-numeric amount makes Float.parseFloat throw
        // NumberFormatException.
        if(amount.equals("0"))
        {
        	Log.e(TAG, " price error !!! ");
        	return ;
        }
        else
        {
        	// For example, "6" gives 6.0f, which is passed to the charge call as the price.
        	float price = Float.parseFloat(amount);
    		// Only "1" and "2" start a charge; any other value logs and opens nothing.
    		if(chargePoint.equals("1")) 
            {
    			GLChargeUI.rechargeRMBCoinInGame((Activity)mContext, orderID, "http://m.qa.gameplus.sdo.com/nonotifygame.php", 1, price, cb);
            } 
            else if(chargePoint.equals("2")) 
            {
            	GLChargeUI.rechargeGCoinInGame((Activity)mContext, orderID, "http://m.qa.gameplus.sdo.com/nonotifygame.php", 1, price, cb);
            } 
            else 
            {
                Log.e(TAG, "chargePoint is not found !!!");
            }
        }
	}
	
	/**
	 * Given to both charge calls as their dismiss callback; its onDismiss body is empty.
	 */
	private class PayFlowCallback implements GLDialogDismissCB 
	{
		@Override
		public void onDismiss(Map m) 
		{
			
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
