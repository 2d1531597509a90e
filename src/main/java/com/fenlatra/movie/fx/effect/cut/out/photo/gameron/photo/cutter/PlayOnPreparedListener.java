/*
 * Starts media playback as soon as the player reports that it is prepared; the cutter activity
 * reference is not used.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.media.MediaPlayer;

class PlayOnPreparedListener implements MediaPlayer.OnPreparedListener {

    final Main_Cutter cutter;

    PlayOnPreparedListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

}
