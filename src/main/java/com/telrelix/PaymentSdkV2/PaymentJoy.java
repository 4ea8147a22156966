/*
 * Entry point the game activity drives: onCreate builds a fresh instance, whose init loads
 * PaymentConfig, creates the adapter for its type, passes it the two init strings and this object
 * as callback, reads the more-games type, loads the logo config and shows the "begin" logo.
 * startCharge turns a charge index into the adapter's Pay arguments; the adapter answers through
 * InnerResult, which forwards to the activity's PaymentResult. The static lifecycle methods reach
 * the adapter only between onCreate and onDestroy.
 */
package com.telrelix.PaymentSdkV2;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Adapter.PaymentCMG;
import com.telrelix.PaymentSdkV2.Adapter.PaymentCT;
import com.telrelix.PaymentSdkV2.Adapter.PaymentDX;
import com.telrelix.PaymentSdkV2.Adapter.PaymentFortumo;
import com.telrelix.PaymentSdkV2.Adapter.PaymentJY;
import com.telrelix.PaymentSdkV2.Adapter.PaymentLW;
import com.telrelix.PaymentSdkV2.Adapter.PaymentMI;
import com.telrelix.PaymentSdkV2.Adapter.PaymentMM;
import com.telrelix.PaymentSdkV2.Adapter.PaymentPayImp;
import com.telrelix.PaymentSdkV2.Adapter.PaymentQC;
import com.telrelix.PaymentSdkV2.Adapter.PaymentQQSMS;
import com.telrelix.PaymentSdkV2.Adapter.PaymentSms;
import com.telrelix.PaymentSdkV2.Adapter.PaymentUC;
import com.telrelix.PaymentSdkV2.Adapter.PaymentUnicom;
import com.telrelix.PaymentSdkV2.Adapter.PaymentsmsMM;
import com.telrelix.PaymentSdkV2.Logic.PaymentConfig;
import com.telrelix.PaymentSdkV2.Logic.PaymentConst;
import com.telrelix.PaymentSdkV2.Logic.PaymentInnerCb;
import com.telrelix.PaymentSdkV2.Logo.AbsLogo;
import com.telrelix.PaymentSdkV2.Logo.BeginLogo;
import com.telrelix.PaymentSdkV2.Logo.LogoCfgData;
import com.telrelix.PaymentSdkV2.Logo.LogoConfig;
import com.telrelix.PaymentSdkV2.MoreGame.MoreGameCenter;
import com.telrelix.PaymentSdkV2.MoreGame.OPPOCenter;
import com.telrelix.PaymentSdkV2.MoreGame.QQCenter;
import com.telrelix.PaymentSdkV2.Payments.PaymentInterface;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The game's one entry: creates the configured channel's adapter, turns its inner results into
 * the game's PaymentResult, and shows the opening logos, the exit flow and the more-games centre.
 */
public class PaymentJoy implements PaymentInnerCb {
	private static final String TAG = "PaymentJoy";
	private static PaymentJoy instance = null;
	private Activity mActivity;
	private PaymentCb mCb;
	private PaymentPayImp mPay = null;
	private MoreGameCenter mCenter = null;
	private AbsLogo mExitLogo = null;

	private PaymentJoy(Activity activity) {
		mActivity = activity;
		// The activity must implement PaymentCb, or this cast throws ClassCastException.
		mCb = (PaymentCb) activity;
	}

	/**
	 * Returns any existing instance and ignores the activity then; it never calls init, so only
	 * onCreate sets up an adapter.
	 */
	public static PaymentJoy getInstance(Activity activity) {
		if (instance == null) {
			instance = new PaymentJoy(activity);
		}
		return instance;
	}

	public static void onCreate(Activity activity) {
		// Replaces any earlier instance, so a recreated activity gets its own adapter and
		// callback.
		instance = new PaymentJoy(activity);
		instance.init();
	}

	public static void onStart() {
		// Does nothing before onCreate, after onDestroy, or when the config named no known
		// adapter.
		if (instance != null && instance.mPay != null) {
			instance.mPay.doStart();
		}
	}

	public static void onStop() {
		if (instance != null && instance.mPay != null) {
			instance.mPay.doStop();
		}
	}

	public static void onDestroy() {
		if (instance != null && instance.mPay != null) {
			instance.mPay.doDestroy();
		}
		// PaymentInterface is torn down even without an adapter; nulling the instance turns later
		// onStart and onStop into no-ops until the next onCreate.
		PaymentInterface.doDestroy();
		instance = null;
	}

	private void init() {
		PaymentConfig cfg = PaymentConfig.getInstance();
		// When the config is not read, mPay stays null and startCharge reports failure for every
		// point, while the centre and logos are still set up.
		if (cfg.load(mActivity)) {
			mPay = createPay(cfg.getType());
			String[] init = cfg.getInitParams();
			if (mPay != null) {
				mPay.initPay(mActivity, init[0], init[1], this);
			}
		}
		try {
			// A missing more-games config or "type" key is logged and leaves mCenter null, so
			// isHasMoreGame answers false.
			mCenter = createCenter(PaymentConfig.readAsset(mActivity,
					PaymentConst.MOREGAME_CFG_FILE).getInt("type"));
		} catch (Exception e) {
			Log.i(TAG, "no more-games centre: " + e);
		}
		LogoConfig.getInstance().init(mActivity);
		// The logo config must be loaded before this lookup, or "begin" is not found and only
		// logged.
		showLogo("begin", false);
	}

	/**
	 * Package-private so tests can check the type-to-adapter mapping; an unknown type gives null.
	 */
	static PaymentPayImp createPay(int type) {
		switch (type) {
		case PaymentConst.PAYMENT_TYPE_FORTUMO:
			return new PaymentFortumo();
		case PaymentConst.PAYMENT_TYPE_SMS:
			return new PaymentSms();
		case PaymentConst.PAYMENT_TYPE_MM:
			return new PaymentMM();
		case PaymentConst.PAYMENT_TYPE_CMG:
			return new PaymentCMG();
		case PaymentConst.PAYMENT_TYPE_CT:
			return new PaymentCT();
		case PaymentConst.PAYMENT_TYPE_QQ:
			return new PaymentQQSMS();
		case PaymentConst.PAYMENT_TYPE_QC:
			return new PaymentQC();
		case PaymentConst.PAYMENT_TYPE_JY:
			return new PaymentJY();
		case PaymentConst.PAYMENT_TYPE_UC:
			return new PaymentUC();
		case PaymentConst.PAYMENT_TYPE_MI:
			return new PaymentMI();
		case PaymentConst.PAYMENT_TYPE_LW:
			return new PaymentLW();
		case PaymentConst.PAYMENT_TYPE_UNICOM:
			return new PaymentUnicom();
		case PaymentConst.PAYMENT_TYPE_DX:
			return new PaymentDX();
		case PaymentConst.PAYMENT_MMSMS:
			return new PaymentsmsMM();
		default:
			Log.e(TAG, "no adapter for payment type " + type);
			return null;
		}
	}

	/**
	 * Only the QQ and OPPO types have a centre; every other type gives null.
	 */
	private static MoreGameCenter createCenter(int type) {
		switch (type) {
		case PaymentConst.PAYMENT_TYPE_QQ:
			return new QQCenter();
		case PaymentConst.PAYMENT_TYPE_OPPO:
			return new OPPOCenter();
		default:
			return null;
		}
	}

	public void startCharge(PaymentParam param) {
		// The config keys points by the decimal index, so index 4 reads points["4"]; a missing
		// entry gives null.
		String[] args = PaymentConfig.getInstance().getPayParams(param.getIndex());
		if (mPay == null || args == null || args.length < 3) {
			Log.e(TAG, "no charge point " + param.getIndex());
			// Failure is reported at once to the game as type 2 with [index, ""], without reaching
			// any adapter.
			mCb.PaymentResult(2, new String[] { String.valueOf(param.getIndex()), "" });
			return;
		}
		// An entry of five strings becomes Pay(a0, a1, a2, {a3, a4}); with exactly three,
		// copyOfRange gives an empty array.
		mPay.Pay(args[0], args[1], args[2], Arrays.copyOfRange(args, 3, args.length));
	}

	@Override
	public void InnerResult(int type, ArrayList<String> param) {
		// A null list passes on as null; otherwise the strings keep their order.
		mCb.PaymentResult(type, param == null ? null : param.toArray(new String[param.size()]));
	}

	public boolean isHasMoreGame() {
		return mCenter != null;
	}

	public void preEntryMenu() {
		if (mCenter != null) {
			mCenter.enterGameCenter(mActivity);
		}
	}

	public void preExitGame() {
		// The exit flag makes BeginLogo allow exit and makes other logo classes reuse one cached
		// instance.
		showLogo("exit", true);
	}

	/** BeginLogo types open their own screen; the others show over the game activity. */
	private void showLogo(String name, boolean exit) {
		LogoCfgData.Logo_type type = LogoConfig.getInstance().getLogoTypeDataByName(name);
		if (type == null) {
			Log.i(TAG, "no logo type " + name);
		} else if (BeginLogo.class.getSimpleName().equals(type.getLogo_class())) {
			// The logo screen gets the type name and the exit flag as extras.
			Intent intent = new Intent(mActivity, BeginLogo.class);
			intent.putExtra("logo_name", name);
			intent.putExtra("canExit", exit);
			mActivity.startActivity(intent);
		} else {
			// One exit logo serves every call, so that it can tell a prompt already open.
			AbsLogo logo = exit ? mExitLogo : null;
			if (logo == null) {
				try {
					// The class name is taken as a simple name in AbsLogo's package, so
					// "CMViewLogo" loads com.telrelix.PaymentSdkV2.Logo.CMViewLogo; it needs a
					// public no-argument constructor, and any failure shows nothing.
					logo = (AbsLogo) Class.forName(AbsLogo.class.getPackage().getName() + "."
							+ type.getLogo_class()).newInstance();
				} catch (Exception e) {
					Log.e(TAG, "no logo class " + type.getLogo_class());
					return;
				}
				// The type must be set before showLogo, which reads the fields it fills.
				logo.setLogo_type(type);
				if (exit) {
					mExitLogo = logo;
				}
			}
			logo.showLogo(mActivity);
		}
	}
}
