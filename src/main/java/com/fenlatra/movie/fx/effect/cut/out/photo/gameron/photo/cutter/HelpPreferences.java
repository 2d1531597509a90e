/*
 * Reads and writes one boolean under KEY in the default shared preferences.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Whether switching to manual mode still shows the help video; true until its box is ticked.
 */
class HelpPreferences {
    private static final String KEY = "manual_help_shown";

    static boolean isManualHelpShown(Context context) {
        // Returns true while the key has never been written.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(KEY, true);
    }

    static void setManualHelpShown(Context context, boolean shown) {
        // apply writes to disk in the background, but a read straight after already sees the new
        // value.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(KEY, shown).apply();
    }
}
