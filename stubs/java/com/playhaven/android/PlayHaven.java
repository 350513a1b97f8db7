// Stand-in for the PlayHaven SDK (an ad service is not rebuilt here; no network): it holds
// whether the SDK was configured with a token and a secret.
package com.playhaven.android;

import android.content.Context;
import android.util.Log;

public class PlayHaven {
	private static boolean configured;

	public static synchronized void configure(Context context, String token, String secret) throws PlayHavenException {
		if (token == null || token.trim().isEmpty() || secret == null || secret.trim().isEmpty()) {
			throw new PlayHavenException("PlayHaven needs a token and a secret");
		}
		configured = true;
		Log.v("PlayHaven", "configured for " + token);
	}

	static synchronized boolean isConfigured() {
		return configured;
	}
}
