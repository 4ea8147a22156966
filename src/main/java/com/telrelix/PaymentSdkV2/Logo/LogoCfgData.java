/*
 * Turns one logo type object of the logo config into a Logo_type: the class name that shows it,
 * its orientation, count, bl_reserve1 and one Logos per entry of its "logos" array, in array
 * order. Every key is read with a get method, so a missing or mistyped key throws JSONException
 * out of the constructor and that type is not built at all.
 */
package com.telrelix.PaymentSdkV2.Logo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The entries of the logo config: each logo type names the class that shows it.
 */
public class LogoCfgData {

	public static class Logo_type {
		private String logo_class;
		private int logo_orientation;
		private int logo_num;
		private String bl_reserve1;
		private ArrayList<Logos> logos = new ArrayList<Logos>();

		/**
		 * An empty "logos" array gives an empty list, so getLogos never returns null.
		 */
		public Logo_type(JSONObject type) throws JSONException {
			logo_class = type.getString("class");
			logo_orientation = type.getInt("orientation");
			logo_num = type.getInt("logo_num");
			bl_reserve1 = type.getString("bl_reserve1");
			JSONArray list = type.getJSONArray("logos");
			for (int i = 0; i < list.length(); i++) {
				logos.add(new Logo(list.getJSONObject(i)));
			}
		}

		public String getLogo_class() {
			return logo_class;
		}

		public int getLogo_orientation() {
			return logo_orientation;
		}

		public int getLogo_num() {
			return logo_num;
		}

		public String getBl_reserve1() {
			return bl_reserve1;
		}

		/** Index 0 is the default entry; the logos shown start at index 1. */
		public ArrayList<Logos> getLogos() {
			return logos;
		}

		/**
		 * Adapts one JSON object to Logos; all five keys (src, time, bgcolor_r, bgcolor_g,
		 * bgcolor_b) are required.
		 */
		public static class Logo extends Logos {
			public Logo(JSONObject logo) throws JSONException {
				super(logo.getString("src"), logo.getInt("time"), logo.getInt("bgcolor_r"),
						logo.getInt("bgcolor_g"), logo.getInt("bgcolor_b"));
			}
		}
	}
}
