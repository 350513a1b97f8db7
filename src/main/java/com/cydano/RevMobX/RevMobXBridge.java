/*
 * Static entry points that only write a log line under the RevMobX tag for each ad request;
 * startSession writes nothing at all, so no call here keeps state or reaches an ad library.
 */
package com.cydano.RevMobX;

import android.util.Log;
import android.view.ViewGroup;

import org.cocos2dx.lib.Cocos2dxActivity;

public class RevMobXBridge 
{
	private static final String TAG = "RevMobX";
	
	 /**
	  * The activity and view arguments are neither stored nor used, so later calls do not depend
	  * on this being called first.
	  */
	 public static void initRevMobX(Cocos2dxActivity context, ViewGroup adview)
	 {
		 Log.v(TAG, "RevMobXBridge  -- INIT");
		
	 }
	 
	 public static void startSession(String appid)
	 {
		 
	 }
	 
	 
	 public static void showFullScreen()
	 {
		 Log.v(TAG, "showFullScreen");
		 
	 }
	 
	 public static void showPopup()
	 {
		 Log.v(TAG, "showPopup");
	 }

	 public static void showBannerAd()
	 {
		 Log.v(TAG, "showBannerAd");
	 }

	 public static void hideBannerAd()
	 {
		 Log.v(TAG, "hideBannerAd");
	 }
	 
	 public static void createAdLink()
	 {
		 Log.v(TAG, "createAdLink");
	 }
	 
	 public static void openAdLink()
	 {
		 Log.v(TAG, "openAdLink");
	 }
	 
 

}
