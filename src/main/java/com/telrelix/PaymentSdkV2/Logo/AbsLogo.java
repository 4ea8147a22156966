package com.telrelix.PaymentSdkV2.Logo;

import android.app.Activity;

import java.util.ArrayList;

/**
 * A logo type shown over the game activity itself, filled from its Logo_type.
 */
public abstract class AbsLogo {
	protected String bl_reserve1;
	protected int logo_num;
	protected ArrayList<Logos> logos;

	/**
	 * The values are copied once. The logos list is the type's own list, not a copy.
	 */
	public void setLogo_type(LogoCfgData.Logo_type type) {
		bl_reserve1 = type.getBl_reserve1();
		logo_num = type.getLogo_num();
		logos = type.getLogos();
	}

	public abstract void showLogo(Activity activity);
}
