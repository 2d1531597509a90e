package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.widget.FrameLayout;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

/**
 * Positive "SET" button: loads the chosen file and adds it as a sticker on the landscape frame.
 */
class SetPhotoClickListener  implements DialogInterface.OnClickListener {
    final  BorderItemClickListener parent;

    SetPhotoClickListener(BorderItemClickListener borderItemClickListener) {
        this.parent=borderItemClickListener;
    }

    @SuppressLint(value={"InlinedApi"})
    public void onClick(DialogInterface paramDialogInterface, int paramInt) {
        // The loaded bitmap goes into Global.selectedBitmap, so each SET replaces the shared bitmap.
        Global.selectedBitmap = ImageLoader.loadBitmap(this.parent.adapter.frame, 720, 720, false, null, this.parent.adapter.frame.fileName);
        StickerView  localStickerView = new StickerView(this.parent.adapter.frame);
        localStickerView.setImageBitmap(Global.selectedBitmap);
        localStickerView.setOperationListener(new StickerOperationListener(this, localStickerView));
        // -1 is MATCH_PARENT and 17 is Gravity.CENTER; these are the params addView applies.
        FrameLayout.LayoutParams localLayoutParams1 = new FrameLayout.LayoutParams(-1, -1, 17);
        FrameLayout.LayoutParams localLayoutParams2 = new FrameLayout.LayoutParams(200, 200, 17);
        localStickerView.setLayoutParams(localLayoutParams2);
        this.parent.adapter.frame.sorterFrame.addView(localStickerView, localLayoutParams1);
        // Added to stickerList and made active so the list holds every sticker placed in
        // sorterFrame.
        this.parent.adapter.frame.stickerList.add(localStickerView);
        this.parent.adapter.frame.setActiveSticker(localStickerView);
        // Closes this choice dialog and then frame.removeDialog.
        paramDialogInterface.cancel();
        this.parent.adapter.frame.removeDialog.cancel();
    }
}
