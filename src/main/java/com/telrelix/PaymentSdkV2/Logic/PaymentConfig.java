package com.telrelix.PaymentSdkV2.Logic;

import android.content.Context;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The payment config asset PaymentConst.PAYMENT_CFG_FILE: the channel's PaymentConst id, its two
 * initPay strings, the Pay arguments of each charge point and the SMS channel's game info rows.
 */
public class PaymentConfig {
	private static final String TAG = "PaymentConfig";
	/**
	 * Made on the first getInstance call and kept for the life of the process.
	 */
	private static PaymentConfig instance = null;
	private int mType = 0;
	/**
	 * Always two entries, empty until a load succeeds, so getInitParams can always be indexed at 0
	 * and 1.
	 */
	private String[] mInit = new String[] { "", "" };
	private JSONObject mPoints = new JSONObject();
	private JSONObject mGameInfo = new JSONObject();

	public static PaymentConfig getInstance() {
		if (instance == null) {
			instance = new PaymentConfig();
		}
		return instance;
	}

	/**
	 * Returns false where the asset is missing or lacks type, two init entries or points. Fields
	 * set before the failing key keep their new values.
	 */
	public boolean load(Context context) {
		try {
			JSONObject cfg = readAsset(context, PaymentConst.PAYMENT_CFG_FILE);
			JSONArray init = cfg.getJSONArray("init");
			mType = cfg.getInt("type");
			mInit = new String[] { init.getString(0), init.getString(1) };
			mPoints = cfg.getJSONObject("points");
			// gameinfo is optional. Without it an empty object is kept, so getGameInfo returns
			// null rather than throwing.
			mGameInfo = cfg.optJSONObject("gameinfo");
			if (mGameInfo == null) {
				mGameInfo = new JSONObject();
			}
			return true;
		} catch (Exception e) {
			Log.e(TAG, "payment config not read: " + e);
			return false;
		}
	}

	public static JSONObject readAsset(Context context, String name)
			throws IOException, JSONException {
		InputStream in = context.getAssets().open(name);
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			// read returns -1 at the end of the asset, which ends the loop.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			// The whole asset is decoded as UTF-8 and must be a single JSON object.
			return new JSONObject(out.toString("UTF-8"));
		} finally {
			in.close();
		}
	}

	public int getType() {
		return mType;
	}

	public String[] getInitParams() {
		return mInit;
	}

	/** The Pay arguments of a charge point, or null where the config has none. */
	public String[] getPayParams(int index) {
		// Points are keyed by the index as a decimal string; for example, index 3 reads
		// points["3"].
		return toArray(mPoints.optJSONArray(String.valueOf(index)));
	}

	/** For the SMS channel: SMS number, SMS text and confirm text of a charge point. */
	public String[] getGameInfo(String chargeIndex) {
		return toArray(mGameInfo.optJSONArray(chargeIndex));
	}

	private static String[] toArray(JSONArray array) {
		if (array == null) {
			return null;
		}
		String[] values = new String[array.length()];
		for (int i = 0; i < values.length; i++) {
			// Numbers become their text, so a config value 2 becomes "2".
			values[i] = array.optString(i);
		}
		return values;
	}
}
