/*
 * Dialog button handler that leaves the cutter screen: it starts the Mainslash activity and then
 * finishes the cutter activity, so the cutter is removed from the back stack.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.DialogInterface;
import android.content.Intent;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.Mainslash;

class StartMainslashClickListener implements DialogInterface.OnClickListener {

    final Main_Cutter cutter;

    StartMainslashClickListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent startIntent = new Intent(cutter, Mainslash.class);
        cutter.startActivity(startIntent);
        cutter.finish();
    }

}
