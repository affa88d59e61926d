/*
 * Assigns the given SpecialDataSadapter to a SpeDataSearchFragment's specialDataSadapter field,
 * replacing whatever that field held before.
 */
package app.search;

import com.garnorix.adapter.SpecialDataSadapter;
import com.garnorix.ui.fragment.search.SpeDataSearchFragment;

public final class SpeDataSearchFragmentAdapterBinder {
    public static void bindAdapter(SpeDataSearchFragment fragment, SpecialDataSadapter adapter) {
        fragment.specialDataSadapter = adapter;
    }
}
