/*
 * Demo screen that turns button taps into charge requests through the PaymentJoy singleton and
 * shows charge outcomes as toasts. onCreate wires every button to this activity and then hands the
 * activity to PaymentJoy.onCreate. onStart, onStop and onDestroy forward the same lifecycle step
 * after the framework's own. onClick sends product numbers 1 to 7, the more-games menu or the exit
 * flow to PaymentJoy, while the PaymentCb method PaymentResult turns result codes into messages.
 */
package com;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.telrelix.PaymentSdkV2.PaymentCb;
import com.telrelix.PaymentSdkV2.PaymentJoy;
import com.telrelix.PaymentSdkV2.PaymentParam;

public class EntryActivity extends Activity implements View.OnClickListener,
		PaymentCb {

	@Override
	public void PaymentResult(int type, final String[] cbParam) {
		Log.e("EntryActivity", "result + " + type);
		if (type == 1) {
			new Thread() {
				@Override
				public void run() {
					// Each toast runs on a fresh thread that prepares its own Looper, because
					// Toast needs one on the creating thread; loop() then processes the toast's
					// messages and blocks for as long as that looper runs.
					Looper.prepare();
					Toast.makeText(EntryActivity.this,
							"计费成功！！！ 浪费" + cbParam[1] + "块钱",
							Toast.LENGTH_SHORT).show();
					Looper.loop();
				}
			}.start();
			Log.i("EntryActivity", "计费成功！！！");
		} else if (type == 2) {
			Log.i("EntryActivity", "计费失败！！！ 错误" + cbParam[1]);
			new Thread() {
				@Override
				public void run() {
					Looper.prepare();
					Toast.makeText(EntryActivity.this,
							"计费失败 " + cbParam[0],
							Toast.LENGTH_SHORT).show();
					Looper.loop();
				}
			}.start();
		} else if (type == 4) {
			new Thread() {
				@Override
				public void run() {
					Looper.prepare();
					Toast.makeText(EntryActivity.this,
							"用户取消" + cbParam[0],
							Toast.LENGTH_SHORT).show();
					Looper.loop();
				}
			}.start();
			Log.i("EntryActivity", "用户取消");
		} else {
			new Thread() {
				@Override
				public void run() {
					Looper.prepare();
					Toast.makeText(EntryActivity.this,
							"未知错误" + cbParam[0],
							Toast.LENGTH_SHORT).show();
					Looper.loop();
				}
			}.start();
			Log.i("EntryActivity", "未知错误");
		}

	}

	@Override
	public void onClick(View v) {
		// Only Button views are handled; the id picks the product number passed in PaymentParam,
		// from 1 for btnToolSpray up to 7 for btnPadCatapult.
		if (v instanceof Button) {
			switch (v.getId()) {
			case R.id.btnToolSpray:
				PaymentParam buyParam = new PaymentParam(1);
				PaymentJoy.getInstance(this).startCharge(buyParam);
				break;

			case R.id.btnToolSkate:
				buyParam = new PaymentParam(2);
				PaymentJoy.getInstance(this).startCharge(buyParam);
				break;

			case R.id.btnToolCompRation:
				buyParam = new PaymentParam(3);
				PaymentJoy.getInstance(this).startCharge(buyParam);
				break;

			case R.id.btnPadIt:
				buyParam = new PaymentParam(4);
				PaymentJoy.getInstance(this).startCharge(buyParam);
				break;

			case R.id.btnPadRocket:
				buyParam = new PaymentParam(5);
				PaymentJoy.getInstance(this).startCharge(buyParam);
				break;

			case R.id.btnPadRePaint:
				buyParam = new PaymentParam(6);
				PaymentJoy.getInstance(this).startCharge(buyParam);
				break;

			case R.id.btnPadCatapult:
				buyParam = new PaymentParam(7);
				PaymentJoy.getInstance(this).startCharge(buyParam);
				break;

			case R.id.btnMoreGame:
				// The menu is entered only when PaymentJoy reports more games; otherwise the tap
				// does nothing.
				if(PaymentJoy.getInstance(this).isHasMoreGame())
				{
					PaymentJoy.getInstance(this).preEntryMenu();
				}
				break;

			case R.id.btnButtonExit:
				PaymentJoy.getInstance(this).preExitGame();
				break;
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		findViewById(R.id.btnToolSpray).setOnClickListener(this);
		findViewById(R.id.btnToolSkate).setOnClickListener(this);
		findViewById(R.id.btnToolCompRation).setOnClickListener(this);
		findViewById(R.id.btnPadIt).setOnClickListener(this);
		findViewById(R.id.btnPadRocket).setOnClickListener(this);
		findViewById(R.id.btnPadRePaint).setOnClickListener(this);
		findViewById(R.id.btnPadCatapult).setOnClickListener(this);
		findViewById(R.id.btnMoreGame).setOnClickListener(this);
		findViewById(R.id.btnButtonExit).setOnClickListener(this);
		
		// Runs after every listener is set, so the SDK is set up before any tap can reach onClick.
		PaymentJoy.onCreate(this);
	}
	

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		PaymentJoy.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
		
		PaymentJoy.onStart();
	}
	

	@Override
	public void onStop() {
		super.onStop();
		
		PaymentJoy.onStop();
	}



}
