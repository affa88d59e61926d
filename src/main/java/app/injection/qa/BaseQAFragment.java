package app.injection.qa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseViewModel;
import f.t.f0;
import h.a.b.b.c.e_2;

/**
 * Subclasses must be ArticleLoveFragment, or the cast in inject() throws ClassCastException at
 * attach.
 */
public abstract class BaseQAFragment<Bind extends ViewDataBinding, VM extends BaseViewModel> extends BaseBindingFragment<Bind, VM> implements h.a.c.b<Object> {
    public volatile e_2 componentManager;
    public ContextWrapper hostContext;
    public final Object lock;

    public BaseQAFragment() {
        this.lock = new Object();
    }

    /**
     * Double-checked locking: volatile makes the assigned manager visible to other threads, so
     * createComponentManager runs at most once per instance.
     */
    public final e_2 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    public e_2 createComponentManager() {
        return new e_2(this);
    }

    /**
     * A null hostContext marks "not yet injected", so both onAttach overloads can call this and
     * inject runs only once.
     */
    public final void injectIfNeeded() {
        if (this.hostContext == null) {
            this.hostContext = e_2.b(super.getContext(), this);
            inject();
        }
    }

    // Hands this fragment to the generated component for member injection
    public void inject() {
        // The component must implement QAInjector, or this cast throws ClassCastException.
        QAInjector injector = (QAInjector) c();
        h.a.c.d.a(this);
        injector.injectQA((ArticleLoveFragment) this);
    }

    @Override
    public final Object c() {
        return getComponentManager().c();
    }

    /**
     * Returns null until the first attach sets hostContext; it never falls back to super's
     * context.
     */
    @Override
    public Context getContext() {
        return this.hostContext;
    }

    @Override
    public f0.b getDefaultViewModelProviderFactory() {
        f0.b defaultFactory = h.a.b.b.b.a.c(this);
        // Uses super's factory only when the lookup returns null.
        return defaultFactory != null ? defaultFactory : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(e_2.d(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper context = this.hostContext;
        // Passes on the first attach, when hostContext is null, or on reattach to the same
        // activity. Any other activity fails the check.
        h.a.c.c.c(context == null || e_2.e(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
    }
}
