/*
 * Assigns the given DataSadapter to a DataDownFragment's dataSadapter field, nothing more.
 */
package app.injection.data;

import com.garnorix.adapter.DataSadapter;

public final class DataAdapterBinder {
    public static void bindDataAdapter(DataDownFragment injectedUnsafe, DataSadapter dataAdapter) {
        injectedUnsafe.dataSadapter = dataAdapter;
    }
}
