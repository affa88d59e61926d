/*
 * Assigns the given DataSearchResultAdapter to the DataSearchFragment's dataSadapter field,
 * replacing whatever that field held before.
 */
package app.search;

import com.garnorix.adapter.DataSearchResultAdapter;
import com.garnorix.ui.fragment.search.DataSearchFragment;

public final class DataSearchFragmentBinder {
    public static void bindAdapter(DataSearchFragment fragment, DataSearchResultAdapter adapter) {
        fragment.dataSadapter = adapter;
    }
}
