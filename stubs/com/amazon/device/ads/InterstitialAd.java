// Stand-in for the Amazon Mobile Ads SDK, which can't be had here: there is no ad server, so no request starts.
package com.amazon.device.ads;

import android.app.Activity;

public class InterstitialAd implements Ad {
	public InterstitialAd(Activity activity) {
	}

	public void setListener(DefaultAdListener listener) {
	}

	/** No ad server: the request can't start. */
	public boolean loadAd() {
		return false;
	}

	public boolean showAd() {
		return false;
	}
}
