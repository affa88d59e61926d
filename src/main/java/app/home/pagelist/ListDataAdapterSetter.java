package app.home.pagelist;

import com.garnorix.adapter.DataAdapter;

/**
 * Sets the injected adapter on a {@link RecordListFragment}.
 */
public final class ListDataAdapterSetter {
    public static void setListAdapter(RecordListFragment instance, DataAdapter adapter) {
        // A plain field write with no null check, so a null adapter is stored as given.
        instance.mAdapter = adapter;
    }
}
