/*
 * Handles the Landscape choice of the orientation dialog: it cancels the dialog, sets
 * Global.orientation to 2 and starts PhotoFrame_land.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.DialogInterface;
import android.content.Intent;

class LandscapeOptionListener implements DialogInterface.OnClickListener {

    final OrientationDialogClickListener owner;

    LandscapeOptionListener(OrientationDialogClickListener owner) {
        this.owner = owner;
    }


    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The Portrait choice sets 1 instead, so this value tells the two paths apart.
        Global.orientation = 2;
        Intent i = new Intent(owner.activity, PhotoFrame_land.class);
        owner.activity.startActivity(i);
    }
}
