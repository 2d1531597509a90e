/*
 * Static fields carry state that the screens hand to one another: the picked bitmaps, the chosen
 * orientation and the display size that Mainslash records at launch. Two helpers check for a
 * connected network and give a url exactly one trailing slash. Nothing here is synchronised; the
 * values are plain shared statics.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State and settings shared by the screens.
 */
public class Global
{
	/** The photo picked for a frame, or the cut that the cut-out tool hands on. */
	public static Bitmap selectedBitmap;
	public static Bitmap selectedImage;
	/** 1 portrait, 2 landscape, as the orientation dialog sets it. */
	public static int orientation;
	/**
	 * Set from the display's pixel height in Mainslash.onCreate; PhotoFrame_port gives its text
	 * panel half of it.
	 */
	public static int screenHeight;
	public static int maxImageWidth;
	public static int maxImageHeight;
	public static String moreAppsUrl = "market://search?q=movie%20photo%20frames";
	/** Where the exit screen's banner page is served; the setting gameron.baseUrl points it elsewhere. */
	public static String baseUrl = System.getProperty("gameron.baseUrl", "http://localhost:8080");

	public static boolean isNetworkAvailable(Context context)
	{
		// A missing ConnectivityManager counts as no network rather than throwing.
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** The url with exactly one trailing slash. */
	public static String resolveUrl(String url)
	{
		// The regex strips every trailing slash before one is added, so "a/b//" becomes "a/b/" and
		// "a/b" becomes "a/b/".
		return url.replaceAll("/+$", "") + "/";
	}
}
