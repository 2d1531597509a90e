package yuku.ambilwarna;

import android.view.MotionEvent;
import android.view.View;

/**
 * Touch on the hue bar: sets the hue from y, repaints the square and the new colour, moves the
 * cursor.
 */
class b implements View.OnTouchListener {

    final a dialog;

    b(a dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE && action != MotionEvent.ACTION_UP) {
            return false;
        }
        // Hue runs 360 at the top to 0 at the bottom; the bottom edge stays just above 0 so the
        // cursor does not jump to the top.
        float y = Math.max(0.f, event.getY());
        if (y > dialog.c.getMeasuredHeight()) y = dialog.c.getMeasuredHeight() - 0.001f;
        float hue = 360.f - 360.f / dialog.c.getMeasuredHeight() * y;
        if (hue == 360.f) hue = 0.f;
        dialog.m_2[0] = hue;

        dialog.d.setHue(dialog.f());
        dialog.a();
        dialog.h.setBackgroundColor(dialog.e());
        dialog.j();
        return true;
    }
}
