/*
 * Base Application that owns the app-wide component: a component manager created with the instance
 * holds a supplier that builds AppComponent. onCreate injects the application through AppInjector
 * before the superclass onCreate runs. The casts there require the component to implement
 * AppInjector and the running application to be a MyAppcation.
 */
package app.base;

import android.app.Application;

import com.garnorix.MyAppcation;

abstract public class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    /**
     * The supplier builds AppComponent with an ApplicationContextModule wrapping this application,
     * so the component can hand out the application context; the manager obtains the component
     * from this supplier.
     */
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager component = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            AppComponent.Builder builder = AppComponent.builder();
            builder.contextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));
            return builder.build();
        }
    });

    public final dagger.hilt.android.internal.managers.ApplicationComponentManager getComponent() {
        return component;
    }

    /**
     * The result is cast to AppInjector in onCreate, which requires AppComponent to implement that
     * interface.
     */
    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public void onCreate() {
        ((AppInjector) generatedComponent()).injectApp((MyAppcation) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        // Injection runs first, so the fields of MyAppcation are set before the superclass
        // onCreate.
        super.onCreate();
    }
}
