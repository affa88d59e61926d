/*
 * Gives each fragment its own component manager on first use and injects its members once at
 * attach time. The context, the layout inflater and the default view-model factory all come from
 * that component. Subclasses only fill in initView and, if needed, initListener.
 */
package com.garnorix.ui.fragment.base;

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

/**
 * Base of the Find tab's parts in com.garnorix.ui.fragment.f (view model first, then binding). Like
 * the Hilt bases of app.home.pagelist it takes its members and view-model factory from the fragment
 * component; initData first runs initView and initListener.
 */
public abstract class BaseFragment<VM extends BaseViewModel, Bind extends ViewDataBinding> extends BaseBindingFragment<Bind, VM>
        implements GeneratedComponentManager<Object> {

    /** Implemented by the fragment component: sets the members of a fragment on this base. */
    public interface Injector {
        /**
         * generatedComponent must implement this interface, or the cast in injectOnce throws on
         * attach.
         */
        void injectInto(BaseFragment<?, ?> fragment);
    }

    /**
     * volatile together with componentLock lets the double-checked creation in generatedComponent
     * build only one manager, even across threads.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Set at the first attach and never cleared in this class; while it is null, injection has not
     * yet run.
     */
    private ContextWrapper componentContext;

    public abstract void initView();

    public void initListener() {
    }

    @Override
    public void initData() {
        // A subclass that overrides initData must call super to keep both steps, in this order.
        initView();
        initListener();
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) componentManager = new FragmentComponentManager(this);
            }
        }
        return componentManager.generatedComponent();
    }

    private void injectOnce() {
        // Both onAttach overloads call this, and androidx's onAttach(Context) also calls
        // onAttach(Activity) when there is a host activity, so this check stops a second
        // injection.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            ((Injector) generatedComponent()).injectInto(this);
        }
    }

    @Override
    public Context getContext() {
        // Null until the first attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the superclass factory when Hilt gives none.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        injectOnce();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Views this fragment inflates get a context that also wraps the component.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }
}
