/*
 * Reads the logo config asset on each init into a map from type name to Logo_type, and keeps the
 * activity passed to init; PaymentJoy.showLogo looks types up here by name, such as "begin" and
 * "exit".
 */
package com.telrelix.PaymentSdkV2.Logo;

import android.app.Activity;
import android.util.Log;

import com.telrelix.PaymentSdkV2.Logic.PaymentConfig;
import com.telrelix.PaymentSdkV2.Logic.PaymentConst;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The logo types of PaymentConst.LOGO_CFG_FILE by name, and the game activity they show over.
 */
public class LogoConfig {
	private static LogoConfig instance = null;
	private HashMap<String, LogoCfgData.Logo_type> mTypes = new HashMap<String, LogoCfgData.Logo_type>();
	private Activity mActivity;

	public static LogoConfig getInstance() {
		if (instance == null) {
			instance = new LogoConfig();
		}
		return instance;
	}

	public void init(Activity activity) {
		mActivity = activity;
		// Clearing first stops a second init from keeping types of an earlier read.
		mTypes.clear();
		try {
			JSONObject cfg = PaymentConfig.readAsset(activity, PaymentConst.LOGO_CFG_FILE);
			for (Iterator<String> names = cfg.keys(); names.hasNext();) {
				String name = names.next();
				mTypes.put(name, new LogoCfgData.Logo_type(cfg.getJSONObject(name)));
			}
		} catch (Exception e) {
			// A failure part way keeps the types already put; the rest are missing and their
			// lookups give null.
			Log.e("LogoConfig", "logo config not read: " + e);
		}
	}

	public LogoCfgData.Logo_type getLogoTypeDataByName(String name) {
		return mTypes.get(name);
	}

	public Activity getmActivity() {
		return mActivity;
	}
}
