// Stand-in for the PlayHaven SDK (an ad service is not rebuilt here; no network): the
// activity that would show a placement; its intent names the placement's tag.
package com.playhaven.android.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.playhaven.android.Placement;

/**
 * Has no onCreate, so it shows nothing, unlike the SDK's activity.
 */
public class FullScreen extends Activity {
	public static final String PLACEMENT_TAG = "placementTag";

	public static Intent createIntent(Context context, String placementTag) {
		return new Intent(context, FullScreen.class).putExtra(PLACEMENT_TAG, placementTag);
	}

	public static Intent createIntent(Context context, Placement placement) {
		return createIntent(context, placement.getPlacementTag());
	}
}
