/*
 * Holds shared constants for the payment SDK: integer codes 1 to 22 for payment types, data
 * directory paths, names of configuration files, result-kind codes, and a lazily built list of
 * icon asset paths. init fills the icon list on its first call only. Callers must invoke it before
 * reading Paymenticon, which stays null until then.
 */
package com.telrelix.PaymentSdkV2.Logic;

import android.os.Environment;

import java.util.ArrayList;

public class PaymentConst {

	
	/**
	 * Type codes run from 1 to 22 without gaps. Positions 1 to 9 of Paymenticon hold files whose
	 * names carry the same suffixes in the same order, so a code in that range can index the icon
	 * list directly.
	 */
	public static final int PAYMENT_TYPE_FORTUMO = 1;
	public static final int PAYMENT_TYPE_PAYPAL = 2;
	public static final int PAYMENT_TYPE_CHECKOUT = 3;
	public static final int PAYMENT_TYPE_SMS = 4;
	public static final int PAYMENT_TYPE_YOUMI = 5;
	public static final int PAYMENT_TYPE_TAPJOY = 6;
	public static final int PAYMENT_TYPE_LETANG = 7;
	public static final int PAYMENT_TYPE_MM = 8;
	public static final int PAYMENT_TYPE_CMG = 9;
	public static final int PAYMENT_TYPE_CT = 10;
	public static final int PAYMENT_TYPE_QQ = 11;
	public static final int PAYMENT_TYPE_QC = 12;
	public static final int PAYMENT_TYPE_JY = 13;
	public static final int PAYMENT_TYPE_UC = 14;
	public static final int PAYMENT_TYPE_KP = 15;
	public static final int PAYMENT_TYPE_91 = 16;
	public static final int PAYMENT_TYPE_MI = 17;
	public static final int PAYMENT_TYPE_LW = 18;
	public static final int PAYMENT_TYPE_OPPO = 19;
	public static final int PAYMENT_TYPE_UNICOM = 20;
	public static final int PAYMENT_TYPE_DX = 21;
	public static final int PAYMENT_TYPE_NEWCM = 22;
	

	
	


	/**
	 * Built once at class load from the device data directory plus "/data/". For a data directory
	 * of /data this gives /data/data/, and the trailing slash lets file names be appended
	 * directly.
	 */
	public static final String PAYMENT_DIR_DATA = Environment.getDataDirectory()
			.getAbsolutePath() + "/data/";
	
	/**
	 * Same string as PAYMENT_DIR_DATA, not a separate folder.
	 */
	public static final String PAYMENT_SMS_DIR =
			PAYMENT_DIR_DATA;
	
	public static final String PAYMENT_CFG_FILE = "joy_payment.chg";
	
	public static final String LOGO_CFG_FILE = "joy_logo.chg";
	
	public static final String PAYMENT_CFG_FILE_CM = "joy_payment_cm.chg";
	public static final String PAYMENT_CFG_FILE_CU =  "joy_payment_cu.chg";
	public static final String PAYMENT_CFG_FILE_CT =  "joy_payment_ct.chg";


	

	
	public static final String MOREGAME_CFG_FILE = "joy_moregame.chg";
	
	public static final int PAY_RESULT_UNIT = 0;
	public static final int PAY_RESULT_AMOUNT = 1;
	

	/**
	 * 25 and 26 sit above the 1 to 22 type range, so they cannot be mistaken for a type code.
	 */
	public static final int PAYMENT_CMG_CU = 25;
	public static final int PAYMENT_MMSMS = 26;
	
	public static ArrayList<String> Paymenticon = null;
	
	/**
	 * Fills the list only once: later calls see a non-null list and return at once. It yields ten
	 * entries with position 0 the default icon, so looking up any code above 9, such as 10, is out
	 * of range.
	 */
	static void init()
	{
		if(Paymenticon == null)
		{
			Paymenticon = new ArrayList<String>();
			Paymenticon.add("paymentSdkV2_res/payment_default2.png");
			Paymenticon.add("paymentSdkV2_res/payment_fortumo.png");
			Paymenticon.add("paymentSdkV2_res/payment_paypal.png");
			Paymenticon.add("paymentSdkV2_res/payment_checkout.png");
			Paymenticon.add("paymentSdkV2_res/payment_sms.png");
			Paymenticon.add("paymentSdkV2_res/payment_youmi.png");
			Paymenticon.add("paymentSdkV2_res/payment_tapjoy.png");
			Paymenticon.add("paymentSdkV2_res/payment_letang.png");
			Paymenticon.add("paymentSdkV2_res/payment_mm.png");
			Paymenticon.add("paymentSdkV2_res/payment_cmg.png");
		}
	}
	
}
