/*
 * Game activity that loads the native library, lays an overlay of ad views over the Cocos2d-x
 * surface, and then initializes the store and the ad, analytics and social bridges in onCreate.
 * Lifecycle callbacks forward start, stop and destroy to those bridges and report a failed native
 * load to analytics. An update check runs through a CheckUpdateTask that survives configuration
 * changes. The static openURL relies on the instance saved in onCreate.
 */
package sk.jalnedor.games;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.applovin.adview.AppLovinAdView;
import com.diwublog.AnalyticX.AnalyticXBridge;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.cydano.AppLovinX.AppLovinXBridge;
import com.cydano.CustomPopupX.CustomPopupX;
import com.cydano.MoPubX.MoPubXBridge;
import com.cydano.PlayHavenX.PlayHavenXBridge;
import com.cydano.RevMobX.RevMobXBridge;
import com.cydano.pzplayer.R;
import com.cydano.store.PZStoreAssets;
import com.cydano.store.PZStoreAssetsHelper;
import com.mopub.mobileads.MoPubView;
import com.pelverix.android.NextpeerCocos2DX;
import com.soomla.cocos2dx.store.StoreControllerBridge;
import com.wenbin.ChartboostX.ChartboostXBridge;

import net.hockeyapp.android.CheckUpdateTask;
import net.hockeyapp.android.UpdateActivity;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class PZPlayer extends Cocos2dxActivity 
{
	private static UnsatisfiedLinkError nativeError;
	/**
	 * Runs once when the class loads. A load failure is kept rather than thrown so the activity
	 * can still start and report the failure from onStart.
	 */
	static
	{
		try
		{
			System.loadLibrary("game");
		}
		catch (UnsatisfiedLinkError e)
		{
			nativeError = e;
		}
	}
	private Cocos2dxGLSurfaceView mGLSurfaceView;
	private String FLURRY_API_KEY = "YOUR_FLURRY_API_KEY"; 
	private static final int REQUEST_CODE_RECOVER_PLAY_SERVICES = 1000;
    /**
     * Set in onCreate; openURL uses it, so calling openURL before any onCreate fails on null.
     */
    private static Activity me = null;
    
	   private CheckUpdateTask checkUpdateTask;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {  	
        super.onCreate(savedInstanceState);
        me = this;

        LayoutInflater inflater = LayoutInflater.from(this);
        View overlay = inflater.inflate(R.layout.main, null); 

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        // Added on top of the existing content, so the overlay's ad views sit above the GL
        // surface.
        this.addContentView(overlay, rlp);
    
      
        View v = findViewById(android.R.id.content);
        // Scans each FrameLayout under the content root for the GL surface and stops its inner
        // loop at the first match. If none is found, mGLSurfaceView stays null and is passed on as
        // null.
        for (int i=0;i<((ViewGroup) v).getChildCount();++i) {

            View nextChild = ((ViewGroup)v).getChildAt(i);
            if (nextChild instanceof FrameLayout) {
                FrameLayout mainLayout = (FrameLayout) nextChild;
                for (int j=0;j<mainLayout.getChildCount();++j) {
                    View nextGL = mainLayout.getChildAt(j);
                    if (nextGL instanceof Cocos2dxGLSurfaceView) {
                        mGLSurfaceView = (Cocos2dxGLSurfaceView) nextGL;
                        break;
                    }

                }
            }

        }
        
        PZStoreAssetsHelper storeHelper = new PZStoreAssetsHelper();
		
		String storekey = storeHelper.getStoreKey();
		
		// A null key from native code is replaced by the literal "NULL" so the store bridge always
		// receives a non-null string.
		if (storekey == null )
		{
		   storekey = "NULL";	
		}
		
        // The store is initialized with the GL view found above and with PZStoreAssets, which
        // builds its item lists from the same native getters.
        StoreControllerBridge.initialize(new Handler(), mGLSurfaceView, new PZStoreAssets(), storekey, this);

        AnalyticXBridge.sessionContext = getApplicationContext();
        ChartboostXBridge.initChartboostXBridge( this );
        CustomPopupX.initCustomPopupX(this );

        // These ids are looked up in the whole window, which now includes the inflated overlay.
        MoPubView moPubView = findViewById(R.id.adview);
        MoPubXBridge.initMoPubX(this,moPubView );  

        ViewGroup banner = findViewById(R.id.banner);
        RevMobXBridge.initRevMobX(this, banner );

        PlayHavenXBridge.initPlayHavenX(this, null );
        
        AppLovinAdView alview = findViewById(R.id.ALadview);
        AppLovinXBridge.initAppLovinX(this,alview );
        
        NextpeerCocos2DX.onCreate(this);
        
       
        UpdateActivity.iconDrawableId = R.drawable.icon;
        checkForUpdates();
    }

    private boolean checkPlayServices() {
        int status = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (status != ConnectionResult.SUCCESS) {
                // Shows the platform dialog for this status with request code 1000. The false
                // return is not checked by onResume.
                GooglePlayServicesUtil.getErrorDialog(status
                                , this
                                , REQUEST_CODE_RECOVER_PLAY_SERVICES).show();
                return false;
        }
        return true;
    }

    @Override
    protected void onResume()
    {
    	super.onResume();
    	// Checked on every resume, so a missing or outdated Play Services can show its dialog each
    	// time the activity returns.
    	checkPlayServices();
    }

    /* Init the Flurry session */
    @Override
    protected void onStart()
    {
    	super.onStart();
    	
    	// The Flurry session and the native-load error report are both skipped when the key is
    	// empty.
    	if (!FLURRY_API_KEY.isEmpty())
    	{
    		AnalyticXBridge.flurryOnStartSession( FLURRY_API_KEY );//api key is passed in as a string
    		
    		if (nativeError != null)
    		{
    			// Uses the error captured by the static block, so the load failure reaches
    			// analytics on each start.
    			AnalyticXBridge.flurryOnError("NativeLoadFail", nativeError.getMessage(), nativeError);
    		}
    	}
    	NextpeerCocos2DX.onStart();
    }

    @Override
    protected void onStop() 
    {
            super.onStop();
            NextpeerCocos2DX.onStop();
            // Goes through the static Chartboost instance created by initChartboostXBridge in
            // onCreate.
            ChartboostXBridge.s_chartBoost.onStop(this);
            AnalyticXBridge.flurryOnEndSession();
    }
    
    @Override
    protected void onDestroy() {
            super.onDestroy();
            ChartboostXBridge.s_chartBoost.onDestroy(this);
    }


    private void checkForUpdates() {
        // After a configuration change, the task handed back by onRetainNonConfigurationInstance
        // is reattached rather than started again.
        checkUpdateTask = (CheckUpdateTask) getLastNonConfigurationInstance();

        if (checkUpdateTask != null) {
            checkUpdateTask.attach(this);
        } else {
            checkUpdateTask = new CheckUpdateTask(this, "https://updates.example/");
            checkUpdateTask.execute();
        }
    }
    @Override
    public Object onRetainNonConfigurationInstance() {
        // Detached before being handed over, so the task does not keep the old activity while the
        // new one is created.
        checkUpdateTask.detach();
        return checkUpdateTask;
    }

	 public static void openURL(String url)
	 {
	    // ACTION_VIEW with the parsed URI lets the system pick the app that opens it.
	    Intent i = new Intent(Intent.ACTION_VIEW); 
	    i.setData(Uri.parse(url));
	    me.startActivity(i); 	
	 }

}
