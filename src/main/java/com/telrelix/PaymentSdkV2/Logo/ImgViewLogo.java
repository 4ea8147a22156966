/*
 * Overlays a sequence of logo images on a host activity, each with its own background colour and
 * duration, then hides the overlay. showLogo builds a centred layout, shows the first image and
 * adds the layout on top of the activity content. Each image posts a delayed message, and the
 * handler either swaps in the next image or hides the layout once all of them have played.
 */
package com.telrelix.PaymentSdkV2.Logo;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;

public class ImgViewLogo extends AbsLogo{
	private LinearLayout layout;
	/**
	 * Next list position. It starts at 1, so entry 0 of logos is not shown.
	 */
	private int logoIndex=1;
	private Activity mActivity;
	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so this object must be
	 * created on a thread that has one, normally the main thread.
	 */
	Handler handler=new Handler(){
		@Override
		public void handleMessage(Message msg) {
			// show has already advanced logoIndex, so with logo_num 2 the checks see 2 and then 3.
			// The second image is shown, then the layout is hidden with the last image still
			// inside it.
			if(logoIndex>logo_num){
				Log.i("ImgViewLogo", "has no logo,logoindex ==> "+logoIndex);
				layout.setVisibility(View.GONE);
			}else{
				Log.i("ImgViewLogo", "has more logo,logoindex ==> "+logoIndex);
				layout.removeView((View) msg.obj);
				show();
			}
		}
	};
	
	private void show(){
		Logos bgcolorObj = logos.get(logoIndex);
		layout.setBackgroundColor(Color.rgb(bgcolorObj.getLogo_bgcolor_r(),
				bgcolorObj.getLogo_bgcolor_g(), bgcolorObj.getLogo_bgcolor_b()));
		ImageView view = new ImageView(mActivity);
		Log.e("ImgViewLogo", "AAAAA ");
		layout.addView(view, new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
		Log.e("ImgViewLogo", "BBBBB ");
		String path = bgcolorObj.getLogo_src();
		Log.e(path, "path" + path);
		InputStream is=mActivity.getClassLoader().getResourceAsStream( path );
		Log.e("ImgViewLogo", "CCCCC ");
		view.setImageDrawable(Drawable.createFromStream(is, "src"));
		try {
			is.close();
		} catch (Exception e) {
		}
		view.setVisibility(View.VISIBLE);
		logoIndex++;
		Message message=new Message();
		message.obj=view;
		// The delay is this entry's logo_time in milliseconds.
		handler.sendMessageDelayed(message,bgcolorObj.getLogo_time());
	}
	
	@Override
	public void showLogo(Activity context) {
		mActivity = context;
		// With logo_num 0 or less, nothing is created or added.
		if (logo_num > 0) {
			layout=new LinearLayout(mActivity);
			layout.setGravity(Gravity.CENTER);
			show();
			mActivity.addContentView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,ViewGroup.LayoutParams.FILL_PARENT));
		}
	}

}
