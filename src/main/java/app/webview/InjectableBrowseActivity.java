/*
 * Builds a Hilt activity component lazily and uses it to fill the fields of OpenUrlActivity.
 * getComponentManager creates the ActivityComponentManager once under componentLock, and
 * generatedComponent reads the component through it. onCreate calls injectActivity before the base
 * class's onCreate, so the injected fields are already set when that setup runs.
 */
package app.webview;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.garnorix.ui.browse.OpenUrlActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableBrowseActivity<Bind extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<Bind, VM> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Double-checked locking: once the volatile field is set, callers skip the lock, and the
     * recheck inside it stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = createComponentManager();
                }
            }
        }
        return component;
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public void injectActivity() {
        // Both casts throw ClassCastException unless the component implements
        // OpenUrlActivityInjector and this object is an OpenUrlActivity.
        OpenUrlActivityInjector bind = ((OpenUrlActivityInjector) generatedComponent());
        UnsafeCasts.unsafeCast(this);
        bind.inject((OpenUrlActivity) this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Falls back to the base class's default factory when the Hilt lookup returns null.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        injectActivity();
        super.onCreate(savedInstanceState);
    }
}
