/*
 * Keeps the eraser radius in step with the seek bar. Each progress change updates the round
 * preview, the layer's stored radius and the numeric label.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.fragment;

import android.widget.SeekBar;
import android.widget.TextView;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.GetLayer;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.ImageRound;

class RadiusSeekListener implements SeekBar.OnSeekBarChangeListener {
    final EraserFragment fragment;
    private final GetLayer layer;
    private final ImageRound roundImage;
    private final TextView valueText;

    RadiusSeekListener(EraserFragment fragment, ImageRound imageRound, GetLayer layer, TextView textView) {
        this.fragment = fragment;
        this.roundImage = imageRound;
        this.layer = layer;
        this.valueText = textView;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Progress is read as hundredths, so 25 gives a radius of 0.25. fromUser is ignored, so
        // changes made in code are written through too.
        float radius = (float) progress / 100.0f;
        this.roundImage.setRadius(radius);
        this.layer.getState().setEraserRadius(radius);
        this.valueText.setText(Integer.toString(progress));
        this.valueText.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
