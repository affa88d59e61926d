/*
 * Contract the component must implement for HiltQaSearchFragment.inject to pass it a
 * QaSearchFragment.
 */
package app.search;

import com.garnorix.ui.fragment.search.QaSearchFragment;

public interface QaSearchFragmentInjector {
    void injectQaSearchFragment(QaSearchFragment fragment);
}
