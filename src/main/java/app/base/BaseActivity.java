package app.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.garnorix.MainActivity;

import app.ui.base.BaseBindingActivity;
import app.ui.base.BaseViewModel;
import f.t.f0;

/**
 * Base for activities whose dependencies are injected from a lazily created per-activity
 * component.
 */
public abstract class BaseActivity<Bind extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingActivity<Bind, VM> implements h.a.c.b<Object> {
    /**
     * Volatile so the unsynchronized null check in getComponent sees a fully built instance
     * written by another thread.
     */
    public volatile h.a.b.b.c.a component;

    public final Object componentLock = new Object();

    /**
     * Returns the component manager, creating it on first use
     * (double-checked locking on componentLock).
     */
    public final h.a.b.b.c.a getComponent() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    // The second null check inside the lock stops two racing threads from each
                    // creating a component.
                    component = createComponent();
                }
            }
        }
        return component;
    }

    /**
     * Creates the component manager for this activity.
     */
    public h.a.b.b.c.a createComponent() {
        // Subclasses may override this to supply a different component; it runs at most once per
        // activity instance.
        return new h.a.b.b.c.a(this);
    }

    /**
     * Inject Activity
     * use in onCreate()
     */
    public void injectActivity() {
        ((ActivityInjector) c()).injectMainActivity((MainActivity) h.a.c.d.a(this));
    }

    @Override
    public final Object c() {
        return getComponent().c();
    }

    @Override
    public f0.b getDefaultViewModelProviderFactory() {
        // Falls back to the inherited factory only when this call returns null.
        f0.b factory = h.a.b.b.b.a.a(this);
        if (factory != null) return factory;
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so injected fields are already set by the time the
        // superclass setup uses them.
        injectActivity();
        super.onCreate(savedInstanceState);
    }
}
