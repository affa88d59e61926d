/*
 * Static setters that store injected adapters on a DataClassifyChildActivity: a DataAdapter goes
 * into mAdapter and a DataClassifyTagAdapter into mTagAdapter. Each setter writes one field and
 * does nothing more.
 */
package app.inject;

import com.garnorix.adapter.DataAdapter;
import com.garnorix.adapter.DataClassifyTagAdapter;
import com.garnorix.ui.activity.DataClassifyChildActivity;

public final class DataClassifyChildFieldInjector {
    public static void injectDataAdapter(DataClassifyChildActivity instance, DataAdapter dataAdapter) {
        instance.mAdapter = dataAdapter;
    }

    public static void injectDataClassifyTagAdapter(DataClassifyChildActivity instance, DataClassifyTagAdapter dataClassifyTagAdapter) {
        instance.mTagAdapter = dataClassifyTagAdapter;
    }
}
