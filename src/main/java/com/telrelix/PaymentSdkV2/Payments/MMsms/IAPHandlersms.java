/*
 * Defines the message codes for purchase SDK events, plus a Handler that receives them on the
 * thread it was created on. Every case currently breaks without doing anything, so posted messages
 * such as INIT_FINISH are consumed with no effect.
 */
package com.telrelix.PaymentSdkV2.Payments.MMsms;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class IAPHandlersms extends Handler
{
	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;
	public static final int QUERY_FINISH = 10002;
	public static final int UNSUB_FINISH = 10003;

	private ProgressDialog mDialog;
	private String chargeIndex;

	private Context context;

	/**
	 * The no-argument super() binds to the current thread's Looper, so this must be built on a
	 * thread that has one, such as the UI thread.
	 */
	public IAPHandlersms(Context parentContext) {
		super();
		this.context = parentContext;
	}

	/** 程序处理的过程，也就是回调的处理 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);

		switch (msg.what) {
			case INIT_FINISH: {
				break;
			}
			case BILL_FINISH: {
				break;
			}
			case QUERY_FINISH: {
				break;
			}
			case UNSUB_FINISH: {
				break;
			}
		}
	}
}
