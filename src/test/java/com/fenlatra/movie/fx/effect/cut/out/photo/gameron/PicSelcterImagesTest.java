package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter.Main_Cutter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Checks the photo picker screen: on launch it asks the system for a photo with ACTION_PICK for a
 * result. A picked photo's URI is handed to Main_Cutter and the picker finishes. A cancelled pick
 * shows a dialog, and after it is dismissed the pick button asks again without the screen
 * finishing.
 */
@RunWith(RobolectricTestRunner.class)
public class PicSelcterImagesTest {
    @Test
    public void pickedPhotoGoesToCutter() {
        PicSelcter_Images picker = Robolectric.buildActivity(PicSelcter_Images.class).setup().get();
        ShadowActivity shadow = shadowOf(picker);
        // setup alone must already have started the pick request; this pops it.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The result is delivered against that same request intent so it reaches the picker's
        // result handler.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent next = shadow.getNextStartedActivity();
        assertEquals(Main_Cutter.class.getName(), next.getComponent().getClassName());
        // The cutter receives the picked URI unchanged as its data.
        assertEquals(photo, next.getData());
        assertTrue(picker.isFinishing());
    }

    @Test
    public void nothingPickedSaysSoAndTheButtonAsksAgain() {
        PicSelcter_Images picker = Robolectric.buildActivity(PicSelcter_Images.class).setup().get();
        ShadowActivity shadow = shadowOf(picker);
        // A cancel with no data intent must not start anything; it shows the dialog checked below.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btn_pic_ok).performClick();
        assertFalse(dialog.isShowing());
        // Dismissing the dialog leaves the picker open, so the pick button can start a new
        // ACTION_PICK request.
        assertFalse(picker.isFinishing());
        picker.findViewById(R.id.btn_pick_photo).performClick();
        assertEquals(Intent.ACTION_PICK, shadow.getNextStartedActivityForResult().intent.getAction());
    }
}
