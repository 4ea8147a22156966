/*
 * Full-screen activity that plays a named sequence of logo images, each on its own background
 * colour for its own duration, then closes. onCreate reads the logo name and an exit flag from the
 * launching intent, looks up the sequence through the LogoConfig singleton and calls showLogos.
 * Each shown image posts a delayed message whose handler removes that image and calls showLogos
 * again, until the remaining count reaches zero.
 */
package com.telrelix.PaymentSdkV2.Logo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;

public class BeginLogo extends Activity {
	private static final String TAG = "LogoActivity";
	private LinearLayout layout;
	private int logoIndex;
	private int logo_num;
	private LogoCfgData.Logo_type logo_type;
	private boolean canExit = false;
	/**
	 * Created without a Looper argument, so messages run on the thread that built the activity,
	 * the main thread, which the view changes in handleMessage need.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			layout.removeView((View) msg.obj);
			showLogos();
		};
	};

	private void showLogos(){
		// logo_num counts the images still to show and logoIndex is the next list position. With
		// logo_num 2, list entries 1 and 2 are shown and then the activity finishes, so entry 0 is
		// never read here.
		if (logo_num > 0) {
			Logos bgcolorObj = logo_type.getLogos().get(logoIndex);
			layout.setBackgroundColor(Color.rgb(bgcolorObj.getLogo_bgcolor_r(),
					bgcolorObj.getLogo_bgcolor_g(), bgcolorObj
							.getLogo_bgcolor_b()));
			ImageView view = new ImageView(this);
			layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
					LinearLayout.LayoutParams.FILL_PARENT));
			String path = bgcolorObj.getLogo_src();
			InputStream is = this.getClassLoader().getResourceAsStream(path);
			view.setImageDrawable(Drawable.createFromStream(is, "src"));
			// A missing resource gives a null stream, and the exception from close is swallowed by
			// the catch.
			try {
				is.close();
			} catch (Exception e) {
			}
			view.setVisibility(View.VISIBLE);
			logoIndex++;
			logo_num--;
			Message message=new Message();
			message.obj=view;
			// The delay is the entry's logo_time in milliseconds, as Handler.sendMessageDelayed
			// takes it.
			mHandler.sendMessageDelayed(message,bgcolorObj.getLogo_time());
		} else {
			finish();
			// With canExit set, the activity kept by LogoConfig is also finished and the whole
			// process is terminated.
			if(canExit){
				LogoConfig.getInstance().getmActivity().finish();
				System.exit(0);
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Window window = getWindow();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		layout = new LinearLayout(this);
		layout.setGravity(Gravity.CENTER);
		Intent intent=getIntent();
		logo_type=LogoConfig.getInstance().getLogoTypeDataByName(intent.getStringExtra("logo_name"));
		canExit=intent.getBooleanExtra("canExit", false);
		setRequestedOrientation(logo_type.getLogo_orientation());
		logo_num = logo_type.getLogo_num();
		// Starts at 1, not 0, matching the list layout read in showLogos.
		logoIndex=1;
		setContentView(layout);
		showLogos();
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		return false;
	}
}
