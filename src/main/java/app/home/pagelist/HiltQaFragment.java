/*
 * Gives a data-binding fragment Hilt member injection and wraps the contexts it hands out. On
 * attach, injectOnce wraps the base context, stores the wrapper, then passes the fragment to the
 * component cast to QaFragmentInjector. That component comes from a FragmentComponentManager built
 * lazily under a lock, and getContext returns the stored wrapper.
 */
package app.home.pagelist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base fragment that wraps its context and injects {@link QaFragment} when attached.
 */
public abstract class HiltQaFragment<Bind extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<Bind, VM> implements GeneratedComponentManager<Object> {
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile field lets threads skip the lock once a manager exists,
     * and the inner check stops two racing threads from each creating one.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void injectOnce() {
        // A non-null contextWrapper marks injection as done, so a repeat attach or the second
        // onAttach overload returns here without injecting again.
        if (contextWrapper == null) {
            // super.getContext() is needed because this class's getContext returns contextWrapper,
            // still null here; storing the wrapper first means getContext already returns it while
            // the injector runs.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectFragment();
        }
    }

    public void injectFragment() {
        // Throws ClassCastException unless the component implements QaFragmentInjector and this
        // object is a QaFragment.
        QaFragmentInjector injector = (QaFragmentInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        injector.injectInto((QaFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Null until injectOnce has run on attach.
        ContextWrapper wrapper = contextWrapper;
        return wrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the default factory when Hilt provides none for this fragment.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Context wrappedContext = FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this);
        return LayoutInflater.from(wrappedContext);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on first attach, when contextWrapper is null; later it passes only if the wrapper
        // resolves to this same activity, else checkState fails before injectOnce runs.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectOnce();
    }

}
