// Stand-in for the MoPub ad SDK (an ad service is not rebuilt here; no network): the banner
// view. A load with a non-blank ad unit id loads a placeholder banner; with a blank one it fails.
package com.mopub.mobileads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MoPubView extends View {
	public interface BannerAdListener {
		void onBannerLoaded(MoPubView banner);

		void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

		void onBannerClicked(MoPubView banner);

		void onBannerExpanded(MoPubView banner);

		void onBannerCollapsed(MoPubView banner);
	}

	private BannerAdListener listener;
	private String adUnitId;

	public MoPubView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setBannerAdListener(BannerAdListener listener) {
		this.listener = listener;
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd() {
		// Answers at once with no listener check; MoPub's view loads over the network and calls
		// back later.
		if (adUnitId == null || adUnitId.trim().isEmpty()) {
			listener.onBannerFailed(this, MoPubErrorCode.MISSING_AD_UNIT_ID);
		} else {
			listener.onBannerLoaded(this);
		}
	}
}
