package app.home.pagelist;

import com.garnorix.adapter.DataClassifyAdapter;

/**
 * Sets the injected adapter on a {@link DataClassifyFragment}.
 */
public final class DataClassifyAdapterSetter {
    public static void setClassifyAdapter(DataClassifyFragment instance, DataClassifyAdapter adapter) {
        // A plain field write with no null check, so a null adapter is stored as given.
        instance.mAdapter = adapter;
    }
}
