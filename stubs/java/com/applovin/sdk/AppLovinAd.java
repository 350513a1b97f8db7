// Stand-in for the AppLovin ad SDK (an ad service is not rebuilt here; no network): a placeholder ad.
package com.applovin.sdk;

public class AppLovinAd {
}
