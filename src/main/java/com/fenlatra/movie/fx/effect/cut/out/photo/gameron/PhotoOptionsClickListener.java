/*
 * Bound to one entry of the sticker border list. A click records that entry's absolute path in the
 * activity's pendingName and shows a Cut Photo dialog whose SET and DELETE listeners act on that
 * path. The builder is kept on the activity in alertBuilder.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.AlertDialog;
import android.view.View;

import java.io.File;

class PhotoOptionsClickListener implements View.OnClickListener {

    final StickerBorderAdapter adapter;
    final int position;

    PhotoOptionsClickListener(StickerBorderAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // pendingName must be set before the dialog is shown, since both button listeners read it.
        adapter.activity.pendingName = new File((String) adapter.paths.get(position)).getAbsolutePath();
        adapter.activity.alertBuilder = new AlertDialog.Builder(adapter.activity);
        adapter.activity.alertBuilder.setMessage("Cut Photo");
        adapter.activity.alertBuilder.setCancelable(true);
        adapter.activity.alertBuilder.setPositiveButton("SET", new ApplyCutClickListener(this));
        adapter.activity.alertBuilder.setNegativeButton("DELETE", new DeletePhotoClickListener(this));
        adapter.activity.alertBuilder.create().show();
    }
}
