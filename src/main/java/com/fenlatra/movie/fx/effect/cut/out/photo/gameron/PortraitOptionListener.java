/*
 * Handles the Portrait choice of the orientation dialog: it cancels the dialog, sets
 * Global.orientation to 1 and starts Frame_portratirt.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.DialogInterface;
import android.content.Intent;

class PortraitOptionListener implements DialogInterface.OnClickListener {

    final OrientationDialogClickListener owner;

    PortraitOptionListener(OrientationDialogClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        // The Landscape choice sets 2 instead, so this value tells the two paths apart.
        Global.orientation = 1;
        Intent i = new Intent(owner.activity, Frame_portratirt.class);
        owner.activity.startActivity(i);
    }
}
