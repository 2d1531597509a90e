/*
 * Sets the cut view's draw mode from bottom-navigation selections: the manual item picks MANUAL,
 * and every other item picks RETANGULAR.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.R;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables.DrawMode;

class DrawModeNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    final Main_Cutter cutter;

    DrawModeNavListener(Main_Cutter ca) {
        this.cutter = ca;
    }

 @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.manual) {


            // The video dialog is offered only when switching into manual mode from another mode,
            // and only while the manual-help preference is set; reselecting manual shows nothing.
            if (cutter.cutView.getDrawMode() != DrawMode.MANUAL) {
                if (HelpPreferences.isManualHelpShown(cutter)) {
                    cutter.showVideoDialog(true);
                        }
                    }
            cutter.cutView.setDrawMode(DrawMode.MANUAL);

        }
        else {
            cutter.cutView.setDrawMode(DrawMode.RETANGULAR);
                  }


        return true;
    }

}
