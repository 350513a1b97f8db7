// Stand-in for HockeyApp's update check (an update service is not rebuilt here): starting the
// check, and its hand-over between activities, is logged.
package net.hockeyapp.android;

import android.app.Activity;
import android.util.Log;

/**
 * Not an AsyncTask here, unlike HockeyApp's task.
 */
public class CheckUpdateTask {
	private static final String TAG = "HockeyApp";

	private final String url;

	public CheckUpdateTask(Activity activity, String url) {
		this.url = url;
	}

	public void execute() {
		Log.v(TAG, "checking for updates at " + url);
	}

	public void attach(Activity activity) {
		Log.v(TAG, "attached");
	}

	public void detach() {
		Log.v(TAG, "detached");
	}
}
