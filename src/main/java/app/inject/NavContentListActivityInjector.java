package app.inject;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.garnorix.ui.activity.NavContentListActivity;

public abstract class NavContentListActivityInjector<Bind extends ViewDataBinding, VM extends g.j.a.a.g.i_2> extends g.j.a.a.g.b<Bind, VM> implements h.a.c.b<Object> {
    public volatile h.a.b.b.c.a componentManager;

    public final Object lock = new Object();

    public final h.a.b.b.c.a getComponentManager() {
        // Double-checked locking. The volatile field lets the unlocked read see a fully built
        // instance. The second check under the lock stops two threads from each creating one.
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
        // NavContentListMembersInjector.
        NavContentListMembersInjector injector = (NavContentListMembersInjector) c();
        h.a.c.d.a(this);
        injector.inject((NavContentListActivity) this);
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
        // Injection runs before super.onCreate so injected fields are set before the base class's
        // setup can read them.
        inject();
        super.onCreate(savedInstanceState);
    }
}
