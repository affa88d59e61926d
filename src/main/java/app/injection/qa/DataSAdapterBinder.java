/*
 * Assigns the given DataSadapter to a DataLoveFragment's dataSadapter field, nothing more.
 */
package app.injection.qa;

import com.garnorix.adapter.DataSadapter;

public final class DataSAdapterBinder {
    public static void bindDataSAdapter(DataLoveFragment injectedUnsafe, DataSadapter dataAdapter) {
        injectedUnsafe.dataSadapter = dataAdapter;
    }
}
