/*
 * Positive-button handler of the border dialog. It loads the file recorded in the landscape
 * frame's fileName and wraps it in a new StickerView. The sticker is added to the frame's
 * sorterFrame and to its stickerList, then made the active sticker. Finally the current dialog and
 * the frame's removeDialog are closed.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class SetPhotoClickListener  implements DialogInterface.OnClickListener {
    final  BorderItemClickListener parent;

    SetPhotoClickListener(BorderItemClickListener borderItemClickListener) {
        this.parent=borderItemClickListener;
    }

    @SuppressLint(value={"InlinedApi"})
    public void onClick(DialogInterface dialog, int which) {
        // The loaded bitmap goes into Global.selectedBitmap, so each SET replaces the shared bitmap.
        Global.selectedBitmap = ImageLoader.loadBitmap(this.parent.adapter.frame, 720, 720, false, null, this.parent.adapter.frame.fileName);
        StickerView  sticker = new StickerView(this.parent.adapter.frame);
        sticker.setImageBitmap(Global.selectedBitmap);
        // The listener keeps this exact sticker, so its delete action removes this view even if a
        // different one is active.
        sticker.setOperationListener(new StickerOperationListener(this, sticker));
        // These are the params addView applies.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        sticker.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        this.parent.adapter.frame.sorterFrame.addView(sticker, layoutParams);
        // Adding to stickerList keeps the list in step with the views in sorterFrame, which delete
        // relies on to remove both together.
        this.parent.adapter.frame.stickerList.add(sticker);
        // Setting it active here gives StickerOperationListener.onEdit a non-null activeSticker to
        // switch away from.
        this.parent.adapter.frame.setActiveSticker(sticker);
        dialog.cancel();
        // removeDialog is closed as well, so it must already exist on the frame when SET is
        // pressed.
        this.parent.adapter.frame.removeDialog.cancel();
    }
}
