package yuku.ambilwarna;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the saturation/value square: saturation from x (left 0, right 1), value from y (top 1,
 * bottom 0); moves the target and repaints the new colour and the alpha overlay.
 */
class d implements View.OnTouchListener {

    final a dialog;

    d(a dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return false;
        }
        float width = dialog.d.getMeasuredWidth();
        float height = dialog.d.getMeasuredHeight();
        float x = Math.min(Math.max(0.f, event.getX()), width);
        float y = Math.min(Math.max(0.f, event.getY()), height);
        dialog.b(x / width);
        dialog.c(1.f - y / height);

        dialog.b();
        dialog.h.setBackgroundColor(dialog.e());
        dialog.j();
        return true;
    }
}
