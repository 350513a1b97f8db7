// Stand-in for HockeyApp's update screen (an update service is not rebuilt here): the icon it
// would show.
package net.hockeyapp.android;

import android.app.Activity;

public class UpdateActivity extends Activity {
	public static int iconDrawableId;
}
