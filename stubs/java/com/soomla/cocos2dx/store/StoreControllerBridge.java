// Stand-in for the billing library's store bridge (billing is not rebuilt here): it reads and logs
// the catalog it is handed and answers unpaid, for nothing here completes a purchase.
package com.soomla.cocos2dx.store;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.soomla.store.IStoreAssets;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class StoreControllerBridge {
	private static final String TAG = "StoreControllerBridge";

	/**
	 * Handler, view and activity go unused; the library would start billing with them.
	 */
	public static void initialize(Handler handler, Cocos2dxGLSurfaceView glSurfaceView, IStoreAssets storeAssets,
			String publicKey, Activity activity) {
		Log.v(TAG, "key " + publicKey);
		log("currency", storeAssets.getVirtualCurrencies());
		log("coin pack", storeAssets.getVirtualCurrencyPacks());
		log("non-consumable", storeAssets.getNonConsumableItems());
	}

	private static void log(String kind, Object[] items) {
		for (Object item : items) {
			Log.v(TAG, kind + " " + item);
		}
	}
}
