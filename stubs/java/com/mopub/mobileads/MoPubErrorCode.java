// Stand-in for the MoPub ad SDK (an ad service is not rebuilt here; no network): the error
// codes it gives.
package com.mopub.mobileads;

public enum MoPubErrorCode {
	MISSING_AD_UNIT_ID
}
