/*
 * Base activity that connects Hilt's activity component to the app's data-binding activity base.
 * The component manager is created once and cached, generatedComponent() hands out the component
 * it holds, and onCreate injects this activity through ActivityInjector before the superclass
 * onCreate runs. It also prefers Hilt's ViewModel factory over the superclass default when one is
 * found.
 */
package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.garnorix.MainActivity;

import app.ui.base.BaseViewModel;
import androidx.lifecycle.ViewModelProvider;

public abstract class BaseActivity<Bind extends ViewDataBinding, VM extends BaseViewModel> extends app.ui.base.BaseActivity<Bind, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * volatile so that the unlocked first null check in getComponent sees a fully built manager
     * published by another thread.
     */
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;

    /**
     * Lock used only while creating component; final so every thread synchronizes on the same
     * object.
     */
    public final Object componentLock = new Object();

    /**
     * Returns the component manager, creating it on first use
     * (double-checked locking on componentLock).
     */
    public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Creates the component manager for this activity.
     */
    public dagger.hilt.android.internal.managers.ActivityComponentManager createComponent() {
        return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
    }

    /**
     * Inject Activity
     * use in onCreate()
     */
    public void injectActivity() {
        ((ActivityInjector) generatedComponent()).injectMainActivity((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    /**
     * The object returned here is cast to ActivityInjector in injectActivity, so the activity
     * component must implement that interface or injection fails with a ClassCastException.
     */
    @Override
    public final Object generatedComponent() {
        // Goes through getComponent, so the first call here also creates the manager.
        return getComponent().generatedComponent();
    }

    /**
     * The Hilt lookup reaches the activity component through its ActivityEntryPoint; the
     * superclass factory is used only when that lookup returns null.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    /**
     * injectActivity casts this to MainActivity, so onCreate expects the running activity to be a
     * MainActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate so that any code reached from the superclass
        // onCreate already sees the injected fields.
        injectActivity();
        super.onCreate(savedInstanceState);
    }
}
