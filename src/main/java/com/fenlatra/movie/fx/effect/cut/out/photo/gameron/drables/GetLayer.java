/*
 * Pairs a bitmap with a GetLayerState that holds position, scale and eraser size, plus an optional
 * EraserEffect editor. onTouch handles one gesture at a time: while an editor exists, each move
 * goes to the editor as an erase at the touch point. Without an editor, moves drag the layer or,
 * when a handle is selected, resize it by changing the state. Parceling carries only the uri and
 * the state, so a restored layer has no bitmap and no editor until setBitmap and setEditing are
 * called, and getBounds needs the bitmap.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.MotionEvent;

import com.fenlatra.movie.fx.effect.cut.out.photo.gameron.editor.EraserEffect;

public class GetLayer implements Parcelable {
    /**
     * Parcel uses this to rebuild GetLayer objects; see GetLayerCreator.
     */
    public static final Parcelable.Creator CREATOR = new GetLayerCreator();
    private Uri uri;
    private Bitmap bitmap;
    private GetLayerState state = null;


    @Override
    public int describeContents() {
        return 0;
    }

    public GetLayer() {
        this.state = new GetLayerState();
    }

    /**
     * Reads in the order writeToParcel writes: uri, then state.
     */
    protected GetLayer(Parcel in) {
        this.uri = in.readParcelable(Uri.class.getClassLoader());
        this.state = in.readParcelable(GetLayerState.class.getClassLoader());
    }


    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public GetLayerState getState() {
        return state;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.uri, flags);
        dest.writeParcelable(this.state, flags);
    }

    /**
     * Position plus bitmap size times scale, truncated. Example: x 10, y 20, a 200x100 bitmap and
     * scale 1.5 give Rect(10, 20, 310, 170).
     */
    public Rect getBounds() {
        return new Rect(state.getX(), state.getY(), (int) (state.getX() + bitmap.getWidth() * state.getScaleX()), (int) (state.getY() + bitmap.getHeight() * state.getScaleY()));
    }

    private EraserEffect editor = null;

    public EraserEffect getEditor() {
        return editor;
    }

    /**
     * Replaces any current editor and hands this layer to the new editor's saveState.
     */
    private void createEditor() {
        editor = new EraserEffect();
        editor.saveState(this);
    }

    /**
     * Afterwards getEditor returns null, and onTouch goes back to dragging and resizing.
     */
    private void releaseEditor() {
        if (editor != null) {
            editor.release();
        }
        editor = null;
    }

    /**
     * Last touch point; each move measures its delta from here. Null until the first DOWN or MOVE.
     */
    private Float downX = null;
    private Float downY = null;
    /**
     * -1 makes moves drag; 0 to 7 pick the handle that resize works on.
     */
    private int handle = -1;
    /**
     * Bounds captured by the first resize call of a gesture; cleared on UP.
     */
    private Rect startRect = null;

    /**
     * Coordinates are used as given; Cutter_Zoom_view passes bitmap coordinates. Always reports
     * the event as handled.
     */
    public boolean onTouch(MotionEvent event) {
        float newX = event.getX();
        float newY = event.getY();


        switch (event.getAction()) {


            case MotionEvent.ACTION_DOWN:
                downX = newX;
                downY = newY;
                if (editor != null) {

                    editor.resetStroke();
                }
                break;

            case MotionEvent.ACTION_UP:

                handle = -1;
                startRect = null;
                if (editor != null) {

                    editor.endStroke(this);
                }
                break;

            case MotionEvent.ACTION_MOVE:

                // A move without a prior DOWN seeds the anchor, so its delta is zero.
                if ((downX == null) || (downY == null)) {
                    downX = newX;
                    downY = newY;
                }


                if (editor == null) {
                    if (handle == -1) {
                        drag(newX, newY);
                    } else {
                        resize(newX, newY);
                    }
                } else {


                    Rect bounds = getBounds();

                    // The eraser size is a fraction of the larger side: bounds of 500x400 with
                    // radius 0.05 give max(25, 20) = 25.
                    float rad = Math.max(bounds.width() * state.getEraserRadius(), bounds.height() * state.getEraserRadius());
                    editor.eraseAt(this, newX, newY, (int) rad);
                }

                break;


        }


        return true;
    }

    /**
     * The first call only records startRect; later calls apply the delta. By the edges each case
     * changes, the handles are 0 top-left, 1 top, 2 top-right, 3 right, 4 bottom-right, 5 bottom,
     * 6 bottom-left and 7 left.
     */
    private void resize(float newX, float newY) {
        if (startRect == null) {
            startRect = getBounds();
        } else {
            Rect currentRect = getBounds();

            float dx = newX - downX;
            float dy = newY - downY;

            float curLeft = state.getX();
            float curTop = state.getY();

            // Left and top handles keep startRect's right and bottom edges fixed. Right 300, left
            // 100 and dx 10 give a width of 190, and with a 200-wide bitmap, scaleX 0.95.
            float nw = startRect.right - (curLeft + dx);
            float nh = startRect.bottom - (curTop + dy);

            float scaleX = nw / ((float) bitmap.getWidth());
            float scaleY = nh / ((float) bitmap.getHeight());

            // Right and bottom handles grow from the current far edge: right 300, left 100 and dx
            // 20 give (20 + 300 - 100) / 200 = 1.1.
            float scaleXRight = (dx + currentRect.right - curLeft) / ((float) bitmap.getWidth());
            float scaleYRight = (currentRect.bottom + dy - curTop) / ((float) bitmap.getHeight());


            switch (handle) {
                case 0:
                    state.setY((int) (curTop + dy));
                    state.setScaleY(scaleY);

                    state.setX((int) (curLeft + dx));
                    state.setScaleX(scaleX);
                    break;
                case 1:
                    state.setY((int) (curTop + dy));
                    state.setScaleY(scaleY);
                    break;
                case 2:
                    state.setScaleX(scaleXRight);
                    state.setY((int) (curTop + dy));
                    state.setScaleY(scaleY);
                    break;
                case 3:
                    state.setScaleX(scaleXRight);
                    break;
                case 4:
                    state.setScaleX(scaleXRight);
                    state.setScaleY(scaleYRight);
                    break;
                case 5:
                    state.setScaleY(scaleYRight);
                    break;
                case 6:
                    state.setScaleY(scaleYRight);

                    state.setX((int) (curLeft + dx));
                    state.setScaleX(scaleX);
                    break;
                case 7:
                    state.setX((int) (curLeft + dx));
                    state.setScaleX(scaleX);
                    break;
            }

            // Moving the anchor makes every delta incremental.
            downX = newX;
            downY = newY;
        }
    }

    private void drag(float newX, float newY) {
        int x = state.getX();
        int y = state.getY();

        float deltaX = (newX - downX);
        float deltaY = (newY - downY);

        // Position is an int, so each delta is rounded before it is added.
        x += Math.round(deltaX);
        y += Math.round(deltaY);
        state.setX(x);
        state.setY(y);

        downX = newX;
        downY = newY;
    }

    /**
     * true builds a fresh editor; false releases the current one.
     */
    public void setEditing(boolean editing) {
        if (editing) {
            createEditor();
        } else {
            releaseEditor();
        }
    }

    /**
     * Passes this layer to the editor's reset; does nothing when there is no editor.
     */
    public void commitEditor() {
        if (editor != null) {
            editor.reset(this);
        }
    }


}
