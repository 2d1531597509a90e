/*
 * Launches the system image picker when the activity is first created and routes its reply. A
 * picked image is forwarded and this activity finishes; an empty or cancelled reply leaves it open
 * behind a notice dialog. The request code ties the reply in onActivityResult to the request made
 * in openGallery.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.photo.cutter.Main_Cutter;

/**
 * Opens the gallery and hands the picked photo's Uri to Main_Cutter as its data. When nothing was
 * picked, a dialog says so and the button opens the gallery again.
 */
public class PicSelcter_Images extends Activity {
    /**
     * Other request codes reaching onActivityResult are passed to super and then ignored.
     */
    private static final int PICK_IMAGE = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_selcter_images);
        // After recreation, such as a rotation, the pending picker reply is still delivered, so
        // opening a second picker is skipped.
        if (savedInstanceState == null) {
            openGallery(null);
        }
    }

    /** Also the layout button's onClick. */
    public void openGallery(View view) {
        // Runs from onCreate with a null view. The picker lists images from external storage
        // through MediaStore.
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE) {
            return;
        }
        // A cancelled pick returns RESULT_CANCELED with data that may be null, and even RESULT_OK
        // can carry no Uri, so all three checks are needed before forwarding.
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Intent intent = new Intent(this, Main_Cutter.class);
            intent.setData(data.getData());
            startActivity(intent);
            // Finishing removes this screen, so going back from Main_Cutter does not return to it.
            finish();
        } else {
            // The dialog uses a custom layout whose OK button is handled by DismissDialogListener.
            Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.pic_none_dialog);
            dialog.findViewById(R.id.btn_pic_ok).setOnClickListener(new DismissDialogListener(this, dialog));
            dialog.show();
        }
    }
}
