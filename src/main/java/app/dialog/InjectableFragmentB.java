/*
 * Injects a GoodSeleTagFragment subclass using a Hilt fragment component created on demand. The
 * FragmentComponentManager is made once under componentLock, and generatedComponent reads through
 * it. When the fragment attaches, injectIfNecessary wraps the host context into baseContext and
 * calls inject, which hands this object to FragmentInjectorD. Since baseContext is never cleared,
 * injection happens once per instance, and the same wrapper is what getContext and the layout
 * inflater expose.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseDialogFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragmentB extends BaseDialogFragment implements GeneratedComponentManager<Object> {

    public ContextWrapper baseContext;

    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile field lets callers skip the lock once set, while the
     * second check inside componentLock prevents two managers from being built.
     */
    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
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

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return baseContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Defaults to the base class's factory when no Hilt factory is found for this fragment.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrappedContext = this.baseContext;
        // A second attach is accepted only if the stored wrapper leads back to the same activity;
        // a different activity causes IllegalStateException.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");

        injectIfNecessary();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Because one attach can reach both overloads, repeat injection is avoided by the
        // baseContext check, not by this call.
        injectIfNecessary();
    }

    public final void injectIfNecessary() {
        if (this.baseContext == null) {
            // Calls super.getContext() because the override here would yield the still-null field.
            // The assignment comes before inject() so re-entry finds it set.
            this.baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    public void inject() {
        // ClassCastException follows unless the component implements FragmentInjectorD and this
        // object really is a GoodSeleTagFragment.
        FragmentInjectorD component =  ((FragmentInjectorD) generatedComponent());
        UnsafeCasts.unsafeCast(this);
        component.inject((GoodSeleTagFragment) this);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the super inflater's context together with this fragment, so views inflated here
        // get that wrapper as their context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
