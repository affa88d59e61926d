/*
 * Static setter that places an injected SfAdapter into a SearchAllResultActivity's sfAdapter
 * field.
 */
package app.inject;

import com.garnorix.adapter.SfAdapter;
import com.garnorix.ui.activity.SearchAllResultActivity;

public final class SearchAllResultFieldInjector {
    public static void injectSfAdapter(SearchAllResultActivity instance, SfAdapter sfAdapter) {
        instance.sfAdapter = sfAdapter;
    }
}
