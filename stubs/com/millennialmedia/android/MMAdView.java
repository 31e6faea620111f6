// Stand-in for the Millennial Media SDK, which can't be had here: there is no ad server, so nothing is loaded.
package com.millennialmedia.android;

import android.app.Activity;
import android.view.View;

public class MMAdView extends View {
	public MMAdView(Activity activity) {
		super(activity);
	}

	public void setApid(String apid) {
	}

	public void setMMRequest(MMRequest request) {
	}

	public void setWidth(int width) {
	}

	public void setHeight(int height) {
	}

	/** No ad server: nothing is loaded. */
	public void getAd() {
	}
}
