// Stand-in for the AppLovin ad SDK (an ad service is not rebuilt here; no network): an
// interstitial that loads and displays with the SDK instance it was created for.
package com.applovin.adview;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAdDialog {
	private final AppLovinSdk sdk;
	private AppLovinAdLoadListener loadListener;
	private AppLovinAdDisplayListener displayListener;

	AppLovinInterstitialAdDialog(AppLovinSdk sdk) {
		this.sdk = sdk;
	}

	public void setAdLoadListener(AppLovinAdLoadListener listener) {
		loadListener = listener;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public void show() {
		sdk.loadNextAd(loadListener, displayListener);
	}
}
