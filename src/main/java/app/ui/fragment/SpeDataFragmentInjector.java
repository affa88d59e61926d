/*
 * Implemented by the generated component to fill the members of a SpeDataFragment, a class from
 * another package.
 */
package app.ui.fragment;

import com.garnorix.ui.fragment.SpeDataFragment;

/**
 * 由生成的组件实现，用于注入SpeDataFragment
 */
public interface SpeDataFragmentInjector   {
    void inject(SpeDataFragment fragment);
}
