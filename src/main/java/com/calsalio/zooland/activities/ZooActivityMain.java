/*
 * Shows the fullscreen start menu: two animated buttons, a banner ad added to the main layout, and
 * a check run through UtilsDialogManagements when the activity is created. One inner listener
 * class serves both buttons and picks its behavior from the action string it was given. Any value
 * other than "other" launches the game activity by class name, while "other" opens an external
 * view intent.
 */
package com.calsalio.zooland.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.alralio.gameutilsanengine.UtilsDialogManagements;
import com.calsalio.zooland.R;
import com.calsalio.zooland.constants.ZooConstantsGeneric;

public class ZooActivityMain extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window feature must be requested before setContentView, or the platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
		WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		
		boton_spanish = findViewById(R.id.boton_spanish);
		boton_spanish.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_translate_in_1));
		// The empty action makes this button launch the game.
		boton_spanish.setOnClickListener(new ArkandroidListener("ZooActivityGame", this, ""));
		
		boton_english = findViewById(R.id.boton_english);
		boton_english.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_translate_in_1));
		// The "other" action sends this button to the external view intent instead of the game.
		boton_english.setOnClickListener(new ArkandroidListener("ZooActivityGame", this, "other"));
		
		AdView adView = new AdView(this, AdSize.BANNER, ZooConstantsGeneric.MY_AD_UNIT_ID);
		adView.loadAd(new AdRequest());
		
		// Add the adView to it
	    LinearLayout layout = this.findViewById(R.id.mainLayout);
	    layout.addView(adView);
	    
	    UtilsDialogManagements manejoVersiones = new UtilsDialogManagements(getApplicationContext(), "zoolander", this);
	    manejoVersiones.doChecks();
	}
	
	private Button boton_spanish;
	private Button boton_english;	
	
	private class ArkandroidListener implements android.view.View.OnClickListener {

		String clase;
		private String action;
		private ZooActivityMain activity;

		public ArkandroidListener(String clase, ZooActivityMain activity, String action) {
			this.clase=clase;
			this.activity=activity;
			this.action=action;
		}
		
		@Override
		public void onClick(View v) {
			if (!this.action.equals("other")){
				boton_spanish.startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.anim_translate_out_1));
				Intent myIntent = new Intent();
				// The class name is the package name plus ".activities." plus clase, so the target
				// activity must live in that sub-package.
				myIntent.setClassName(getPackageName(), getPackageName()+".activities."+clase);
				// Starting from the application context rather than the activity requires
				// FLAG_ACTIVITY_NEW_TASK.
				myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getApplicationContext().startActivity(myIntent);
			}else{
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.calsalio.thepuzz"));
				startActivity(i);
			}
		}		
	}

}
