/*
 * Callbacks for one photo sticker in PhotoFrame_land. Deleting takes it out of both stickerList
 * and sorterFrame. Editing moves edit mode from the current activeSticker to the given view. onTop
 * makes the touched sticker the last entry of stickerList.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

/**
 * Sticker callbacks that keep frame.stickerList in step with the views in sorterFrame.
 */
class LandscapeTouchPhotoListener implements StickerListener {

	final PhotoFrame_land frame;
	private final StickerView touchView;

	LandscapeTouchPhotoListener(PhotoFrame_land frame, StickerView touchView) {
		this.frame = frame;
		this.touchView = touchView;
	}

	@Override
	public void onDeleteClick() 
	{          

		frame.stickerList.remove(touchView); 
		frame.sorterFrame.removeView(touchView);
	}

	@Override
	public void onEdit(StickerView view) 
	{
		// The previous active sticker leaves edit mode before the new one enters it.
		frame.activeSticker.setInEdit(false);
		frame.activeSticker = view;
		frame.activeSticker.setInEdit(true);
		frame.activeSticker.bringToFront();
	}

	@Override
	public void onTop(StickerView view) 
	{
		// Only the list order changes in onTop; sorterFrame's child order is left as it is.
		int pos = frame.stickerList.indexOf(view);
        // The last list entry is the frontmost, so it is left in place; any other sticker moves to
        // the end.
        if (pos == frame.stickerList.size() - 1) 
        {
                return;
        }
        StickerView bean = frame.stickerList.remove(pos);
        // Adding at size() appends; for example, [a, b, c] with onTop(b) gives pos 1, then [a, c],
        // then [a, c, b].
        frame.stickerList.add(frame.stickerList.size(), bean);
    }
}
