/*
 * Static helper that assigns a DTypeAdapter to a DraftsBoxActivity's dTypeAdapter field,
 * overwriting any earlier value.
 */
package app.inject;

import com.garnorix.adapter.DTypeAdapter;
import com.garnorix.ui.activity.DraftsBoxActivity;

public final class DraftsBoxAdapterInjector {
    public static void injectDTypeAdapter(DraftsBoxActivity draftsBoxActivity, DTypeAdapter dTypeAdapter) {
        draftsBoxActivity.dTypeAdapter = dTypeAdapter;
    }
}
