/*
 * Base class for VIPActivity that injects its dependencies at creation time. onCreate calls
 * inject, which obtains the activity component through a lazily built ActivityComponentManager,
 * casts it to VIPActivityInjector and passes this activity in. generatedComponent and
 * getDefaultViewModelProviderFactory use the same manager.
 */
package app.inject;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.activity.VIPActivity;

public abstract class VipActivityInjector<Bind extends ViewDataBinding, VM extends app.ui.base.BaseViewModel> extends app.ui.base.BaseActivity<Bind, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * Double-checked creation on the volatile field: cheap unlocked reads once the field is set,
     * and a single manager if first calls race.
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void inject() {
        // The cast throws ClassCastException unless the component implements VIPActivityInjector.
        // The downcast throws unless this object is a VIPActivity.
        VIPActivityInjector injector = (VIPActivityInjector) generatedComponent();
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
        injector.inject((VIPActivity) this);
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        androidx.lifecycle.ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate so that injected fields exist when the superclass's
        // onCreate executes.
        inject();
        super.onCreate(savedInstanceState);
    }
}
