// Stand-in for the Google AdMob SDK, which can't be had here: there is no ad server, so nothing is ever filled.
package com.google.android.gms.ads;

public class AdSize {
	public static final AdSize BANNER = new AdSize();
}
