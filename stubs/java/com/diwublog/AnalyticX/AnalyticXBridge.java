// Stand-in for the AnalyticX analytics bridge (an analytics service is not rebuilt here): each
// call is logged.
package com.diwublog.AnalyticX;

import android.content.Context;
import android.util.Log;

public class AnalyticXBridge {
	private static final String TAG = "AnalyticX";

	public static Context sessionContext;

	public static void flurryOnStartSession(String apiKey) {
		Log.v(TAG, "start session " + apiKey);
	}

	public static void flurryOnError(String errorId, String message, Throwable error) {
		Log.v(TAG, "error " + errorId + ": " + message);
	}

	public static void flurryOnEndSession() {
		Log.v(TAG, "end session");
	}
}
