/*
 * Seek-bar handler that reapplies the portrait frame's stored background color to the text field,
 * with the bar's progress as the alpha.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.graphics.Color;
import android.widget.SeekBar;

class TextAlphaSeekListener   implements SeekBar.OnSeekBarChangeListener {
    final  PhotoFrame_port frame;

    TextAlphaSeekListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only alpha comes from progress, and red, green and blue come from bgColor; e.g. bgColor
        // 0xFF336699 with progress 128 gives 0x80336699.
        this.frame.editText.setBackgroundColor(Color.argb(progress, Color.red(this.frame.bgColor), Color.green(this.frame.bgColor), Color.blue(this.frame.bgColor)));
    }
}
