package app.home.pagelist;

import com.garnorix.adapter.SpecialDataSadapter;

/**
 * Sets the injected adapter on a {@link SpecialDataFragment}.
 */
public final class SpecialDataAdapterSetter {
    public static void setSpecialAdapter(SpecialDataFragment instance, SpecialDataSadapter adapter) {
        // A plain field write with no null check, so a null adapter is stored as given.
        instance.mAdapter = adapter;
    }
}
