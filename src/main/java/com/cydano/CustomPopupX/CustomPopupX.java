package com.cydano.CustomPopupX;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public class CustomPopupX {
	private static final String TAG = "CustomPopupX";
	
	/**
	 * The weak reference is used to reach the UI thread, while the dialog and browser launch use
	 * the strong field.
	 */
	private static WeakReference<Cocos2dxActivity> s_activity = null;
	
	private static Cocos2dxActivity activity;
	
	public static void initCustomPopupX(final Cocos2dxActivity activity){
		Log.v(TAG, "initChartboostXBridge");
		
		s_activity = new WeakReference<Cocos2dxActivity>(activity);
		CustomPopupX.activity=activity;
	}

	/**
	 * The runnable shows the arguments of its own call, so a second call before it runs does not
	 * replace the first popup's text.
	 */
	public static void showPopup(final String title, final String message, final String negativeButton, final String positiveButton, final String url){
		s_activity.get().runOnUiThread(new Runnable() {
			public void run() {
				// 1. Instantiate an AlertDialog.Builder with its constructor
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);

				// 2. Chain together various setter methods to set the dialog characteristics
				builder.setMessage(message)
					   .setTitle(title)
					   
					   .setPositiveButton(positiveButton, new DialogInterface.OnClickListener() {
					       public void onClick(DialogInterface dialog, int id) {
					       	   // User clicked the positive button: open the URL in a browser
				   			   Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				   			   activity.startActivity(browserIntent);
						   }
					   })
					   .setNegativeButton(negativeButton, new DialogInterface.OnClickListener() {
					       public void onClick(DialogInterface dialog, int id) {
					           // User Clicked on Cancel
					           dialog.cancel();
						   }
					   })
					   .show();
				
			}
		});
	}
	
}
