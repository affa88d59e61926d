/*
 * Static helper that stores a given DataAdapter reference into a DataSpeDetailActivity's
 * dataSadapter field, null included.
 */
package app.inject;

import com.garnorix.adapter.DataAdapter;
import com.garnorix.ui.activity.DataSpeDetailActivity;

public final class DataSpeDetailAdapterInjector {
    public static void injectDataAdapter(DataSpeDetailActivity dataSpeDetailActivity, DataAdapter dataAdapter) {
        dataSpeDetailActivity.dataSadapter = dataAdapter;
    }
}
