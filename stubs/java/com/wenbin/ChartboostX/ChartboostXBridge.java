// Stand-in for the ChartboostX bridge (an ad service is not rebuilt here): it holds the Chartboost
// instance that the activity's life cycle reaches.
package com.wenbin.ChartboostX;

import android.app.Activity;
import android.util.Log;

import com.chartboost.sdk.Chartboost;

public class ChartboostXBridge {
	public static Chartboost s_chartBoost;

	public static void initChartboostXBridge(Activity activity) {
		Log.v("ChartboostX", "initChartboostXBridge");
		s_chartBoost = new Chartboost();
	}
}
