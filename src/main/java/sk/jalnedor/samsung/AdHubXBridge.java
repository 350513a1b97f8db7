/*
 * Static entry points for interstitial and banner ads keyed by inventory ID; each one only writes
 * a verbose log line and shows nothing.
 */
package sk.jalnedor.samsung;

import android.util.Log;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AdHubXBridge
{

	/**
	 * Tag shared by every log call here, so filtering logcat on it shows all three methods.
	 */
	private static final String TAG="AdHubX";

	private static WeakReference<Cocos2dxActivity> s_activity = null;
	private static Cocos2dxActivity activity = null;

	public static void showInterstitialAdForInventoryID(final String inventoryID) 
	{
		Log.v(TAG, "showFullScreen for inventoryID: " + inventoryID);
	}

	public static void showBannerAdForInventoryID(final String inventoryID)
	{
		Log.v(TAG, "showBannerAd for inventoryID: " + inventoryID);
	}

	public static void hideBannerAd()
	{
		Log.v(TAG, "hideBannerAd");
	}
}
