// Stand-in for the Google AdMob SDK, which can't be had here: there is no ad server, so nothing is ever filled.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private AdListener mListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	public void setAdListener(AdListener listener) {
		mListener = listener;
	}

	/** No ad server: every load ends without a fill (error code 3). */
	public void loadAd(AdRequest request) {
		// Fails synchronously, unlike AdMob, which reports later.
		if (mListener != null)
			mListener.onAdFailedToLoad(3);
	}

	public void destroy() {
	}

	public void pause() {
	}

	public void resume() {
	}
}
