// Stand-in for the AppLovin ad SDK (an ad service is not rebuilt here; no network): the SDK
// instance for the key last asked for. A load with a non-blank key receives and displays a
// placeholder ad; with a blank key no ad comes.
package com.applovin.sdk;

import android.content.Context;
import android.util.Log;

public class AppLovinSdk {
	private static final String TAG = "AppLovinSdk";
	/** AppLovin's error code for a request that no ad fills. */
	public static final int NO_FILL = 204;

	private static AppLovinSdk current;

	private final String sdkKey;

	private AppLovinSdk(String sdkKey) {
		this.sdkKey = sdkKey;
	}

	public static void initializeSdk(Context context) {
		Log.v(TAG, "initializeSdk");
	}

	public static synchronized AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
		// Context and settings are unused here; AppLovin's SDK uses both.
		current = new AppLovinSdk(sdkKey);
		return current;
	}

	public static synchronized AppLovinSdk current() {
		return current;
	}

	/** Loads the next ad for this key and displays it. */
	public void loadNextAd(AppLovinAdLoadListener loadListener, AppLovinAdDisplayListener displayListener) {
		// Answers at once; AppLovin's SDK loads over the network and calls back later.
		if (sdkKey == null || sdkKey.trim().isEmpty()) {
			Log.v(TAG, "no ad for a blank sdk key");
			loadListener.failedToReceiveAd(NO_FILL);
			return;
		}
		AppLovinAd ad = new AppLovinAd();
		loadListener.adReceived(ad);
		displayListener.adDisplayed(ad);
	}
}
