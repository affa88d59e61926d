/*
 * Contract the component must implement so that HiltSpeDataSearchFragment.inject can pass it a
 * SpeDataSearchFragment.
 */
package app.search;

import com.garnorix.ui.fragment.search.SpeDataSearchFragment;

public interface SpeDataSearchFragmentInjector {
    void injectSpeDataSearchFragment(SpeDataSearchFragment fragment);
}
