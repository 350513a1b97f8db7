// Stand-in for the PlayHaven SDK (an ad service is not rebuilt here; no network).
package com.playhaven.android.view;

public class PlayHavenView {
	public enum DismissType {
		SelfClose, BackButton
	}
}
