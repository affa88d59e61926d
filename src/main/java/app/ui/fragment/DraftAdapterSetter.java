/*
 * Puts the given DraftAdapter into the draftAdapter field of a DraftListFragment, overwriting any
 * earlier value without a null check.
 */
package app.ui.fragment;

import com.garnorix.adapter.DraftAdapter;

public final class DraftAdapterSetter {

    public static void setDraftAdapter(DraftListFragment t, DraftAdapter adapter) {
        t.draftAdapter = adapter;
    }
}
