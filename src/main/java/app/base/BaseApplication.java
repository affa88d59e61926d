package app.base;

import android.app.Application;

import com.garnorix.MyAppcation;

/**
 * Base application that builds the app-level component on demand and injects itself at startup.
 */
abstract public class BaseApplication extends Application implements h.a.c.b<Object> {
    public final h.a.b.b.c.c component = new h.a.b.b.c.c(new h.a.b.b.c.d() {
        @Override
        public Object get() {
            AppComponent.Builder builder = AppComponent.builder();
            // The context module is given this application instance, so the graph's context is the
            // application.
            builder.contextModule(new h.a.b.b.d.a(BaseApplication.this));
            return builder.build();
        }
    });

    public final h.a.b.b.c.c getComponent() {
        return component;
    }

    @Override
    public final Object c() {
        return getComponent().c();
    }

    @Override
    public void onCreate() {
        ((AppInjector) c()).injectApp((MyAppcation) h.a.c.d.a(this));
        super.onCreate();
    }
}
