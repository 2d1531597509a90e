/*
 * Holds one layer's placement (x, y, scaleX, scaleY), its eraser radius, and rotate, flip, hue,
 * lightness and saturation. It writes all of them except changed to a Parcel in a fixed order that
 * the Parcel constructor reads back.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.os.Parcel;
import android.os.Parcelable;

public class GetLayerState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new GetLayerStateCreator();
    private float scaleX = 1.0f;
    private float scaleY = 1.0f;
    private int rotate = 0;
    private boolean flip = false;
    /**
     * Public and never parceled, so a restored state starts with false.
     */
    public boolean changed = false;

    @Override
    public String toString() {
        return "LayerState{" +
                "scaleX=" + scaleX +
                ", scaleY=" + scaleY +
                ", rotate=" + rotate +
                ", x=" + x +
                ", flip=" + flip +
                ", radiusEraser=" + eraserRadius +
                ", hue=" + hue +
                ", lightness=" + lightness +
                ", saturation=" + saturation +
                ", changed=" + changed +
                ", y=" + y +
                '}';
    }

    /**
     * A fraction of the layer's bounds; GetLayer multiplies it by the larger side.
     */
    private float eraserRadius = 0.05f;
    private float hue = 180;
    private float lightness = 100;
    private float saturation = 100;
    private int x = 0;

    @Override
    public int describeContents() {
        return 0;
    }


    /**
     * Must read in exactly the order writeToParcel writes, ending with y; a change to one needs
     * the same change in the other.
     */
    protected GetLayerState(Parcel in) {
        this.scaleX = in.readFloat();
        this.scaleY = in.readFloat();
        this.rotate = in.readInt();
        this.x = in.readInt();
        this.flip = in.readByte() != 0;
        this.eraserRadius = in.readFloat();

        this.hue = in.readFloat();
        this.lightness = in.readFloat();
        this.saturation = in.readFloat();
        this.y = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.scaleX);
        dest.writeFloat(this.scaleY);
        dest.writeInt(this.rotate);
        dest.writeInt(this.x);
        // Stored as 1 or 0 and read back as true for any nonzero byte.
        dest.writeByte((byte) (this.flip ? 1 : 0));
        dest.writeFloat(this.eraserRadius);

        dest.writeFloat(this.hue);
        dest.writeFloat(this.lightness);
        dest.writeFloat(this.saturation);
        dest.writeInt(this.y);
    }

    public float getEraserRadius() {
        return eraserRadius;
    }

    public void setEraserRadius(float radiusEraser) {
        this.eraserRadius = radiusEraser;
    }


    public float getScaleX() {
        return scaleX;
    }

    public void setScaleX(float scaleX) {
        this.scaleX = scaleX;
    }

    public float getScaleY() {
        return scaleY;
    }

    public void setScaleY(float scaleY) {
        this.scaleY = scaleY;
    }


    public int getRotate() {
        return rotate;
    }

    /**
     * Has no initializer and is not set in the no-arg constructor, so it starts at 0, like x.
     */
    private int y;


    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }


    public int getY() {
        return y;
    }


    public void setY(int y) {
        this.y = y;
    }


    /**
     * Repeats the field initializer values; x and y stay 0.
     */
    public GetLayerState() {
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        this.rotate = 0;
        this.flip = false;
        this.eraserRadius = 0.05f;

        this.hue = 180;
        this.lightness = 100;
        this.saturation = 100;
        changed = false;
    }


    /**
     * Returns the new value: 1 for flipped, 0 otherwise.
     */
    public int toggleFlip() {
        flip = !flip;
        return flip ? 1 : 0;
    }




}
