/*
 * Grid adapter that shows one thumbnail for each drawable resource id in frameIds. Universal Image
 * Loader loads each image asynchronously. The adapter's size is the length of the array, and every
 * cell's ImageView takes the resource id it displays as its view id.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.frames.adapter.EditorCallback;

public class ThumbnailGridAdapter extends BaseAdapter {

    final PhotoFrame_port frame;

	Context context;
	private ImageLoader imageLoader;
	/**
	 * The drawable resource ids to show, in grid order; their length sets getCount.
	 */
	private int[] frameIds;
	private int position;
	private DisplayImageOptions displayOptions;
	EditorCallback callback;
	
	public ThumbnailGridAdapter(PhotoFrame_port activity, Context context, int pos, int[] frameIds, EditorCallback callback) {
        frame = activity;
		this.context = context;
		this.callback = callback;
		position = pos;
		this.frameIds = frameIds;
		imageLoader = ImageLoader.getInstance();
		// Shows a stub while an image loads, and the system gallery icon when the URI is empty or
		// loading fails.
		displayOptions = new DisplayImageOptions.Builder().showStubImage(R.drawable.ic_stub)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.showImageOnFail(android.R.drawable.ic_menu_gallery).build();
	}

	/**
	 * A new row is inflated on every call and convertView is never reused.
	 */
	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = null;
		
			inflater = LayoutInflater.from(context);
		
		// The null root-attach flag keeps the parent's layout params without adding the view to
		// parent.
		View v = inflater.inflate(R.layout.stkcer_items, parent, false);
		ImageView imageView = (ImageView) v.findViewById(R.id.sti_items);
		// Each cell's ImageView gets the resource id as its view id, so a click handler can read
		// which frame was picked from the view.
		imageView.setId(frameIds[position]);
		imageLoader.displayImage("drawable://" + frameIds[position], imageView,
				displayOptions);
		return v;
	}

	@Override
	public int getCount() {
		// For example, three ids give a grid of three cells.
		return frameIds.length;
	}

	@Override
	public Object getItem(int position) {
		// No item object is exposed; callers read the resource id from the cell view instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

}
