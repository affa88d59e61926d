/*
 * Abstract base that injects DataFilterFragment, a class from another package, when the fragment
 * attaches. Each onAttach overload calls inject after the superclass has attached, so
 * super.getContext() is available. A non-null contextWrapper marks the work as done. The first
 * call therefore wraps the context and then asks the component, cast to
 * DataFilterFragmentInjector, to fill the members. The component comes from one
 * FragmentComponentManager that is created lazily and kept in componentInstance. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory all go through Hilt, so both views
 * and ViewModels are built from the injected graph.
 */
package app.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;
import com.garnorix.ui.fragment.DataFilterFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * 在附加时为DataFilterFragment完成依赖注入的基类
 */
public abstract class HiltInjectedDataFilterFragment<Bind extends ViewDataBinding,VM extends BaseViewModel> extends BaseBindingFragment<Bind,VM> implements GeneratedComponentManager<Object> {

    public final Object componentLock = new Object();
    public volatile FragmentComponentManager componentInstance;
    public ContextWrapper contextWrapper;

    /**
     * The first null test avoids locking once the manager exists. The repeated test inside
     * synchronized ensures only one thread calls createComponent, and volatile makes the stored
     * manager visible to other threads.
     */
    public final FragmentComponentManager getComponent() {
        if (componentInstance == null) {
            synchronized (componentLock) {
                if (componentInstance == null) {
                    componentInstance = createComponent();
                }
            }
        }
        return componentInstance;
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    public FragmentComponentManager createComponent() {
        return new FragmentComponentManager(this);
    }

    public final void inject() {
        // Guards against double injection. If onAttach(Context) and onAttach(Activity) both run,
        // the second call finds the wrapper set and returns.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            injectMembers();
        }
    }

    public void injectMembers() {
        DataFilterFragmentInjector injectParentInterface = (DataFilterFragmentInjector) generatedComponent();
        UnsafeCasts.unsafeCast(this);
        // Fails with ClassCastException unless the subclass really is a DataFilterFragment.
        injectParentInterface.inject((DataFilterFragment) this);
    }

    @Override
    public Context getContext() {
        return contextWrapper;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
       // Prefers Hilt's fragment factory; falls back to the inherited factory only when Hilt
       // returns none.
       ViewModelProvider.Factory factory=DefaultViewModelFactories.getFragmentFactory(this);
       if(factory!=null){
           return factory;
       }
       return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapperContext = contextWrapper;
        // Allows a repeat attach only if the stored wrapper resolves to the same activity. A null
        // wrapper means this is the first attach, which always passes.
        Preconditions.checkState(wrapperContext == null || FragmentComponentManager.findActivity(wrapperContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        inject();
    }

}
