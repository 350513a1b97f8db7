package com.cydano.PlayHavenX;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import com.cydano.NeocortexHelper;
import com.playhaven.android.Placement;
import com.playhaven.android.PlacementListener;
import com.playhaven.android.PlayHaven;
import com.playhaven.android.PlayHavenException;
import com.playhaven.android.req.OpenRequest;
import com.playhaven.android.view.FullScreen;
import com.playhaven.android.view.PlayHavenView;

import java.lang.ref.WeakReference;

import org.cocos2dx.lib.Cocos2dxActivity;

public class PlayHavenXBridge implements PlacementListener {
	private static final String TAG = "PlayHavenX";
	
	private static WeakReference<Cocos2dxActivity> s_activity = null;
	private static PlayHavenXBridge sInstance = null;
	
	/**
	 * PlayHaven is configured with these only in requestPlayHavenConnect; the other entry points
	 * just record them.
	 */
	private static String appid=null;
	private static String secret=null;
	private static ViewGroup view=null;
	
	private static Placement placement;

	private static String adKey = "playhavenFullscreen";
	
	public static PlayHavenXBridge instance(){
		if(sInstance == null){sInstance = new PlayHavenXBridge(); }
		return sInstance;
	}
	
	public static void initPlayHavenX(final Cocos2dxActivity activity, ViewGroup v){
		Log.v(TAG, PlayHavenXBridge.class.getSimpleName() + "  -- " + "INIT");
		
		s_activity = new WeakReference<Cocos2dxActivity>(activity);
		
		view = v;
	}
	
	public static void requestPlayHavenConnect(String appid, String secret){
		Log.v(TAG,"requestPlayHavenConnect : " + appid);
	
		PlayHavenXBridge.appid = appid;
		PlayHavenXBridge.secret = secret;
		
		s_activity.get().runOnUiThread(new Runnable() {
            @Override
            public void run() {
				try {				
					PlayHaven.configure(s_activity.get(), appid, secret);
					
	                OpenRequest open = new OpenRequest();
	                open.send(s_activity.get());
				} catch (PlayHavenException e) {
					// A configure or open failure is only printed; callers get no signal.
					e.printStackTrace();
				}
            }});
	}
	
	public static void showFullScreen(String appid, String secret){
		Log.v(TAG,"showFullScreen : " + appid);
	
		PlayHavenXBridge.appid = appid;
		PlayHavenXBridge.secret = secret;
		
		// Each call replaces the stored placement; the full-screen view starts only from
		// contentLoaded.
		placement = new Placement("more_games");
		placement.setListener(instance());
		// Unlike requestPlayHavenConnect, this runs on the caller's thread.
		placement.preload(s_activity.get());
	}
	
	public static void showMoreGamesWidget(String appid, String secret){
		Log.v(TAG,"showMoreGamesWidget : " + appid);
	
		PlayHavenXBridge.appid = appid;
		PlayHavenXBridge.secret = secret;
		
		// Opened directly without preload or listener, so NeocortexHelper gets no report for this
		// widget.
		Intent intent = FullScreen.createIntent(s_activity.get(), "more_games_widget");
		s_activity.get().startActivity(intent);
	}

	@Override
	public void contentDismissed(Placement placement, PlayHavenView.DismissType dismissType, Bundle data) {
		Log.v(TAG,"contentDismissed : ");
	}

	@Override
	public void contentFailed(Placement placement, PlayHavenException e) {
		Log.v(TAG,"contentFailed : ");
		
		NeocortexHelper nc = new NeocortexHelper();
		// A failed placement falls through to the next fullscreen fill.
		nc.getNextFullscreenAdsFill(adKey);
	}

	@Override
	public void contentLoaded(Placement placement) {
		Log.v(TAG,"contentLoaded : ");
		
	    final Intent contentIntent = FullScreen.createIntent(s_activity.get(), placement);
	    s_activity.get().startActivity(contentIntent);
	    
		NeocortexHelper nc = new NeocortexHelper();
		// The display is reported right after startActivity, before the view is confirmed shown.
		nc.adsDisplayedFullScreen(adKey);
	}
}
