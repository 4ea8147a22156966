/*
 * Singleton that drives in-app purchases through BillingService and caches their outcomes in the
 * private preferences file joy.charge.checkout. initCheckout must run first: it stores the
 * activity, starts a looper thread for the purchase observer's handler, expires stale cached data,
 * then builds and registers the BillingService and observer and asks for a billing-support check.
 * operatorResult, the CheckoutResult method registered with the observer, records support, restore
 * and purchase flags and forwards user-visible outcomes to the PaymentCb given to setCallBack.
 * startCharge reads those flags to answer from the cache, refuse, or request a purchase.
 */
package com.telrelix.PaymentSdkV2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.Payments.Checkout.BillingService;
import com.telrelix.PaymentSdkV2.Payments.Checkout.CheckoutKey;
import com.telrelix.PaymentSdkV2.Payments.Checkout.CheckoutPurchaseObserver;
import com.telrelix.PaymentSdkV2.Payments.Checkout.CheckoutResult;
import com.telrelix.PaymentSdkV2.Payments.Checkout.ResponseHandler;

public class CheckoutEntry implements CheckoutResult {
	private static BillingService mBillingService = null;
	private static CheckoutPurchaseObserver mPurchaseObserver = null;
	/**
	 * Volatile because LooperThread assigns it on its own thread while initCheckout polls it in a
	 * sleep loop.
	 */
	private static volatile Handler mHandler = null;
	private static PaymentCb mCb = null;
	private static boolean isRegist = false;

	private static CheckoutEntry mInstance = null;
	private String mProductId = null;
	private String mIndex = null;
	private Activity mContext = null;
	private boolean mBIsCharging = false;
	private boolean mBInitialize = false;
	private boolean mBSupport = true;

	private String TAG = "CheckoutEntry";
	private static final String PREFE_FILE = "joy.charge.checkout";
	private static final String PREFE_FILE_TIME = "joy.charge.checkout.time";
	private static final String SUPPORT_INIT = "joy_support_init";
	private static final String RESTORE_INIT = "joy_restore_init";
	private static final String VALIED_INIT = "joy_valied_init";
	private static final long INVALID_TIME = 1000 * 30;

	public static CheckoutEntry getInstance() {
		if (mInstance == null)
			mInstance = new CheckoutEntry();
		return mInstance;
	}

	/**
	 * Missing keys and any exception, such as a null mContext before initCheckout, both read as
	 * false.
	 */
	private boolean getItemResult(String item) {
		boolean bResult = false;
		try {
			SharedPreferences prefs = mContext.getSharedPreferences(PREFE_FILE,
					Context.MODE_PRIVATE);
			bResult = prefs.getBoolean(item, false);
			Log.e(TAG, "item :" + item + "_bResult : " + bResult);
		} catch (Exception e) {
			bResult = false;
		}
		return bResult;
	}

	/**
	 * VALIED_INIT holds the time of the first init; once more than INVALID_TIME (30,000 ms) has
	 * passed since it, the whole file is cleared, wiping cached purchases and the support and
	 * restore flags, and a new stamp is written. Example: stamp 1,000 and now 40,000 give 39,000 >
	 * 30,000, so the data is cleared.
	 */
	private void initAppData() {
		try {
			SharedPreferences prefs = mContext.getSharedPreferences(PREFE_FILE,
					Context.MODE_PRIVATE);
			long _lastInitTime = prefs.getLong(VALIED_INIT, 0);
			long _currentTime = System.currentTimeMillis();
			Log.e(TAG, "_lastInitTime : " + _lastInitTime);
			if (_lastInitTime == 0) {
				prefs.edit().putLong(VALIED_INIT, _currentTime).commit();
				_lastInitTime = _currentTime;
			}
			long _timeOff = _currentTime - _lastInitTime;
			if (_timeOff > INVALID_TIME) {
				prefs.edit().clear().commit();
				prefs.edit().putLong(VALIED_INIT, _currentTime).commit();
				Log.e(TAG, "clear data");
			}
			Log.e(TAG, "last time :" + _lastInitTime + " current time : "
					+ _currentTime);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void saveItem(String item, boolean value) {
		try {
			SharedPreferences prefs = mContext.getSharedPreferences(PREFE_FILE,
					Context.MODE_PRIVATE);
			prefs.edit().putBoolean(item, value).commit();
		} catch (Exception e) {
		}
	}

	/**
	 * Releases the billing binding, observer registration and looper thread, then nulls the
	 * statics so the next initCheckout builds them again.
	 */
	public void doDestroy() {
		if (mBillingService != null) {
			Log.e(TAG, "doDestroy");
			mBillingService.unbind();
		}
		if (mPurchaseObserver != null) {
			ResponseHandler.unregister(mPurchaseObserver);
			isRegist = false;
		}

		if (mHandler != null)
			mHandler.getLooper().quit();
		mBillingService = null;
		mPurchaseObserver = null;
		mHandler = null;
		mBInitialize = false;
		System.gc();
	}

	public void doStart() {
		if (mPurchaseObserver != null) {
			Log.e(TAG, "doStart");
			// isRegist keeps the observer from being registered twice, since initCheckout already
			// registers it.
			if (isRegist) {
				Log.i(TAG, "already regist");
			} else {
				ResponseHandler.register(mPurchaseObserver);
				isRegist = true;
			}
		}
	}

	public void doStop() {
		if (mPurchaseObserver != null) {
			Log.e(TAG, "doStop");
		}
	}

	public void initCheckout(Activity act, String key) {
		mContext = act;
		CheckoutKey.GetInstance().SetKey(key.trim());
		// The observer needs a handler on a looper thread, so this waits in 10 ms steps until
		// LooperThread has set mHandler; an interrupt ends the wait silently.
		if (mHandler == null) {
			new LooperThread().start();
			try {
				while (mHandler == null)
					Thread.sleep(10);
			} catch (Exception e) {
			}
		}
		initAppData();
		if (mBillingService == null) {
			mBillingService = new BillingService();
			mBillingService.setContext(mContext);
		}
		if (mPurchaseObserver == null) {
			mPurchaseObserver = new CheckoutPurchaseObserver(act, mHandler);
			ResponseHandler.register(mPurchaseObserver);
			isRegist = true;
			mPurchaseObserver.registerCb(this);
		}
		// The support check is skipped once a restore is recorded, though initAppData above may
		// just have cleared that flag.
		if (!getItemResult(RESTORE_INIT)) {
			mBillingService.checkBillingSupported();
		}
		mBSupport = true;
	}

	class LooperThread extends Thread {
		@Override
		public void run() {
			Looper.prepare();
			mHandler = new Handler();
			Looper.loop();
		}
	}

	/**
	 * Each branch that calls mCb requires setCallBack to have run first, or it throws
	 * NullPointerException.
	 */
	public void operatorResult(int userType, String errMsg, String itemID,
			String extMsg) {
		if (userType == 1) {
			saveItem(itemID, true);
			Toast.makeText(mContext, "Get item id :" + itemID,
					Toast.LENGTH_SHORT).show();
			Log.e(TAG, "Get item id :" + itemID);

			// A code-1 result while no charge has been started is saved and logged but not passed
			// to the callback.
			if (mBIsCharging) {
				String[] strArr = { errMsg, itemID, extMsg };
				mCb.PaymentResult(userType, strArr);
			} else {
				Log.d(TAG, "Init Google IAB Success!");
			}
		} else if (userType == 2) {
			String[] strArr = { errMsg, itemID, extMsg };
			mCb.PaymentResult(userType, strArr);
			Log.d(TAG, "PAYMENT_FAILED!");
		} else if (userType == 32) {
			saveItem(SUPPORT_INIT, true);
			if (!getItemResult(RESTORE_INIT)) {
				if (mBillingService != null)
					mBillingService.restoreTransactions();
			}
			Log.d(TAG, "Init ok !");
		} else if (userType == 8) {
			saveItem(SUPPORT_INIT, false);
			String[] strArr = { errMsg, itemID, extMsg };
			mCb.PaymentResult(userType, strArr);
			Log.d(TAG, "PAYMENT_NOT_SUPPORT!");
		} else if (userType == 4) {
			String[] strArr = { errMsg, itemID, extMsg };
			mCb.PaymentResult(userType, strArr);
			Log.d(TAG, "PAYMENT_USR_CANCEL!");
		} else if (userType == 16) {
			String[] strArr = { errMsg, itemID, extMsg };
			mCb.PaymentResult(userType, strArr);
			Log.d(TAG, "PAYMENT_BUYED!");
		} else if (userType == 128) {
			saveItem(RESTORE_INIT, true);
			Log.d(TAG, "PAYMENT_RESTORE_OK !");
		} else if (userType == 64) {
			// An error is shown but the restore is still marked done, so it is not retried until
			// initAppData clears the file.
			Toast.makeText(mContext, "errCode :" + extMsg, Toast.LENGTH_SHORT)
					.show();
			saveItem(RESTORE_INIT, true);
		} else
			Log.e(TAG, "Undefined result code ...");
	}

	public void setCallBack(PaymentCb callBack) {
		mCb = callBack;
	}

	public void startCharge(String productID, String secr) {
		mProductId = productID;
		CheckoutKey.GetInstance().SetKey(secr.trim());

		// A product already saved as bought is reported as code 16 without contacting
		// BillingService.
		if (getItemResult(productID)) {
			operatorResult(16, "", productID, "");
			return;
		}

		if (!getItemResult(RESTORE_INIT)) {
			initCheckout(mContext, secr);
		}

		// SUPPORT_INIT becomes true only through a code-32 result, so until one is recorded every
		// charge ends here with code 8.
		if (!getItemResult(SUPPORT_INIT)) {
			operatorResult(8, "", "", "");
			return;
		} else {
			mBIsCharging = true;
			// A request that BillingService refuses is reported as code 2 with empty strings.
			if (!mBillingService.requestPurchase(mProductId, null)) {
				operatorResult(2, "", "", "");
			}
		}
	}

}
