/*
 * Writes a fresh GetLayer to a Parcel, rewinds it and rebuilds a copy through CREATOR, then
 * compares state strings: the layer must keep its state after writing, and the copy must read back
 * the same state.
 */
package com.fenlatra.movie.fx.effect.cut.out.photo.gameron.drables;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GetLayerStateTest {
    @Test
    public void parcelKeepsTheStateOfTheLayerAndOfItsCopy() {
        GetLayer layer = new GetLayer();
        String state = layer.getState().toString();
        Parcel parcel = Parcel.obtain();
        layer.writeToParcel(parcel, 0);
        // After writing, the position sits at the end of the data, so reading must start from 0
        // again.
        parcel.setDataPosition(0);
        GetLayer copy = (GetLayer) GetLayer.CREATOR.createFromParcel(parcel);
        assertEquals(state, layer.getState().toString());
        assertEquals(state, copy.getState().toString());
    }
}
