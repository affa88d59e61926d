/*
 * Static setter that places an injected DataSadapter into a DataRetrievalActivity's dataSadapter
 * field.
 */
package app.inject;

import com.garnorix.adapter.DataSadapter;
import com.garnorix.ui.activity.DataRetrievalActivity;

public final class DataRetrievalFieldInjector {
    public static void injectDataSadapter(DataRetrievalActivity instance, DataSadapter dataSadapter) {
        instance.dataSadapter = dataSadapter;
    }
}
