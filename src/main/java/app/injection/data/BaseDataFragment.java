/*
 * Gives a data-binding fragment Hilt member injection for DataDownFragment. On first attach,
 * injectIfNeeded wraps the host context, stores the wrapper in hostContext and has the lazily
 * created component inject the fragment; from then on getContext returns that wrapper. Both
 * onAttach overloads go through the same guard, so injection runs once per instance. Layout
 * inflaters and the default ViewModel factory are also routed through Hilt.
 */
package app.injection.data;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class BaseDataFragment<Bind extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<Bind, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * Volatile so the unlocked null check in getComponentManager sees a fully built manager once
     * another thread has published it.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Null until the first attach; once set, it also marks injection as done for this instance.
     */
    public ContextWrapper hostContext;
    public final Object lock;

    public BaseDataFragment() {
        this.lock = new Object();
    }

    public final FragmentComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                // Checked again under the lock so threads that both passed the first check still
                // create only one manager.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public final void injectIfNeeded() {
        if (this.hostContext == null) {
            // Uses super.getContext(), the real host context, because this class's getContext
            // returns hostContext, which is still null here. The field is set before inject(), so
            // if inject throws, later calls skip injection.
            this.hostContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            inject();
        }
    }

    // Hands this fragment to the generated component for member injection
    public void inject() {
        FragmentInjector injector = (FragmentInjector) generatedComponent();
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
        // Throws ClassCastException unless the concrete subclass is a DataDownFragment.
        injector.injectDataDown((DataDownFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        return this.hostContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this);
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.hostContext;
        // On the first attach hostContext is null and the check passes; a later attach must be to
        // the activity the stored wrapper came from, and then injectIfNeeded below does nothing.
        dagger.hilt.internal.Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
