/*
 * Leaves Exitapps for Mainslash: it starts Mainslash with task-clearing flags and then finishes
 * the current activity.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

class RestartAppClick implements View.OnClickListener {

	final Exitapps activity;

	RestartAppClick(Exitapps activity)
	{
		this.activity = activity;
	}

	@SuppressLint("InlinedApi")
	@Override
    public void onClick(View v) 
    {
            Intent intent = new Intent(activity, Mainslash.class);
            // setFlags overwrites any earlier flags, so CLEAR_TOP is added with addFlags after it
            // rather than before.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
            activity.finish(); 
    }

}
