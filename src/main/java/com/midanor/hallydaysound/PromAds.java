/*
 * Builds a banner ad inside a supplied LinearLayout or RelativeLayout and, on request, an
 * interstitial, trying AdMob first, then Amazon if AdMob fails to load, then Millennial Media if
 * Amazon's loadAd returns false. initPub must run first, because it fills the banner and
 * interstitial fields that displayInterstitial, pause, resume and destroy later check for null.
 * Each constructor sets only one of the two containers, and all three banner methods add their
 * view to whichever one is non-null. When there is no internet connection, no ad is requested; the
 * LinearLayout container is collapsed to zero height and the given parent view gets a new bottom
 * margin.
 */
package com.midanor.hallydaysound;

import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.amazon.device.ads.Ad;
import com.amazon.device.ads.AdError;
import com.amazon.device.ads.AdLayout;
import com.amazon.device.ads.AdProperties;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdTargetingOptions;
import com.amazon.device.ads.DefaultAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.millennialmedia.android.MMAdView;
import com.millennialmedia.android.MMInterstitial;
import com.millennialmedia.android.MMRequest;
import com.millennialmedia.android.MMSDK;

public class PromAds {

	/**
	 * Width and height pairs in dp, checked widest first by bannerViaMillennialmedia to pick the
	 * largest placement that fits the screen.
	 */
	public static final int	MED_BANNER_WIDTH		= 480;
	public static final int	MED_BANNER_HEIGHT		= 50;
	
	public static final int	IAB_LEADERBOARD_WIDTH	= 728;
	public static final int	IAB_LEADERBOARD_HEIGHT	= 50;
	
	public static final int	BANNER_AD_WIDTH			= 320;
	public static final int	BANNER_AD_HEIGHT		= 50;
	
	/***** GESTION DES ADS *****/
	public static final String	AD_ID_BANNER_ADSENSE		= "YOUR_ADMOB_BANNER_UNIT_ID";
	public static final String	AD_ID_BANNER_MMEDIA			= "YOUR_MMEDIA_BANNER_APID";
	public static final String	AD_ID_INTER_ADSENSE			= "YOUR_ADMOB_INTERSTITIAL_UNIT_ID";
	public static final String	AD_ID_INTER_MMEDIA			= "YOUR_MMEDIA_INTERSTITIAL_APID";
	public static final String	AD_ID_AMAZON				= "YOUR_AMAZON_APP_KEY";
	/**
	 * Targeting values passed to the Millennial Media request as gender and age.
	 */
	public static final String	MMEDIA_SEXE					= "MALE";
	public static final String	MMEDIA_AGE					= "30";
	/**
	 * displayInterstitial checks these three in order (AdMob, Amazon, Millennial Media) and uses
	 * only the first non-null one.
	 */
	private com.google.android.gms.ads.InterstitialAd mPubInterstitialAdSense;
	private MMInterstitial mPubInterstitialMMedia;
	private com.amazon.device.ads.InterstitialAd	mPubInterstitialAmazon;
	private LinearLayout mllBaner;
	private RelativeLayout mrlBaner;
	private Context					mCtxt;
	private Activity				mActivity;
	private AdView mAdBannerAdSense;
	private AdLayout mAdBannerAmazon;
	private Boolean 				mInitInterstitial			= false;
	/**
	 * Must carry RelativeLayout.LayoutParams, since initPub casts its layout params to that type
	 * when offline.
	 */
	private View 					mParentToRedim;
	private int 					mHeightToRedim;

	/**
	 * Variant for a LinearLayout container; mrlBaner stays null.
	 */
	public PromAds(LinearLayout llBaner, Context ctxt, Activity activity, View parentToRedim, Boolean initInterstitial, int heightToRedim) {
		mllBaner = llBaner;
		mCtxt = ctxt;
		mActivity = activity;
		mParentToRedim = parentToRedim;
		mInitInterstitial = initInterstitial;
		mHeightToRedim = heightToRedim;
	}
	
	public PromAds(RelativeLayout rlBaner, Context ctxt, Activity activity, View parentToRedim, Boolean initInterstitial, int heightToRedim) {
		mrlBaner = rlBaner;
		mCtxt = ctxt;
		mActivity = activity;
		mParentToRedim = parentToRedim;
		mInitInterstitial = initInterstitial;
		mHeightToRedim = heightToRedim;
	}

	public void initPub() {

		// The Amazon key is registered before the connectivity check, so a later bannerViaAmazon
		// call finds it already set.
		AdRegistration.setAppKey(PromAds.AD_ID_AMAZON);

		// Vérifier la connexion du téléphone internet pour afficher les pubs
		if (Tools.isConnectedToInternet(mCtxt)) {

			try {
				// A banner is only built when a container was given; otherwise only the
				// interstitial is considered.
				if ((mllBaner != null) || (mrlBaner != null)) {
					// Now Create the AdView..
					mAdBannerAdSense = new AdView(mActivity);
					mAdBannerAdSense.setAdUnitId(AD_ID_BANNER_ADSENSE);
					mAdBannerAdSense.setAdSize(AdSize.BANNER);
					mAdBannerAdSense.setAdListener(new AdListener() {
						@Override
						public void onAdFailedToLoad(int errorCode) {
							// Starts the fallback chain; bannerViaAmazon removes all views, so the
							// failed AdMob view is replaced, not kept beside the new one.
							bannerViaAmazon();
						}
					});

					if (mllBaner != null)
						mllBaner.addView(mAdBannerAdSense);
					else
						mrlBaner.addView(mAdBannerAdSense);

					// Create the Ad Request.
					AdRequest adRequest = new AdRequest.Builder().build();

					// Load the AdView
					mAdBannerAdSense.loadAd(adRequest);
				}
				
				// Loading here, ahead of time, lets displayInterstitial show the ad at once when
				// isLoaded reports true.
				if(mInitInterstitial) {
					// Interstitial 
					mPubInterstitialAdSense = new com.google.android.gms.ads.InterstitialAd(mActivity);
					mPubInterstitialAdSense.setAdUnitId(AD_ID_INTER_ADSENSE);
					AdRequest adRequestInter = new AdRequest.Builder().build();
					mPubInterstitialAdSense.loadAd(adRequestInter);
				}
			}
			catch (Exception e) {
				// Any setup failure leaves the interstitial fields null, so displayInterstitial
				// skips the AdMob branch.
				mPubInterstitialAmazon = null;
				mPubInterstitialAdSense = null;
			}
		} else {

			if (mllBaner != null) {
				ViewGroup.LayoutParams params = mllBaner.getLayoutParams();
				params.height = 0;
				mllBaner.setLayoutParams(params);
			}

			if (mParentToRedim != null) {
				RelativeLayout.LayoutParams paramsRedim = (RelativeLayout.LayoutParams) mParentToRedim.getLayoutParams();
				
				// The margin is stored, then passed back through setMargins, which also zeroes
				// left, top and right; with heightToRedim 0 the parent sits flush with the bottom.
				paramsRedim.bottomMargin = mHeightToRedim;
				paramsRedim.setMargins(0, 0, 0, paramsRedim.bottomMargin);
				mParentToRedim.setLayoutParams(paramsRedim);
			}
		}
	}

	public void bannerViaAmazon() {

		// Now Create the AdLayout..
		mAdBannerAmazon = new AdLayout(mActivity);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
		if (mllBaner != null) {
			mllBaner.removeAllViews();
			mllBaner.addView(mAdBannerAmazon, lp);
		} else {
			mrlBaner.removeAllViews();
			mrlBaner.addView(mAdBannerAmazon, lp);
		}

		// Create the Ad Request.
		AdTargetingOptions adOptions = new AdTargetingOptions();

		// A false return means the Amazon request could not be started, so the Millennial Media
		// banner replaces it straight away.
		if (!mAdBannerAmazon.loadAd(adOptions))
			bannerViaMillennialmedia();

	}

	public void bannerViaMillennialmedia() {
		
		int placementWidth = PromAds.BANNER_AD_WIDTH;
		int placementHeight = PromAds.BANNER_AD_HEIGHT;

		// E.g. a screen that fits 480 but not 728 gets 480 x 50; one that fits neither keeps 320 x
		// 50. Height is 50 in all three cases.
		if (Tools.canFit(mCtxt, PromAds.IAB_LEADERBOARD_WIDTH)) {
			placementWidth = PromAds.IAB_LEADERBOARD_WIDTH;
			placementHeight = PromAds.IAB_LEADERBOARD_HEIGHT;
		}
		else if (Tools.canFit(mCtxt, PromAds.MED_BANNER_WIDTH)) {
			placementWidth = PromAds.MED_BANNER_WIDTH;
			placementHeight = PromAds.MED_BANNER_HEIGHT;
		}
		
		MMAdView adView = new MMAdView(mActivity);
		adView.setApid(PromAds.AD_ID_BANNER_MMEDIA);
		MMRequest request = new MMRequest();
		request.setGender(PromAds.MMEDIA_SEXE);
		request.setAge(PromAds.MMEDIA_AGE);
		adView.setMMRequest(request);
		adView.setId(MMSDK.getDefaultAdId());

		adView.setWidth(placementWidth);
		adView.setHeight(placementHeight);

		int rlParamsWidth = Tools.widthScreen(mCtxt);
		// Width is the full screen width, while the height is converted from dp to pixels, e.g. 50
		// dp at density 2.0 gives 100 px.
		int rlParamsHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, placementHeight, mCtxt.getResources().getDisplayMetrics());
		RelativeLayout.LayoutParams rlParams = new RelativeLayout.LayoutParams(rlParamsWidth,
				rlParamsHeight);
		rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		rlParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
		adView.setLayoutParams(rlParams);

		if (mllBaner != null) {
			mllBaner.removeAllViews();
			mllBaner.addView(adView);
		} else {
			mrlBaner.removeAllViews();
			mrlBaner.addView(adView);
		}

		// The request is sent only after the view is attached to the container.
		adView.getAd();
	}

	public void displayInterstitial() {

		try {
			if(mPubInterstitialAdSense != null) {
				if(mPubInterstitialAdSense.isLoaded())
					mPubInterstitialAdSense.show();
				else {
					// Create the Ad Request.
					AdRequest adRequestInter = new AdRequest.Builder().build();
					// AdMob loads asynchronously, so the check below shows the ad only if it is
					// ready at once; otherwise this request prepares the next call.
					mPubInterstitialAdSense.loadAd(adRequestInter);
					
					if(mPubInterstitialAdSense.isLoaded())
						mPubInterstitialAdSense.show();
				}
			}
			else if(mPubInterstitialAmazon != null)
				mPubInterstitialAmazon.loadAd();
			else if(mPubInterstitialMMedia != null)
				mPubInterstitialMMedia.display();
			
		} catch (Exception e) {

		}

	}

	/**
	 * Releases only the AdMob and Amazon banners; the Millennial Media view is not kept in a
	 * field.
	 */
	public void destroy() {
		/** Call when the activity is destroyed */
		if (mAdBannerAdSense != null) {
			mAdBannerAdSense.destroy();
		}
		if (mAdBannerAmazon != null) {
			mAdBannerAmazon.destroy();
		}
	}

	/**
	 * Only the AdMob banner is paused; the other banners are left as they are.
	 */
	public void pause() {
		/** Call when the activity will be paused. */
		if (mAdBannerAdSense != null) {
			mAdBannerAdSense.pause();
		}
	}

	public void resume() {
		/** Call when the activity will be resumed. */
		if (mAdBannerAdSense != null) {
			mAdBannerAdSense.resume();
		}
	}

	/**
	 * Listener for the Amazon interstitial: it shows the ad once loaded and creates a fresh
	 * instance after it is dismissed.
	 */
	class MyCustomAdListener extends DefaultAdListener {

		@Override
		public void onAdLoaded(final Ad ad, final AdProperties adProperties) {
			/**
			 * If the ad is for the interstitial, show the ad.
			 */
			if (ad == mPubInterstitialAmazon) {
				// The comparison is by reference, so banner loads reported to the same listener
				// are ignored.
				mPubInterstitialAmazon.showAd();
			}
		}

		@Override
		public void onAdFailedToLoad(Ad ad, AdError error) {

		}

		@Override
		public void onAdDismissed(Ad ad) {
			/** Create a new interstitial to replace the discarded one. */
			mPubInterstitialAmazon = new com.amazon.device.ads.InterstitialAd(mActivity);
			// The replacement needs its own listener, so that its next load is also shown
			// automatically.
			mPubInterstitialAmazon.setListener(new MyCustomAdListener());
		}
	}

}
