/*
 * Passes a payment request to an external activity and reports its outcome back. onCreate copies
 * appKey, amount and chargePoint from the launching intent into an implicit "com.ehoo.paysdk.MAIN"
 * intent started for result. onActivityResult maps result code "0000" to status 1 and any other
 * code to status 2, hands chargePoint and orderId to the static callback mCb, then finishes.
 */
package com.telrelix.PaymentSdkV2.Payments.QC;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;

import java.util.ArrayList;

public class PaymentQCActivity extends Activity{
	
	String TAG="PaymentResultActivity";
	private ArrayList<String> cbParam=null;
	String chargePoint ="";
	/**
	 * Shared static callback that must be assigned before any result arrives, because
	 * onActivityResult calls it without a null check.
	 */
	public static PaymentInnerCb mCb = null;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent i) {
		super.onActivityResult(requestCode, resultCode, i);
		// 8888 is the request code used when launching the pay SDK screen
		if (requestCode == 8888) {
			// A missing intent or missing extras gives a null result code and orderId, which end
			// up in the failure branch.
			Bundle myBundle= (i != null) ? i.getExtras() : null;
			String payResultCode = (myBundle != null) ? myBundle.getString("resultCode") : null;
			String orderId = (myBundle != null) ? myBundle.getString("orderId") : null;
			if("0000".equals(payResultCode))
			{
				cbParam = new ArrayList<String>();
				cbParam.add(chargePoint);
				cbParam.add(orderId);
				mCb.InnerResult(1, cbParam);
				finish();
			}
			else if("1111".equals(payResultCode))
			{
				cbParam = new ArrayList<String>();
				cbParam.add(chargePoint);
				cbParam.add(orderId);
				mCb.InnerResult(2, cbParam);
				finish();
			}else
			{
				cbParam = new ArrayList<String>();
				cbParam.add(chargePoint);
				cbParam.add(orderId);
				mCb.InnerResult(2, cbParam);
				finish();
			}
		} else {
			Log.e(TAG, " requestCode is error !!!");
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// If no activity handles the action, startActivityForResult throws, the toast is shown,
		// and this activity stays open on its empty layout.
		try{
		super.onCreate(savedInstanceState);
		LinearLayout linearLayout = new LinearLayout(this);   
		setContentView(linearLayout);
		Intent intent = getIntent();
		String appKey = intent.getStringExtra("appKey");
		String amount = intent.getStringExtra("amount");
		chargePoint = intent.getStringExtra("chargePoint");
		Intent i = new Intent();
		i.setAction("com.ehoo.paysdk.MAIN");
		Bundle myBundle=new Bundle();
		myBundle.putString("appKey", appKey);
		myBundle.putString("amount", amount);
		myBundle.putString("chargePoint", chargePoint);
		i.putExtras(myBundle);
		startActivityForResult(i, 8888);
		}catch(Exception e){
			e.printStackTrace();
			Toast.makeText(this, "您的机器暂时不支持此功能", Toast.LENGTH_SHORT).show();
			Log.e(TAG,	"不支持此功能");
		}
	};
}
