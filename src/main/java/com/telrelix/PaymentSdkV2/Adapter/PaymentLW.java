/*
 * Wraps LewanGame initialization. initPay stores the context, ids and callback and calls
 * LewanGame.initialize with empty strings. Its listener parses a JSON result holding status and
 * message and shows the message as a toast; status "1" also calls LewanGame.setContext. Pay starts
 * no purchase: it rereads the stored result through getInitedResult and toasts the message when
 * the status is "1". initPay returns true even when initialize throws.
 */
package com.telrelix.PaymentSdkV2.Adapter;

import android.content.Context;
import android.widget.Toast;

import cn.leqi.leyun.api.LewanGame;
import cn.leqi.leyun.listen.InitedListener;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentLW extends PaymentPayImp
{

	private Context 		 			 mContext = null ;
	private String			 			 mChannelId   = null ;
	private String          			 mCpId         = null ;
	private PaymentInnerCb  		     mCb          = null ;
	private String          			 TAG           = "PaymentLW" ;
	@Override
	public boolean initPay(Context context, String cpId, String channelId, PaymentInnerCb cb)
	{
		mContext = context ;
		mChannelId = channelId ;
		mCpId = cpId ;
		mCb = cb ;
		try
		{
			LewanGame.initialize(mContext,"", "", 
				new InitedListener() {
	
	
				@Override
				public void getInitedResult(String initedResult) {
					// 获取初始化的状态,status：1=成功，0=失败。 message：该次初始化调用状态描述。
					String status = "";
					String message = "";
					try {
							JSONObject m = new JSONObject(initedResult);
							status = m.getString("status");
							message = m.getString("message");
						} catch (JSONException e) {
							e.printStackTrace();
						}
					// For example, {"status":"1","message":"ok"} toasts "ok" and sets the context,
					// while status "0" only toasts.
					if(status.equals("1")){
						// 设置必须的上下文
						Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
						LewanGame.setContext(mContext);
					} else if(status.equals("0")){
						// 初始化失败
						Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
					}}});
		} 
		catch (Exception e) {
			e.printStackTrace();
		}
		return true ;
	}

	@Override
	public void Pay(String chargeIndex, String amount, String chargePoint , String ... others) 
	{
		// Pay ignores all of its arguments; a result missing status or message throws
		// JSONException, which is printed and nothing is shown.
		String pay = LewanGame.getInitedResult();	
		try 
		{
			JSONObject m = new JSONObject(pay);
			String status = m.getString("status");
			String message = m.getString("message");
			if(status.equals("1"))
			{
				Toast.makeText(mContext, message, Toast.LENGTH_SHORT).show();
			}
		} 
		catch (JSONException e) 
		{
			e.printStackTrace();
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
