package app.inject;

import android.os.Bundle;

import com.garnorix.ui.activity.UpGradeActivity;

public abstract class UpGradeActivityInjector extends f.b.k.d implements h.a.c.b<Object> {
    public volatile h.a.b.b.c.a componentManager;

    public final Object lock = new Object();

    public final h.a.b.b.c.a getComponentManager() {
        // Double-checked locking. The volatile field makes the unlocked read see a fully built
        // instance. The locked recheck stops duplicate creation.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public h.a.b.b.c.a createComponentManager() {
        return new h.a.b.b.c.a(this);
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    public void inject() {
        // This cast throws ClassCastException if c() returns an object that does not implement
        // UpGradeActivityInjector2.
        UpGradeActivityInjector2 injector = (UpGradeActivityInjector2) c();
        h.a.c.d.a(this);
        injector.inject((UpGradeActivity) this);
    }

    @Override
    public f.t.f0.b getDefaultViewModelProviderFactory() {
        f.t.f0.b factory = h.a.b.b.b.a.a(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields are set before base setup reads them.
        inject();
        super.onCreate(savedInstanceState);
    }
}
