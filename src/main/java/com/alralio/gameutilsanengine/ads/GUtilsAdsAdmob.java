package com.alralio.gameutilsanengine.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.google.ads.InterstitialAd;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class GUtilsAdsAdmob {

	private final Activity activity;
	private InterstitialAd interstitial;
	private int gravity = Gravity.BOTTOM;
	private final FrameLayout frameLayout;
	private boolean interstitialLoaded = false;
	private volatile boolean stop = false;
	
	public GUtilsAdsAdmob(Activity activity, FrameLayout frameLayout){
		this.activity = activity;
		this.frameLayout = frameLayout;
	}
	
	
    public void doAd(String idAd,AdSize bannerSize,int gravity,boolean showAd){
        // create the AdView
        // AdRequest object lets you specify targeting information
        // create the layout params that will be used when we later add our AdView to the layout
        // finally, add the AdView
    	if(showAd){
	        AdView adView = new AdView(activity, bannerSize, idAd);
	        
	        adView.refreshDrawableState();
	        
	        adView.setVisibility(View.VISIBLE);
	        
	        adView.loadAd(new AdRequest());
	        	                 
	        FrameLayout.LayoutParams adParams = new FrameLayout.LayoutParams(
	        		FrameLayout.LayoutParams.WRAP_CONTENT, 
	        		FrameLayout.LayoutParams.WRAP_CONTENT,
	        	    Gravity.CENTER_HORIZONTAL | gravity);
	        
	        frameLayout.addView(adView, adParams);        
    	}
    }
    
    public void doAdInterstitial(String idAdInterstitial){
	    // Create the interstitial
	    interstitial = new InterstitialAd(activity, idAdInterstitial);
	     	        
    	// Begin loading your interstitial
    	interstitial.loadAd(new AdRequest());
    }
    
    public boolean showInterstitial(){
    	boolean preparado = false;
    	if((!stop) && (interstitial.isReady())){
    	    preparado = true;
    		// Show the ad on the UI thread, as loadSplash polls from a thread of its own
    	    activity.runOnUiThread(new Runnable() {
    	    	@Override
    	    	public void run() {
    	    		interstitial.show();
    	    	}
    	    });
    	    interstitialLoaded = true;
    	 }
    	
    	return preparado;
    }
    
    public void doAdsInterstitialAndNormal(String idAd,String idAdInterstitial,AdSize bannerSize,int gravity,boolean showAd){
    	doAd(idAd,bannerSize,gravity,showAd);
    	doAdInterstitial(idAdInterstitial);
    	loadSplash();
    	
    }
    
    public void loadSplash(){
    	if((!stop) && (!interstitialLoaded)){
    		ScheduledExecutorService schedulerAds = Executors.newScheduledThreadPool(1);
    		schedulerAds.schedule(new Runnable() {
    			@Override
    			public void run() {
    				try{					
    					// Poll until the interstitial is ready to be shown or ads are stopped
    					while((!stop) && (!showInterstitial())){
    						Log.d("Ads","Muestro interstitial de google");
    						Thread.sleep(500);
    					}
    				}catch(Exception e){
    					Log.e("ADS","Error"+e.getMessage());
    				}
    			}
    		}, 0, TimeUnit.SECONDS);
    		schedulerAds.shutdown();
    	}
    }
    
    public void doStop(){
    	stop = true;
    }
}
