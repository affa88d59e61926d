package app.inject;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.mvvm.core.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.garnorix.ui.activity.SearchResultQaActivity;

public abstract class SearchResultQaActivityBase<Bind extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<Bind, VM> implements h.a.c.b<Object> {
   /**
    * Volatile so a fully built component is visible to other threads without taking the lock.
    */
   public volatile h.a.b.b.c.a component;
   public final Object lock = new Object();

   @Override
   public final Object c() {
      return this.getComponent().c();
   }

   public final h.a.b.b.c.a getComponent() {
      // Double-checked locking builds the component at most once per activity instance.
      if (this.component == null) {
         synchronized (this.lock) {
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }
      return this.component;
   }

   public h.a.b.b.c.a createComponent() {
      return new h.a.b.b.c.a(this);
   }

   public void injectMembers() {
      // The object from c() must implement SearchResultQaMembersInjector, or this cast throws
      // ClassCastException.
      SearchResultQaMembersInjector injector = (SearchResultQaMembersInjector) this.c();
      h.a.c.d.a(this);
      injector.inject((SearchResultQaActivity) this);
   }

   @Override
   public f.t.f0.b getDefaultViewModelProviderFactory() {
      f.t.f0.b factory = h.a.b.b.b.a.a(this);
      // Falls back to the inherited factory when no custom factory is returned.
      return factory != null ? factory : super.getDefaultViewModelProviderFactory();
   }

   @Override
   public void onCreate(Bundle bundle) {
      // Injection runs before super.onCreate so injected fields are set before base setup uses
      // them.
      this.injectMembers();
      super.onCreate(bundle);
   }
}
