// Stand-in for the AppLovin ad SDK (an ad service is not rebuilt here; no network).
package com.applovin.adview;

import android.app.Activity;

import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
	public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Activity activity) {
		// Activity ignored, unlike AppLovin's.
		return new AppLovinInterstitialAdDialog(sdk);
	}
}
