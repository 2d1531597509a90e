package yuku.ambilwarna;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the alpha bar: sets the alpha from y (255 at the top, 0 at the bottom), moves its
 * cursor and repaints the new colour.
 */
class c implements View.OnTouchListener {

    final a dialog;

    c(a dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return false;
        }
        float height = dialog.k_2.getMeasuredHeight();
        float y = Math.min(Math.max(0.f, event.getY()), height - 0.001f);
        dialog.n = Math.round(255.f - 255.f / height * y);

        dialog.c();
        dialog.h.setBackgroundColor(dialog.e());
        return true;
    }
}
