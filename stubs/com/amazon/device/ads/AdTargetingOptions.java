// Stand-in for the Amazon Mobile Ads SDK, which can't be had here: there is no ad server, so no request starts.
package com.amazon.device.ads;

public class AdTargetingOptions {
}
