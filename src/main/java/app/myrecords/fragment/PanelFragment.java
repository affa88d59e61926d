/*
 * Lazily builds a Hilt fragment component manager and injects the fragment's members the first
 * time it is attached. Both onAttach overloads call super first and then injectIfNeeded. That
 * method wraps super.getContext(), stores the result in hostContext and injects through the
 * component as an InformationRecordsFragment. getContext, the layout inflater and the default
 * ViewModel factory all go through this component-aware wrapping.
 */
package app.myrecords.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;

/**
 * Base fragment that owns a component manager and injects its
 * dependencies once the fragment is attached.
 */
public abstract class PanelFragment<Bind extends ViewDataBinding, VM extends BaseViewModel>
        extends BaseBindingFragment<Bind, VM>
        implements dagger.hilt.internal.GeneratedComponentManager<Object> {

    /**
     * Null until the first attach and never reset afterwards; getContext returns it, so that
     * method yields null before attach.
     */
    public ContextWrapper hostContext;
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager component;
    public final Object componentLock = new Object();

    /**
     * Double-checked locking: the volatile field skips the lock once it is set, and the second
     * check under componentLock keeps two threads from creating two managers.
     */
    public final dagger.hilt.android.internal.managers.FragmentComponentManager getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) component = createComponent();
            }
        }
        return component;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponent() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    public final void injectIfNeeded() {
        // Only the first attach wraps the context and injects.
        if (hostContext == null) {
            // Needs super.onAttach to have run first, so that super.getContext() is the host's
            // context and not null.
            hostContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectMembers();
        }
    }

    public void injectMembers() {
        // Holds only when the component implements PanelInjector and this object is an
        // InformationRecordsFragment; any other subclass fails the cast below.
        PanelInjector injector = (PanelInjector) generatedComponent();
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
        injector.inject((InformationRecordsFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public Context getContext() {
        return hostContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory f = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        return f != null ? f : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A repeat attach must come from the same activity that is behind the stored hostContext;
        // any other activity fails this check rather than keeping the earlier injection.
        dagger.hilt.internal.Preconditions.checkState(
                hostContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(hostContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
