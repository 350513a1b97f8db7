// Stand-in for the PlayHaven SDK (an ad service is not rebuilt here; no network): opening
// a session is only logged.
package com.playhaven.android.req;

import android.content.Context;
import android.util.Log;

public class OpenRequest {
	public void send(Context context) {
		Log.v("PlayHaven", "open session");
	}
}
