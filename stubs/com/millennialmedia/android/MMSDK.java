// Stand-in for the Millennial Media SDK, which can't be had here: there is no ad server, so nothing is loaded.
package com.millennialmedia.android;

import android.view.View;

public class MMSDK {
	public static int getDefaultAdId() {
		return View.generateViewId();
	}
}
