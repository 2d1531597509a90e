/*
 * Handles the confirm tap of the portrait frame's text dialog. It freezes the EditText, captures
 * it as a bitmap and places that bitmap in a new StickerView inside stickerContainer. All state
 * lives on the PhotoFrame_port passed in: editText, the six tab views, stickers, stickerContainer,
 * fontDialog and imageLoaded. Each new sticker gets a PortTextStickerListener that points back at
 * this listener, which is how its delete, edit and reorder callbacks reach the same frame. The
 * order is: validate, lock input, reset tabs, hide keyboard, capture, attach, register, select,
 * dismiss.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

/**
 * Turns the typed text into an image sticker on the portrait frame.
 */
class PortAddTextClickListener  implements View.OnClickListener {
    /**
     * The frame whose fields every step reads and writes. PortTextStickerListener also reaches the
     * frame through this field.
     */
    final PhotoFrame_port frame;

    PortAddTextClickListener(PhotoFrame_port photoEditor) {
        this.frame=photoEditor;
    }

    public void onClick(View v) {
        // Empty text shows a toast and adds nothing.
        if (this.frame.editText.getText().toString().length() == 0) {
            Toast.makeText(this.frame, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Has the same result as setting imageLoaded to false every time.
        if (this.frame.imageLoaded) {
            this.frame.imageLoaded = false;
        }
        // Locks the text box and drops focus before its look is captured into the sticker.
        this.frame.editText.setFocusableInTouchMode(false);
        this.frame.editText.setFocusable(false);
        this.frame.editText.clearFocus();
        // Resets the other five tab views and highlights saveView alone.
        this.frame.keyboardView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.stylesView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.fontColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.bgColorView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.alignView.setBackgroundResource(R.drawable.fnt_dum_sncd);
        this.frame.saveView.setBackgroundResource(R.color.fnt_colros);
        PhotoFrame_port.hideKeyboard(this.frame, this.frame.editText);
        // A new StickerView is built on each tap, so repeated taps add separate stickers, each
        // with its own bitmap.
        StickerView stickerView = new StickerView(this.frame);
        // The sticker holds an image of editText as it looks at this moment.
        stickerView.setImageBitmap(PhotoFrame_port.captureView(this.frame.editText));
        // The listener holds this specific sticker, so its delete callback removes the right view.
        stickerView.setOperationListener(new PortTextStickerListener(this, stickerView));
        // These are the params addView applies.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
        stickerView.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
        this.frame.stickerContainer.addView(stickerView, layoutParams);
        // Listed in stickers and selected before fontDialog is dismissed.
        this.frame.stickers.add(stickerView);
        this.frame.selectSticker(stickerView);
        this.frame.fontDialog.dismiss();
    }
}
