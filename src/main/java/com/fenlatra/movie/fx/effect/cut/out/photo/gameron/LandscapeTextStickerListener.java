/*
 * Callbacks for one text sticker, reaching the activity as addTextClick.frame. Deleting takes the
 * sticker out of both stickerList and sorterFrame. Editing moves edit mode from the current
 * activeSticker to the given view. onTop reorders stickerList so the touched sticker becomes its
 * last entry.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerListener;
import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.multi.touchphoto.StickerView;

/**
 * Sticker callbacks for text stickers; they keep frame.stickerList in step with the views in
 * sorterFrame.
 */
class LandscapeTextStickerListener implements StickerListener {

	final AddTextClick addTextClick;
	private final StickerView touchView;

	LandscapeTextStickerListener(AddTextClick addTextClick, StickerView touchView) {
		this.addTextClick = addTextClick;
		this.touchView = touchView;
	}

	@Override
	public void onDeleteClick() 
	{          
 		// The list entry goes first and then the view, so the two stay in step for this sticker.
 		addTextClick.frame.stickerList.remove(touchView); 
 		addTextClick.frame.sorterFrame.removeView(touchView);
	}

	@Override
	public void onEdit(StickerView view) 
	{
 		// The previous active sticker leaves edit mode before the new one enters it.
 		addTextClick.frame.activeSticker.setInEdit(false);
 		addTextClick.frame.activeSticker = view;
 		addTextClick.frame.activeSticker.setInEdit(true);
 		addTextClick.frame.activeSticker.bringToFront();
	}

	@Override
	public void onTop(StickerView view) 
	{
 		// Only the list order changes in onTop; sorterFrame's child order is left as it is.
 		int pos = addTextClick.frame.stickerList.indexOf(view);
        // The last list entry is the frontmost, so it is left in place; any other sticker moves to
        // the end.
        if (pos == addTextClick.frame.stickerList.size() - 1) 
        {
                return;
        }
        StickerView bean = addTextClick.frame.stickerList.remove(pos);
        // Adding at size() appends; for example, [a, b, c] with onTop(a) gives pos 0, then [b, c],
        // then [b, c, a].
        addTextClick.frame.stickerList.add(addTextClick.frame.stickerList.size(), bean);
    }
}
