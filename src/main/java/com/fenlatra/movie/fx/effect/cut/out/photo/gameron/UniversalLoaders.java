/*
 * Initialises the Universal Image Loader singleton when the application process starts, with
 * shared cache and display defaults for every later load.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Application;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

public class UniversalLoaders extends Application
{
	  @Override
	  public void onCreate() {
	    // The loader uses five threads at priority 4 and caches one size per image in memory. The
	    // last memory cache set is an LRU of 10485760 bytes (10 MiB), and disk files get MD5
	    // names. By default images show the launcher icon while loading, are cached in memory and
	    // on disk, and use EXACTLY scaling.
	    super.onCreate();
	 
	    // Configure and initialize the image loader
	    ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext()).threadPoolSize(5).threadPriority(4).denyCacheImageMultipleSizesInMemory().memoryCache(new WeakMemoryCache())
	      .memoryCache(new LruMemoryCache(10485760)).diskCacheFileNameGenerator(new Md5FileNameGenerator())
	      .defaultDisplayImageOptions(new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_launcher).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build()).build());
	  }
}
