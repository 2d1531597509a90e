/*
 * Opens PhotoShare for the saved work at a fixed grid position, passing its path as the intent
 * data. It then asks the MyWorks activity to show an interstitial.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class OpenSharePhotoClickListener implements View.OnClickListener {

    final WorksGridAdapter adapter;
    final int position;

    OpenSharePhotoClickListener(WorksGridAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent().setClass(adapter.activity, PhotoShare.class);
        // The position is fixed when the cell is built and must still index into paths when the
        // tap happens.
        i.setData(Uri.parse((String) adapter.paths.get(position)));
        adapter.activity.startActivity(i);
        adapter.activity.showInterstitial();
    }
}
