// Stand-in for the Nextpeer multiplayer bridge (a multiplayer service is not rebuilt here): each
// call is logged.
package com.pelverix.android;

import android.app.Activity;
import android.util.Log;

public class NextpeerCocos2DX {
	private static final String TAG = "Nextpeer";

	public static void onCreate(Activity activity) {
		Log.v(TAG, "onCreate");
	}

	public static void onStart() {
		Log.v(TAG, "onStart");
	}

	public static void onStop() {
		Log.v(TAG, "onStop");
	}
}
