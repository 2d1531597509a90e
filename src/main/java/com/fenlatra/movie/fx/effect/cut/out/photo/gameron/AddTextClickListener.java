/*
 * When the add-text button is clicked and the editor holds text, this turns the text into a
 * picture sticker on the photo. The editor loses focus and the keyboard is hidden. A StickerView
 * is filled from Frame_portratirt.captureView of textEditor, then placed in photoContainer,
 * recorded in stickerViews and selected, and the font dialog closes. Each new sticker gets a
 * TextStickerListener for its delete, edit and reorder events.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

class AddTextClickListener implements View.OnClickListener {
  final Frame_portratirt frame;

  AddTextClickListener(Frame_portratirt frame) {
    this.frame = frame;
  }

  @Override
  public void onClick(View v) {
    // Empty text shows a short toast and creates no sticker.
    if (frame.textEditor.getText().toString().length() == 0) {
      Toast.makeText(frame, "Please Add Text", Toast.LENGTH_SHORT).show();
    }
    else {
      if (frame.firstTime) {
        frame.firstTime = false;
      }

      frame.textEditor.setFocusableInTouchMode(false);
      frame.textEditor.setFocusable(false);
      frame.textEditor.clearFocus();
      frame.keyboardButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
      frame.stylesButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
      frame.fontColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
      frame.fontBgColorButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
      frame.alignButton.setBackgroundResource(R.drawable.fnt_dum_sncd);
      // Save gets the fnt_colros color and every other tool button gets the fnt_dum_sncd drawable,
      // which is the same highlight pattern the tab listeners use for their own buttons.
      frame.saveButton.setBackgroundResource(R.color.fnt_colros);

      Frame_portratirt.hideKeyboard(frame, frame.textEditor);
      StickerView stickerview = new StickerView(frame);
      stickerview.setImageBitmap(Frame_portratirt.captureView(frame.textEditor));

      stickerview.setOperationListener(new TextStickerListener(this, stickerview));
      FrameLayout.LayoutParams flTextLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
          FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);

      stickerview.setLayoutParams(new FrameLayout.LayoutParams(200, 200, Gravity.CENTER));
      frame.photoContainer.addView(stickerview, flTextLayoutParams);
      frame.stickerViews.add(stickerview);
      frame.selectSticker(stickerview);
      frame.fontDialog.dismiss();

    }
  }
}
