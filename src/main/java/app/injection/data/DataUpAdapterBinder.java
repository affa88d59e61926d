/*
 * Assigns the given DataUpAdapter to a DataUpFragment's dataUpAdapter field, nothing more.
 */
package app.injection.data;

import com.garnorix.adapter.DataUpAdapter;

public final class DataUpAdapterBinder {
    public static void bindUpAdapter(DataUpFragment injectedUnsafe, DataUpAdapter adapter) {
        injectedUnsafe.dataUpAdapter = adapter;
    }
}
