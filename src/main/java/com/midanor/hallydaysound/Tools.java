package com.midanor.hallydaysound;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class Tools
{
	//External storage is mounted and writable
	public static boolean existSDCard()
	{
		// A read-only mount is a different state, so it counts as absent.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
	public static boolean isConnectedToInternet(Context ctxt)
	{
		ConnectivityManager manager = (ConnectivityManager) ctxt.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}
	//A banner of this width in dp fits the screen's width
	public static boolean canFit(Context ctxt, int width)
	{
		DisplayMetrics metrics = ctxt.getResources().getDisplayMetrics();
		// Width is in dp and scaled by density: 320 dp at density 2 needs 640 px.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, metrics) <= metrics.widthPixels;
	}
	//Screen width in pixels
	public static int widthScreen(Context ctxt)
	{
		return ctxt.getResources().getDisplayMetrics().widthPixels;
	}
}
