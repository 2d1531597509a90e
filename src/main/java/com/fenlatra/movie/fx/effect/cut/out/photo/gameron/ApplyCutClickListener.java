/*
 * Handles the SET button of the cut-photo dialog. It loads the file named by the activity's
 * pendingName, wraps it in a new StickerView, adds that view to the photo container and the
 * sticker list, and selects it. It then closes both the option dialog and the activity's
 * cutDialog. PhotoOptionsClickListener sets pendingName before this dialog is shown.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class ApplyCutClickListener implements DialogInterface.OnClickListener {

    final PhotoOptionsClickListener owner;

    ApplyCutClickListener(PhotoOptionsClickListener owner) {
        this.owner = owner;
    }

    @SuppressLint("InlinedApi")
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The loaded bitmap is stored in the shared Global field as well as being shown by the new
        // sticker.
        Global.selectedBitmap = ImageLoader.loadBitmap(owner.adapter.activity, 720, 720, false, null,
                owner.adapter.activity.pendingName);
        StickerView touchView = new StickerView(owner.adapter.activity);

        touchView.setImageBitmap(Global.selectedBitmap);
        touchView.setOperationListener(new TouchPhotoListener(this, touchView));

        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT,
                Gravity.CENTER);

        touchView.setLayoutParams(new FrameLayout
                .LayoutParams(200, 200, Gravity.CENTER));
        owner.adapter.activity.photoContainer.addView(touchView, lp);
        owner.adapter.activity.stickerViews.add(touchView);
        owner.adapter.activity.selectSticker(touchView);
        // The option dialog is closed first, then the activity's cutDialog, so no dialog stays
        // open over the new sticker.
        dialog.cancel();
        owner.adapter.activity.cutDialog.cancel();
    }
}
