/*
 * Shows a screen with two image buttons and a web view. The close button gets a
 * FinishClickListener and the other a RestartAppClick, both holding this activity, and both are
 * wired before the web view is touched. When Global reports a network, the web view gets
 * JavaScript, DOM storage and wide-viewport settings and loads an HTML page; otherwise it is
 * hidden.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;

public class Exitapps extends Activity {

	ImageView closeButton;
	private WebView adWebView;
	private int screenWidth;
	public static String defaultTag="r";
	ImageView backButton;
	/**
	 * Does something only on Lollipop and newer; the system-bar-backgrounds flag must be set for
	 * setStatusBarColor to show.
	 */
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void setStatusBarColor(int color){
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			if (window != null) {
				window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
				window.setStatusBarColor(color);
			}
		}			
	}
	
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.exitpas);
		
		setStatusBarColor(getResources().getColor(R.color.app_color));
		
		closeButton = (ImageView)findViewById(R.id.imgvclose);
		backButton = (ImageView)findViewById(R.id.shaoeapps);
		
		
		closeButton.setOnClickListener(new FinishClickListener(this));
		backButton.setOnClickListener(new RestartAppClick(this));

		// Any failure while preparing the web view is swallowed, so the close and back buttons
		// still work.
		try {
			
			adWebView = (WebView) findViewById(R.id.adawebs);
			
			screenWidth = getWindowManager().getDefaultDisplay().getWidth();
			if (Global.isNetworkAvailable(getApplicationContext()))
			{
				ViewGroup.LayoutParams prms = adWebView.getLayoutParams();
	
				adWebView.setLayoutParams(prms);
	
				adWebView.getSettings().setJavaScriptEnabled(true);
				adWebView.getSettings().setLoadWithOverviewMode(true);
				adWebView.getSettings().setUseWideViewPort(true);
				adWebView.getSettings().setDomStorageEnabled(true);

				// The page name is appended straight after the resolved base URL, so any path
				// separator must already end that result.
				adWebView.loadUrl(Global.resolveUrl(Global.baseUrl)+"banneradsgameron.html");
	
				adWebView.setBackgroundColor(Color.TRANSPARENT);
				adWebView.setVisibility(View.VISIBLE);
			}
			else 
			{
				// GONE frees the view's space in the layout, unlike INVISIBLE.
				adWebView.setVisibility(View.GONE);
			}
		} catch (Exception e) {}
	}
}
