package com.telrelix.PaymentSdkV2.Logo;

/**
 * One logo: its image (a classpath resource), how long it shows in ms, and its background colour.
 */
public class Logos {
	private String logo_src;
	private int logo_time;
	private int logo_bgcolor_r;
	private int logo_bgcolor_g;
	private int logo_bgcolor_b;

	/**
	 * Values are kept exactly as read. Nothing limits r, g and b to 0..255 or requires time to be
	 * positive.
	 */
	public Logos(String src, int time, int r, int g, int b) {
		logo_src = src;
		logo_time = time;
		logo_bgcolor_r = r;
		logo_bgcolor_g = g;
		logo_bgcolor_b = b;
	}

	public String getLogo_src() {
		return logo_src;
	}

	public int getLogo_time() {
		return logo_time;
	}

	public int getLogo_bgcolor_r() {
		return logo_bgcolor_r;
	}

	public int getLogo_bgcolor_g() {
		return logo_bgcolor_g;
	}

	public int getLogo_bgcolor_b() {
		return logo_bgcolor_b;
	}
}
