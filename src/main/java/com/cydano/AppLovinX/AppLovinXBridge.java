package com.cydano.AppLovinX;

import android.util.Log;
import android.view.View;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkSettings;
import com.cydano.NeocortexHelper;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppLovinXBridge implements AppLovinAdLoadListener, AppLovinAdDisplayListener {
	private static final String TAG = "AppLovinX";
	
	/**
	 * Every method dereferences s_activity.get(), so initAppLovinX must run first and the activity
	 * must still be alive.
	 */
	private static WeakReference<Cocos2dxActivity> s_activity = null;
	private static AppLovinXBridge sInstance = null;
	
	private static AppLovinAdView mBanner=null;
	
	private static AppLovinSdk sdk=null;

	/**
	 * One key is shared by banner and interstitial; the most recent show call decides which branch
	 * the callbacks take.
	 */
	private static String adKey = "applovinBanner";
	
	public static AppLovinXBridge instance(){
		if(sInstance == null){sInstance = new AppLovinXBridge(); }
		return sInstance;
	}
	
	public static void initAppLovinX(final Cocos2dxActivity activity, AppLovinAdView banner){
		Log.v(TAG, AppLovinXBridge.class.getSimpleName() + "  -- " + "INIT");
		
		AppLovinSdk.initializeSdk(activity);
		
		s_activity = new WeakReference<Cocos2dxActivity>(activity);
		
		mBanner = banner;
		
		// The banner starts invisible and is shown only by showBannerAdForSdkKey.
		if(mBanner!=null){
			mBanner.setVisibility(View.INVISIBLE);
		}
	}
	
	public static void showInterstitialAdForSdkKey(final String sdkKey){
		Log.v(TAG, "showFullScreen");
		
	    // Get SDK instance
		sdk = AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(), s_activity.get());

		
		s_activity.get().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				adKey = "applovinFullscreen";
				
				AppLovinInterstitialAdDialog adDialog = AppLovinInterstitialAd.create(sdk, s_activity.get());

				// All ads report to the one shared listener instance.
				adDialog.setAdLoadListener(instance());
				adDialog.setAdDisplayListener(instance());

				adDialog.show();
			}
		});
	}
	
	public static void showBannerAdForSdkKey(final String sdkKey){
		Log.v(TAG, "showBannerAd");
		
		// Banners reuse whatever SDK instance is already stored, so a later sdkKey has no effect
		// once one exists.
		if(sdk==null){
			sdk = AppLovinSdk.getInstance(sdkKey, new AppLovinSdkSettings(), s_activity.get());
		}
		
	    s_activity.get().runOnUiThread(new Runnable() {
			@Override
			public void run() {
			    if(mBanner==null){
			    	Log.w(TAG,"BANNER VIEW IS EMPTY ---------------------------------------------------------------");
			    }else{
			    	adKey = "applovinBanner";
			    	
			    	mBanner.setVisibility(View.VISIBLE);
				    
			    	mBanner.setAdLoadListener(instance());
			    
			    	mBanner.setAdDisplayListener(instance());
			    
			    	mBanner.loadNextAd();
			    }
		    }

		});
	}
	
	public static void hideBannerAd(){
		Log.v(TAG, "hideBannerAd");
	    
	    s_activity.get().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mBanner!=null) mBanner.setVisibility(View.INVISIBLE);
			}
			
		});
	}

	@Override
	public void adReceived(AppLovinAd ad) {
		Log.v(TAG, "adReceived");
	}

	@Override
	public void failedToReceiveAd(int errorCode) {
		Log.v(TAG, "adReceived");
		
		NeocortexHelper nc = new NeocortexHelper();
		
		// The comparison is by identity, so adKey must only ever be assigned these string
		// literals.
		if(adKey=="applovinFullscreen"){
			nc.getNextFullscreenAdsFill(adKey);
		}else if(adKey=="applovinBanner"){
			nc.getNextBannerAdsFill(adKey);
		}
	}

	@Override
	public void adDisplayed(AppLovinAd ad) {
		Log.v(TAG, "adDisplayed");
		
		NeocortexHelper nc = new NeocortexHelper();
		
		if(adKey=="applovinFullscreen"){
			nc.adsDisplayedFullScreen(adKey);
		}else if(adKey=="applovinBanner"){
			nc.adsDisplayedBanner(adKey);
		}
	}

	@Override
	public void adHidden(AppLovinAd ad) {
		Log.v(TAG, "adHidden");
	}
}
