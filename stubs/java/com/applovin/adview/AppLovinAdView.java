// Stand-in for the AppLovin ad SDK (an ad service is not rebuilt here; no network): the
// banner view, loading with the current SDK instance.
package com.applovin.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends View {
	private AppLovinAdLoadListener loadListener;
	private AppLovinAdDisplayListener displayListener;

	public AppLovinAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdLoadListener(AppLovinAdLoadListener listener) {
		loadListener = listener;
	}

	public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
		displayListener = listener;
	}

	public void loadNextAd() {
		AppLovinSdk.current().loadNextAd(loadListener, displayListener);
	}
}
