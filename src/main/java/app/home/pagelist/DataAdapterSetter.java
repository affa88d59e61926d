package app.home.pagelist;

import com.garnorix.adapter.DataAdapter;

/**
 * Sets the injected adapter on a {@link DataFragment}.
 */
public final class DataAdapterSetter {
    public static void setDataAdapter(DataFragment instance, DataAdapter adapter) {
        // A plain field write with no null check, so a null adapter is stored as given.
        instance.setAdapter(adapter);
    }
}
