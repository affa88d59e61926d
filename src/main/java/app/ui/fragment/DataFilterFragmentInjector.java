/*
 * Implemented by the generated component to fill the members of a DataFilterFragment, a class from
 * another package.
 */
package app.ui.fragment;

import com.garnorix.ui.fragment.DataFilterFragment;

/**
 * 由生成的组件实现，用于注入DataFilterFragment
 */
public interface DataFilterFragmentInjector   {
    void inject(DataFilterFragment fragment);
}
