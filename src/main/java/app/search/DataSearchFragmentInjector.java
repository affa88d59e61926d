/*
 * Contract the fragment component must implement so that HiltDataSearchFragment.inject can hand it
 * a DataSearchFragment.
 */
package app.search;

import com.garnorix.ui.fragment.search.DataSearchFragment;

public interface DataSearchFragmentInjector {

    void injectDataSearchFragment(DataSearchFragment fragment);
}
