// Stand-in for HockeyApp's update check (an update service is not rebuilt here): starting the
// check is logged, and the task holds the activity it reports to.
package net.hockeyapp.android;

import android.app.Activity;
import android.util.Log;

public class CheckUpdateTask {
	private static final String TAG = "HockeyApp";

	private final String url;
	private Activity activity;

	public CheckUpdateTask(Activity activity, String url) {
		this.activity = activity;
		this.url = url;
	}

	public void execute() {
		Log.v(TAG, "checking for updates at " + url);
	}

	public void attach(Activity activity) {
		this.activity = activity;
		Log.v(TAG, "attached");
	}

	public void detach() {
		activity = null;
		Log.v(TAG, "detached");
	}
}
