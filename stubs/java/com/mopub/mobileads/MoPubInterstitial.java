// Stand-in for the MoPub ad SDK (an ad service is not rebuilt here; no network): an
// interstitial. Nothing here loads one, so it is never ready.
package com.mopub.mobileads;

import android.util.Log;

public class MoPubInterstitial {
	public interface InterstitialAdListener {
		void onInterstitialLoaded(MoPubInterstitial interstitial);

		void onInterstitialFailed(MoPubInterstitial interstitial, MoPubErrorCode errorCode);

		void onInterstitialShown(MoPubInterstitial interstitial);

		void onInterstitialDismissed(MoPubInterstitial interstitial);
	}

	public boolean isReady() {
		// Always false; MoPub's returns true once an ad has loaded.
		return false;
	}

	public void show() {
		Log.v("MoPubInterstitial", "show");
	}
}
