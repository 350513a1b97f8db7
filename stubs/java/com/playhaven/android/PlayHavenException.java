// Stand-in for the PlayHaven SDK (an ad service is not rebuilt here; no network).
package com.playhaven.android;

public class PlayHavenException extends Exception {
	public PlayHavenException(String message) {
		super(message);
	}
}
