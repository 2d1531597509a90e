/*
 * Stores the inverse of a checkbox's state as the manual-help-shown preference, so a checked box
 * records false and an unchecked box records true.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final Main_Cutter cutter;

    CheckedChangeListener(Main_Cutter ca) {
        cutter = ca;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        new StringBuilder().append("CutActivity.onCheckedChanged ").append(buttonView.isChecked());
        HelpPreferences
                .setManualHelpShown(cutter, !buttonView.isChecked());
    }

}
