/*
 * Advances the portrait text's alignment one step per tap and keeps the alignView icon in step
 * with it. frame.alignState is the only memory between taps. Each branch sets the gravity and the
 * icon together and then returns, so only one step happens per tap.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.Gravity;
import android.view.View;

/**
 * Each tap moves text alignment one step through a three-state cycle.
 */
class PortTextAlignClickListener  implements View.OnClickListener {
    final  PhotoFrame_port frame;

    PortTextAlignClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onClick(View v) {
        this.frame.keyboardView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.stylesView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.bgColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignView.setBackgroundResource(R.color.fnt_colros);
        this.frame.saveView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        // frame.alignState holds the state: 1 goes to left (2), 2 to right (3), and 3 to center (1).
        // Any other value changes only the tab highlight.
        if (this.frame.alignState == 1) {
            // Example starting from state 1: the first tap gives left gravity, the fnt_rgt_side
            // icon and state 2. The second gives right gravity, fnt_lftside and state 3. The third
            // gives center, fnt_cnter and state 1 again.
            this.frame.alignState = 2;
            this.frame.editText.setGravity(Gravity.LEFT);
            this.frame.alignView.setImageResource(R.drawable.fnt_rgt_side);
            return;
        }
        if (this.frame.alignState == 2) {
            this.frame.alignState = 3;
            this.frame.editText.setGravity(Gravity.RIGHT);
            this.frame.alignView.setImageResource(R.drawable.fnt_lftside);
            return;
        }
        if (this.frame.alignState == 3) {
            this.frame.alignState = 1;
            this.frame.editText.setGravity(Gravity.CENTER);
            this.frame.alignView.setImageResource(R.drawable.fnt_cnter);
            return;
        }
    }
}
