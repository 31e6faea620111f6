// Stand-in for the Amazon Mobile Ads SDK, which can't be had here: there is no ad server, so no request starts.
package com.amazon.device.ads;

import android.app.Activity;
import android.view.View;

public class AdLayout extends View implements Ad {
	public AdLayout(Activity activity) {
		super(activity);
	}

	/** No ad server: the request can't start. */
	public boolean loadAd(AdTargetingOptions options) {
		return false;
	}

	public void destroy() {
	}
}
