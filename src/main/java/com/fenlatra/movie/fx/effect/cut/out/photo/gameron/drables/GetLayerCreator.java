/*
 * Parcelable.Creator for GetLayer: createFromParcel uses the Parcel constructor, which restores
 * the uri and state but no bitmap, and newArray returns a typed GetLayer array.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.os.Parcel;
import android.os.Parcelable;

class GetLayerCreator implements Parcelable.Creator {
    GetLayerCreator() {

    }


    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readLayer(parcel);
    }

    public GetLayer readLayer(Parcel parcel) {
        return new GetLayer(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newLayerArray(size);
    }

    public GetLayer[] newLayerArray(int size) {
        return new GetLayer[size];
    }
}
