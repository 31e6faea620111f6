// Stand-in for the Google AdMob SDK, which can't be had here: there is no ad server, so nothing is ever filled.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	/** No ad server: an interstitial never loads. */
	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
