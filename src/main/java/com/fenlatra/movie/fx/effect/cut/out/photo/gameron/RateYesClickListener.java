package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/**
 * "Yes" of the rate dialog: opens this app's store page, handled like OpenPlayStoreListener.
 */
class RateYesClickListener implements DialogInterface.OnClickListener {

    final RateAppClickListener owner;

    RateYesClickListener(RateAppClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cancelling first closes the dialog in every branch, including both toast paths.
        dialog.cancel();
        if (Global.isNetworkAvailable(owner.activity.getApplicationContext())) {
            // getPackageName returns the installed app's id, so the URI follows the app id rather
            // than any Java package name.
            Intent rate = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + owner.activity.getPackageName()));
            try {
                owner.activity.startActivity(rate);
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
