/*
 * Abstract activity base that lazily creates an ActivityComponentManager and, in onCreate before
 * the superclass runs, casts the generated component to PopularContentInjector to inject this
 * activity; the cast of this to PopularContentActivity throws for any other subclass.
 */
package app.inject;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import com.garnorix.ui.activity.PopularContentActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PopularContentBaseActivity<Bind extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<Bind, VM> implements GeneratedComponentManager<Object> {

    /**
     * Volatile and written only inside the lock, so a thread that finds it non-null also sees the
     * completed manager.
     */
    public volatile ActivityComponentManager component;
    public final Object lock = new Object();

    public final ActivityComponentManager getComponent() {
        // Double-checked locking: the outer check avoids the lock after creation, and the inner
        // check stops a second manager being built by a racing thread.
        if (this.component == null) {
            synchronized (this.lock) {
                if (this.component == null) {
                    this.component = createComponent();
                }
            }
        }
        return this.component;
    }

    public ActivityComponentManager createComponent() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
        // The superclass factory is returned only when the Hilt lookup gives null.
        return factory == null ? super.getDefaultViewModelProviderFactory() : factory;
    }

    // Injects this activity's fields through the generated component.
    public void injectMembers() {
        PopularContentInjector entryPoint = (PopularContentInjector) this.generatedComponent();
        UnsafeCasts.unsafeCast(this);
        entryPoint.inject((PopularContentActivity) this);
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Runs ahead of super.onCreate so the injected fields exist before the base class setup
        // runs.
        injectMembers();
        super.onCreate(bundle);
    }
}
