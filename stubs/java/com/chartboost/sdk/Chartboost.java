// Stand-in for the Chartboost ad SDK (an ad service is not rebuilt here): each call is logged.
package com.chartboost.sdk;

import android.app.Activity;
import android.util.Log;

public class Chartboost {
	private static final String TAG = "Chartboost";

	public void onStop(Activity activity) {
		Log.v(TAG, "onStop");
	}

	public void onDestroy(Activity activity) {
		Log.v(TAG, "onDestroy");
	}
}
