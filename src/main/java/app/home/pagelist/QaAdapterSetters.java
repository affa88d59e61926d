/*
 * Static setters that write each injected adapter directly into its matching HomePageListFragment
 * field, replacing any value already there; they rely on package access to those fields, and a
 * null value is stored as given.
 */
package app.home.pagelist;

import com.garnorix.adapter.QAGridAdapter;
import com.garnorix.adapter.QAadapter;
import com.garnorix.adapter.QaTagAdapter;

/**
 * Sets the injected adapters on a {@link HomePageListFragment}.
 */
public final class QaAdapterSetters {

    public static void setQaAdapter(HomePageListFragment instance, QAadapter value) {

        instance.mAdapter = value;
    }

    public static void setQaGridAdapter(HomePageListFragment instance, QAGridAdapter value) {

        instance.mQAGridAdapter = value;
    }

    public static void setQaTagAdapter(HomePageListFragment instance, QaTagAdapter value) {

        instance.qaTagAdapter = value;
    }
}
