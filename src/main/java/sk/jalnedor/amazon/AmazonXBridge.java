/*
 * Static hooks that only write log lines under the AdHubX tag; showAmazonAd writes showBannerAd,
 * and no method reads the fields.
 */
package sk.jalnedor.amazon;

import android.util.Log;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AmazonXBridge
{
	
	private static final String			TAG = "AdHubX";
	private static WeakReference<Cocos2dxActivity> s_activity;
	
	private static boolean mInitialized;
	
	public static void showAmazonAd (String appKey)
	{
		Log.v(TAG, "showBannerAd");	
	}
	
	
	public static void hideBannerAd()
	{
		Log.v(TAG, "hideBannerAd");
	};
	
 
	public static void onDestroy()
	{
		Log.d(TAG, "onDestroy");
	}


}
