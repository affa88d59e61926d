/*
 * Hands an injected SpecialDataSadapter to a SearchResultSpeDataActivity through
 * setSpecialAdapter, so whatever that setter does also runs at injection time.
 */
package app.inject;

import com.garnorix.adapter.SpecialDataSadapter;
import com.garnorix.ui.activity.SearchResultSpeDataActivity;

public final class SearchResultSpeDataFieldInjector {
    public static void injectSpecialDataSadapter(SearchResultSpeDataActivity instance, SpecialDataSadapter specialDataSadapter) {
        instance.setSpecialAdapter(specialDataSadapter);
    }
}
