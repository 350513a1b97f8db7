package com.cydano.MoPubX;

import android.util.Log;
import android.view.View;

import com.cydano.NeocortexHelper;
import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubInterstitial;
import com.mopub.mobileads.MoPubView;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public class MoPubXBridge implements MoPubInterstitial.InterstitialAdListener, MoPubView.BannerAdListener {
	private static final String TAG = "MoPubX";
	
	private static WeakReference<Cocos2dxActivity> s_activity = null;
	private static MoPubXBridge sInstance = null;
	
	private static MoPubInterstitial mMoPubInterstitial=null;
	private static MoPubView mBanner=null;
	
	/**
	 * Callbacks pass adKey as it stands when they fire, not the key of the request that caused
	 * them.
	 */
	private static String adKey = "mopubBanner";
	
	public static MoPubXBridge instance(){
		if(sInstance == null){sInstance = new MoPubXBridge(); }
		return sInstance;
	}
	
	public static void initMoPubX(final Cocos2dxActivity activity, MoPubView banner){
		Log.v(TAG, MoPubXBridge.class.getSimpleName() + "  -- " + "INIT");
		
		s_activity = new WeakReference<Cocos2dxActivity>(activity);
		
		mBanner = banner;
	}
	
	public static void showInterstitialAdForAdUnitId(final String adUnitId){
		Log.v(TAG, "showFullScreen");
	    
		s_activity.get().runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// No interstitial is loaded here; the request is handed to NeocortexHelper under
				// the fullscreen key.
				adKey = "mopubFullscreen";
				
				NeocortexHelper nc = new NeocortexHelper();
				nc.getNextFullscreenAdsFill(adKey);
			}
		});
	}
	
	public static void showBannerAdForAdUnitId(final String adUnitId){
		Log.v(TAG, "showBannerAd");
		
		// A null ad unit makes the call a no-op.
		if(adUnitId!=null){
			
		    s_activity.get().runOnUiThread(new Runnable() {
				@Override
				public void run() {
				    if(mBanner==null){
				    	Log.w(TAG,"BANNER VIEW IS EMPTY ---------------------------------------------------------------");
				    }else{
				    	adKey = "mopubBanner";
				    	
				    	mBanner.setVisibility(View.VISIBLE);
					    
				    	// The listener is attached before loadAd so the load callbacks reach this
				    	// instance.
				    	mBanner.setBannerAdListener(instance());
					    
				    	mBanner.setAdUnitId(adUnitId);
					    
				    	mBanner.loadAd();
				    }
			    }

			});
		}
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
	public void onInterstitialLoaded(MoPubInterstitial interstitial) {
		Log.v(TAG, "Interstitial loaded successfully");
		
		if (mMoPubInterstitial.isReady()) {
		    mMoPubInterstitial.show();
		}
	}

	@Override
	public void onInterstitialFailed(MoPubInterstitial interstitial,
			MoPubErrorCode errorCode) {
			Log.v(TAG, "Interstitial failed to load with error: " + errorCode.toString());
			
			NeocortexHelper nc = new NeocortexHelper();
			nc.getNextFullscreenAdsFill(adKey);
	}

	@Override
	public void onInterstitialShown(MoPubInterstitial interstitial) {
		Log.v(TAG, "Interstitial shown");
		
		NeocortexHelper nc = new NeocortexHelper();
		nc.adsDisplayedFullScreen(adKey);
	}

	@Override
	public void onInterstitialDismissed(MoPubInterstitial interstitial) {
		Log.v(TAG, "Interstitial dismissed");
	}

	@Override
	public void onBannerClicked(MoPubView banner) {
		Log.v(TAG, "Banner clicked");
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {
		Log.v(TAG, "Banner collapsed");
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {
		Log.v(TAG, "Banner Expanded");
	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		Log.v(TAG, "Banner Failed");
		
		NeocortexHelper nc = new NeocortexHelper();
		nc.getNextBannerAdsFill(adKey);
	}

	@Override
	public void onBannerLoaded(MoPubView banner) {
		Log.v(TAG, "Banner Loaded");
		
		// A loaded banner is reported as displayed.
		NeocortexHelper nc = new NeocortexHelper();
		nc.adsDisplayedBanner(adKey);
	}
}
