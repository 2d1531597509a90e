/*
 * Parcelable.Creator for GetLayerState: createFromParcel builds the state through its Parcel
 * constructor, which reads the fields in write order, and newArray returns a typed GetLayerState
 * array.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import android.os.Parcel;
import android.os.Parcelable;

class GetLayerStateCreator implements Parcelable.Creator {
    GetLayerStateCreator() {

    }


    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readLayerState(parcel);
    }

    public GetLayerState readLayerState(Parcel parcel) {
        return new GetLayerState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return this.newLayerStateArray(size);
    }

    public GetLayerState[] newLayerStateArray(int size) {
        return new GetLayerState[size];
    }
}
