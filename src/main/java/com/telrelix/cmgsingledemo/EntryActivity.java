/*
 * Shows a demo screen of nine buttons that drive the PaymentJoy singleton. Seven buttons start
 * charges with PaymentParam 1 to 7, one opens the more-games menu when available, and one starts
 * the exit flow. The Back key also starts the exit flow. The activity's lifecycle calls are
 * forwarded to PaymentJoy. Charge outcomes come back through PaymentResult as a status code plus a
 * string array and are shown as toasts.
 */
package com.telrelix.cmgsingledemo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.PaymentCb;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.PaymentParam;
import com.xiaoxiaole.R;

public class EntryActivity extends Activity implements View.OnClickListener, PaymentCb {
	
	private static String TAG = "EntryActivity";
	
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window feature and fullscreen flag are requested before setContentView, because
        // Android rejects requestWindowFeature once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
		,WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.payment_qqgame);

        Button btn1 = findViewById(R.id.button1);
        btn1.setOnClickListener(this);
        Button btn2 = findViewById(R.id.button2);
        btn2.setOnClickListener(this);
        Button btn3 = findViewById(R.id.button3);
        btn3.setOnClickListener(this);
        Button btn4 = findViewById(R.id.button4);
        btn4.setOnClickListener(this);
        Button btn5 = findViewById(R.id.button5);
        btn5.setOnClickListener(this);
        Button btn6 = findViewById(R.id.button6);
        btn6.setOnClickListener(this);
        Button btn7 = findViewById(R.id.button7);
        btn7.setOnClickListener(this);
        Button btn8 = findViewById(R.id.button8);
        btn8.setOnClickListener(this);
        Button btn9 = findViewById(R.id.button9);
        btn9.setOnClickListener(this);
        
        
		// PaymentJoy is initialised only after the buttons are wired, and this activity is passed
		// as its context.
		PaymentJoy.onCreate(this);
    }
	
    @Override
    public void onDestroy() {
		// Each lifecycle callback calls the superclass first and then forwards to PaymentJoy, so
		// the SDK follows the activity's start, stop and destroy.
		super.onDestroy();
		PaymentJoy.onDestroy();
	}

	@Override
	public void onStart(){
		super.onStart();
		PaymentJoy.onStart();
	}
	
	@Override
	public void onStop() {
		super.onStop();
		PaymentJoy.onStop();
	}
	
	public void onClick(View v) {
		// Only Button clicks are dispatched. The switch maps each button id to an action, and an
		// unknown id does nothing.
		if(v instanceof Button) {
			switch (v.getId()) {
			case R.id.button1:
				{
					// Each charge button passes its own number to PaymentParam, so button1 gives
					// PaymentParam(1) and button7 gives PaymentParam(7).
					PaymentParam param = new PaymentParam(1);
					PaymentJoy.getInstance(this).startCharge(param);
					
				}
				break;
			case R.id.button2:
				{
					PaymentParam param = new PaymentParam(2);
					PaymentJoy.getInstance(this).startCharge(param);
				}
				break;
			case R.id.button3:
				{
					PaymentParam param = new PaymentParam(3);
					PaymentJoy.getInstance(this).startCharge(param);
				}
				break;
			case R.id.button4:
				{
					PaymentParam param = new PaymentParam(4);
					PaymentJoy.getInstance(this).startCharge(param);
				}
				break;
			case R.id.button5:
				{
					PaymentParam param = new PaymentParam(5);
					PaymentJoy.getInstance(this).startCharge(param);
				}
				break;
			case R.id.button6:
				{
					PaymentParam param = new PaymentParam(6);
					PaymentJoy.getInstance(this).startCharge(param);
				}
				break;
			case R.id.button7:
				{
					PaymentParam param = new PaymentParam(7);
					PaymentJoy.getInstance(this).startCharge(param);
				}
				break;
			case R.id.button8:
			{
				// The menu opens only when PaymentJoy reports more games; otherwise the click is
				// ignored.
				if (PaymentJoy.getInstance(this).isHasMoreGame())
				{
					PaymentJoy.getInstance(this).preEntryMenu();
				}
			}
			break;
			case R.id.button9:
			{
				Log.e(TAG, "isEXIT");
				// Starts the same exit flow as the Back key.
				PaymentJoy.getInstance(this).preExitGame();
			}
			break;
			}
			
		}
	}

	/**
	 * Status 1 means success, 2 failure and 4 user cancel, and every other value is treated as
	 * unknown. Each branch reads cbParam by index, so the array must have at least one entry, and
	 * at least two for statuses 1 and 2.
	 */
	@Override
	public void PaymentResult(int result, final String[] cbParam) {
		Log.e("EntryActivity", "result + " + result);
		if (result == 1) { //计费成功
			// The toast is raised on a new thread. Looper.prepare gives that thread the message
			// queue Toast needs, and Looper.loop then processes it so the toast can show.
			new Thread() {
				public void run() {
                    Looper.prepare();
                    // Slot 1 is shown as the amount spent. A success array of [index, "6", ...]
                    // would display 6.
                    Toast.makeText(EntryActivity.this, "计费成功！！！ 浪费" + cbParam[1] + "块钱", Toast.LENGTH_SHORT).show();
                    Looper.loop();
				}
			}.start();
			Log.i("EntryActivity", "计费成功！！！");
		} else if (result == 2) { //计费失败
			// The failure log shows cbParam[1], while the toast below shows cbParam[0].
			Log.i("EntryActivity", "计费失败！！！ 错误" + cbParam[1]);
			
			new Thread() {
                public void run() {
                        Looper.prepare();
                        Toast.makeText(EntryActivity.this, "计费失败 " + cbParam[0], Toast.LENGTH_SHORT).show();
                        Looper.loop();
                }
			}.start();
		} else if (result == 4) { //用户取消
			// Status 4 shows a cancel toast naming cbParam[0].
			new Thread() {
                public void run() {
                        Looper.prepare();
                        Toast.makeText(EntryActivity.this, "用户取消" + cbParam[0], Toast.LENGTH_SHORT).show();
                        Looper.loop();
                }
			}.start();
			Log.i("EntryActivity", "用户取消");
		} else {
			// Any status other than 1, 2 or 4 ends up in this branch, including 0 and 3.
			new Thread() {
                public void run() {
                        Looper.prepare();
                        Toast.makeText(EntryActivity.this, "未知错误" + cbParam[0], Toast.LENGTH_SHORT).show();
                        Looper.loop();
                }
			}.start();
			Log.i("EntryActivity", "未知错误");
		}

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed by returning true, so the default finish does not happen and
		// PaymentJoy's exit flow decides instead.
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			PaymentJoy.getInstance(this).preExitGame();
			return true;
		}
		else 
		{
			// Every other key keeps the default Activity behaviour.
			return super.onKeyDown(keyCode, event);
		}
	}
}
