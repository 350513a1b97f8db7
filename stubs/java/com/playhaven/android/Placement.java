// Stand-in for the PlayHaven SDK (an ad service is not rebuilt here; no network): a
// placement's content loads once PlayHaven is configured and fails before that.
package com.playhaven.android;

import android.content.Context;

public class Placement {
	private final String placementTag;
	private PlacementListener listener;

	public Placement(String placementTag) {
		this.placementTag = placementTag;
	}

	public String getPlacementTag() {
		return placementTag;
	}

	public void setListener(PlacementListener listener) {
		this.listener = listener;
	}

	/**
	 * Answers at once, where the SDK fetches content over the network.
	 */
	public void preload(Context context) {
		if (PlayHaven.isConfigured()) {
			listener.contentLoaded(this);
		} else {
			listener.contentFailed(this, new PlayHavenException("PlayHaven is not configured"));
		}
	}
}
