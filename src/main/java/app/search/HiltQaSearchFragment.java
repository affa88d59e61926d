/*
 * Base for a data-binding fragment that takes its fields from a Hilt fragment component. On
 * attach, injectIfNeeded wraps the host context once, saves it in componentContext and calls
 * inject. inject casts the lazily built component to QaSearchFragmentInjector and passes this
 * fragment in as a QaSearchFragment. generatedComponent shares the same manager, and inflation and
 * ViewModel creation also go through Hilt.
 */
package app.search;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.fragment.search.QaSearchFragment;

import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltQaSearchFragment<Bind extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingFragment<Bind, VM>
        implements GeneratedComponentManager<Object> {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();


    /**
     * Null before the first attach. Once set, it marks that injection has run, and getContext
     * returns it.
     */
    public ContextWrapper componentContext;


    public final FragmentComponentManager getComponentManager() {
        // Double-checked: the first test avoids the lock after creation, and the second, under
        // componentLock, stops concurrent callers from each building a manager. volatile ensures a
        // fully built manager is seen.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * 创建一个持有Component的Holder
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void injectIfNeeded() {
        // Each onAttach overload calls this, and the null check keeps inject from running more
        // than once per instance.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        // Throws ClassCastException unless the component implements QaSearchFragmentInjector and
        // this object is a QaSearchFragment.
        QaSearchFragmentInjector fragmentInjector = ((QaSearchFragmentInjector) (generatedComponent()));
        UnsafeCasts.unsafeCast(this);
        fragmentInjector.injectQaSearchFragment((QaSearchFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null until injectIfNeeded assigns componentContext.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory viewModelFactory = DefaultViewModelFactories.getFragmentFactory(this);
        if (viewModelFactory != null) {
            return viewModelFactory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned inflater get a context wrapper bound to this
        // fragment rather than the raw host context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // If the saved wrapper belongs to activity A and the fragment is now attached to activity
        // B, findActivity returns A, which is not B, and the check fails.
        Preconditions.checkState(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        injectIfNeeded();
    }
}
