/*
 * Runs one PayPal checkout for the goods in the launching Intent. onCreate reads the extras, shows
 * a waiting dialog and initializes the PayPal library on a background thread, which posts
 * INITIALIZE_SUCCESS or INITIALIZE_FAILURE to hRefresh. On success hRefresh builds the payment and
 * starts the PayPal checkout activity; on failure it shows a toast and routes a cancel into
 * onActivityResult. onActivityResult turns the checkout result into a callback code through
 * PaycbHolder, sets RESULT_CODE_PAYMENT_SUCCESS or RESULT_CODE_PAYMENT_FAIL for the caller, and
 * finishes.
 */
package com.telrelix.PaymentSdkV2.Payments.Paypal;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.Payments.PaycbHolder;
import com.telrelix.PaymentSdkV2.Payments.PaymentInterface;
import com.paypal.android.MEP.PayPal;
import com.paypal.android.MEP.PayPalPayment;

import java.math.BigDecimal;
import java.util.ArrayList;

public class PaypalPaymentActivity extends Activity {
	        	    
	/**
	 * Static and overwritten by each onCreate, but initLibrary reads it only while
	 * PayPal.getInstance() is null, so a later launch with another id keeps the first
	 * initialization.
	 */
	private static String appID;
	
	//Activity requestcodes
	private static final int server = 0;
	/**
	 * Request code for the checkout; onActivityResult ignores any other code.
	 */
	private static final int request = 1;
	
	//Response Codes
	protected static final int INITIALIZE_SUCCESS = 0;
	protected static final int INITIALIZE_FAILURE = 1;
	
	private ProgressDialog pbWaiting;

	public static final String build = "10.12.09.8053";
	
	private String TAG = "PaypalPaymentActivity";
	
	private String goodsId;
	private String goodsName;
	private String goodsPrice;
	private String appName;
	
	/**
	 * Created with the activity on the main thread, so handleMessage runs there and may touch the
	 * dialog and start activities.
	 */
	Handler hRefresh = new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case INITIALIZE_SUCCESS:
				pbWaiting.cancel();
				PayPalPayment simplePayment = exampleSimplePayment();
				Intent checkoutIntent = PayPal.getInstance().checkout(simplePayment, PaypalPaymentActivity.this);
				startActivityForResult(checkoutIntent, request);
				break;
			case INITIALIZE_FAILURE:
				pbWaiting.cancel();
				showFailure();
				// Calling onActivityResult directly with an empty Intent reuses the cancel path:
				// the callback gets code 4 and the caller gets RESULT_CODE_PAYMENT_FAIL.
				onActivityResult(request, RESULT_CANCELED, new Intent());
				break;
			}
		}
	};
	
	private PayPalPayment exampleSimplePayment(){
		PayPalPayment newPayment = new PayPalPayment();
		newPayment.setCurrencyType("USD");
		newPayment.setRecipient("merchant@shop.example");
		// goodsPrice must be a decimal string, e.g. "0.99" gives a subtotal of 0.99 USD; null or
		// non-numeric text throws here on the main thread.
		newPayment.setSubtotal(new BigDecimal(goodsPrice));
		newPayment.setPaymentType(0);
		newPayment.setMerchantName(appName);
		newPayment.setCustomID("1152436528");
		newPayment.setIpnUrl("http://www.shop.example/");
		newPayment.setMemo(goodsName);
		
		return newPayment;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		pbWaiting = new ProgressDialog(this);
		pbWaiting.setMessage("Waiting...");
		goodsId = this.getIntent().getStringExtra(PaymentInterface.EXTRA_GOODS_ID);
		goodsName = this.getIntent().getStringExtra(PaymentInterface.EXTRA_GOODS_NAME);
		goodsPrice = this.getIntent().getStringExtra(PaymentInterface.EXTRA_GOODS_PRICE);
		appName = this.getIntent().getStringExtra(PaymentInterface.EXTRA_APP_NAME);
		appID = this.getIntent().getStringExtra(PaymentInterface.EXTRA_APP_ID);
		pbWaiting.show();
		
		//init payment library
		new Thread(){
			public void run() {
				// The outcome is judged by isLibraryInitialized afterwards, which also covers an
				// instance left from an earlier launch.
				initLibrary();
				System.out.println(PayPal.getInstance().isLibraryInitialized());
				if(PayPal.getInstance().isLibraryInitialized())
					hRefresh.sendEmptyMessage(INITIALIZE_SUCCESS);
				else
					hRefresh.sendEmptyMessage(INITIALIZE_FAILURE);
			};
		}.start();
	}
	
	/**
	 * Called when the activity has finished. The request code specifies which activity is returning 
	 * results (the request code specified in startActivityForResult). The result code specifies whether
	 * the activity was canceled, failed, or succeeded.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		
		// Each branch sends goodsId and price as params[0] and params[1], with callback code 1 for
		// success, 4 for cancel and 2 for PayPal's failure result 2, then returns the matching
		// RESULT_CODE_ and finishes. Any other result code gets no callback and no finish.
		if(requestCode == request) {
			ArrayList<String> params = new ArrayList<String>();
			switch (resultCode) {
			//The payment succeeded
			case Activity.RESULT_OK:
				// data is dereferenced directly; the init-failure path passes a new empty Intent
				// so this step works there too.
				data.putExtra(PaymentInterface.EXTRA_GOODS_ID, goodsId);
				try {
					params.add(0, goodsId);
					// String.valueOf on a String returns it unchanged, or "null" when goodsPrice
					// is null.
					params.add(1, String.valueOf(goodsPrice));
					// An exception from getPaycb or the callback is only logged, so setResult and
					// finish still run.
					PaycbHolder.getInstance().getPaycb().InnerResult(1, params);
				} catch (Exception e) {
					Log.e(TAG, "handleChargeResult failed!");
				}
				setResult(PaymentInterface.RESULT_CODE_PAYMENT_SUCCESS, data);
				finish();
				break;
			case Activity.RESULT_CANCELED:
				data.putExtra(PaymentInterface.EXTRA_GOODS_ID, goodsId);
				try {
					params.add(0, goodsId);
					params.add(1, String.valueOf(goodsPrice));
					PaycbHolder.getInstance().getPaycb().InnerResult(4, params);
				} catch (Exception e) {
					Log.e(TAG, "handleChargeResult failed!");
				}
				setResult(PaymentInterface.RESULT_CODE_PAYMENT_FAIL, data);
				finish();
				break;
			// The payment failed
			case 2:
				data.putExtra(PaymentInterface.EXTRA_GOODS_ID, goodsId);
				try {
					params.add(0, goodsId);
					params.add(1, String.valueOf(goodsPrice));
					PaycbHolder.getInstance().getPaycb().InnerResult(2, params);
				} catch (Exception e) {
					Log.e(TAG, "handleChargeResult failed!");
				}
				setResult(PaymentInterface.RESULT_CODE_PAYMENT_FAIL, data);
				finish();
				break;
			}
		}
	}


	public void showFailure() {
		Toast.makeText(this, "Could not initialize the PayPal library", Toast.LENGTH_SHORT).show();
		
	}
	
	private void initLibrary() {
		PayPal pp = PayPal.getInstance();
		
		// A PayPal instance left from an earlier launch is reused as is, so the language, fee,
		// shipping and amount settings below apply only on first initialization.
		if(pp == null){			
			pp = PayPal.initWithAppID(getBaseContext(), appID, 0);
			
			pp.setLanguage("en_US"); // Sets the language for the library.
			pp.setFeesPayer(0); //Sets who pays any transaction fees. 
			pp.setShippingEnabled(true); //Enables shipping for this transaction.			
			pp.setDynamicAmountCalculationEnabled(false);
			
		}
	}
}
