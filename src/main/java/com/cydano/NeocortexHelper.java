/*
 * Passes four ad events straight to native methods, one per event, each with the ad network's key
 * string; the Java side holds no state and checks nothing, so even a null key goes through
 * unchanged.
 */
package com.cydano;

/**
 * Hands each ad report to the native game, keyed by the ad network's key. Like PZStoreAssetsHelper,
 * the native library must be loaded before any call.
 */
public class NeocortexHelper 
{
	
	public void getNextFullscreenAdsFill(String key)
	{
		nvGetNextFullscreenAdsFill( key );
	}
	
	public void getNextBannerAdsFill(String key)
	{
		nvGetNextBannerAdsFill( key );
	}
	
	public void adsDisplayedFullScreen(String key)
	{
		nvAdsDisplayedFullScreen( key );
	}
	
	public void adsDisplayedBanner(String key)
	{
		nvAdsDisplayedBanner( key );
	}
	
	private native void nvGetNextFullscreenAdsFill(String key);
	private native void nvGetNextBannerAdsFill(String key);
	private native void nvAdsDisplayedFullScreen(String key);
	private native void nvAdsDisplayedBanner(String key);
		
};
