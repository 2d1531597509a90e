/*
 * Handles Yes in the more-apps dialog. It closes the dialog, then opens Global.moreAppsUrl with a
 * view intent if a network is available; otherwise it shows a short toast asking for a connection.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

class OpenPlayStoreListener implements DialogInterface.OnClickListener {

    final MoreAppsClickListener owner;

    OpenPlayStoreListener(MoreAppsClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
        if (Global.isNetworkAvailable(owner.activity.getApplicationContext())) {
            Intent play = new Intent(Intent.ACTION_VIEW, Uri.parse(Global.moreAppsUrl));
            // startActivity throws ActivityNotFoundException when no app handles the URL; that
            // case shows a long toast instead of ending the app.
            try {
                owner.activity.startActivity(play);
            } catch (ActivityNotFoundException anfe) {
                Toast.makeText(owner.activity, "You don't have Google Play installed OR " +
                        "Internet connection", Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(owner.activity.getApplicationContext(), "Please Connect Internet....",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
