/*
 * View that paints a filled white circle at its centre, sized by a radius factor; setRadius stores
 * the factor and redraws.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ImageRound extends View {
    private float radius = 0.5f;

    public ImageRound(Context context) {
        super(context);
    }

    public ImageRound(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageRound(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @SuppressLint("NewApi")
    public ImageRound(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public void setRadius(float radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        // The radius is half the width times radius * 10, with the half width truncated. Width 101
        // and radius 0.1 give 50, while the default of 0.5 gives 250, five times the half width.
        canvas.drawCircle(canvas.getWidth() / 2f, canvas.getHeight() / 2f, (canvas.getWidth() / 2) * (radius * 10), paint);
    }
}
