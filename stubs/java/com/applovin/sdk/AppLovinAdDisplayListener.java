// Stand-in for the AppLovin ad SDK (an ad service is not rebuilt here; no network).
package com.applovin.sdk;

public interface AppLovinAdDisplayListener {
	void adDisplayed(AppLovinAd ad);

	void adHidden(AppLovinAd ad);
}
