/*
 * Base class for UpGradeActivity that adds Hilt field injection on top of AppCompatActivity rather
 * than the app's BaseActivity. onCreate calls inject, which gets the component from a lazily
 * created ActivityComponentManager, casts it to UpGradeActivityInjector2 and injects this
 * activity. generatedComponent and the view-model factory share that manager.
 */
package app.inject;

import android.os.Bundle;

import com.garnorix.ui.activity.UpGradeActivity;

public abstract class UpGradeActivityInjector extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

    public final Object lock = new Object();

    /**
     * An unlocked volatile read followed by a locked re-check means only one manager is built when
     * threads race on first use.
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
        // ClassCastException results if the component lacks UpGradeActivityInjector2, or if this
        // object is not an UpGradeActivity.
        UpGradeActivityInjector2 injector = (UpGradeActivityInjector2) generatedComponent();
        dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
        injector.inject((UpGradeActivity) this);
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
        // Comes before super.onCreate so that AppCompatActivity's creation runs with injected
        // fields already set.
        inject();
        super.onCreate(savedInstanceState);
    }
}
