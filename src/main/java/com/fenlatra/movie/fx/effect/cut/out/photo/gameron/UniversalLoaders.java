package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Application;

import com.b.a.a.a.b.b;
import com.b.a.b.f_2;
import com.b.a.b.g_2;

public class UniversalLoaders extends Application
{
	  /**
	   * Runs once per process before any activity starts, so this setup precedes every screen's
	   * use.
	   */
	  @Override
	  public void onCreate() {
	    super.onCreate();
	 
	    // Configure and initialize the image loader
	    g_2.a().a(new com.b.a.b.j(getApplicationContext()).a(5).b(4).a().a(new com.b.a.a.b.a.d())
	      .a(new com.b.a.a.b.a.b(10485760)).a(new b())
	      .a(new f_2().a(R.drawable.ic_launcher).a().b().a(com.b.a.b.a.e.EXACTLY).c()).b());
	  }
}
