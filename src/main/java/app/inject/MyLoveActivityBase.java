/*
 * Injects MyLoveActivity through Hilt before BaseActivity's set-up runs. onCreate calls
 * injectMembers, which takes the component from generatedComponent, casts it to
 * MyLoveActivityInjector and passes it this activity; BaseActivity.onCreate then runs
 * createViewModel and the init hooks. getComponent builds a single ActivityComponentManager on
 * first use and keeps it in component for later calls. View models come from Hilt's activity
 * factory when it returns one.
 */
package app.inject;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;

import com.garnorix.ui.activity.MyLoveActivity;

public abstract class MyLoveActivityBase<Bind extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<Bind, VM> implements dagger.hilt.internal.GeneratedComponentManager<Object> {
   /**
    * Volatile so a fully built component is visible to other threads without taking the lock.
    */
   public volatile dagger.hilt.android.internal.managers.ActivityComponentManager component;
   /**
    * Monitor used only by getComponent; final, so all threads synchronize on one object.
    */
   public final Object lock = new Object();

   @Override
   public final Object generatedComponent() {
      return this.getComponent().generatedComponent();
   }

   public final dagger.hilt.android.internal.managers.ActivityComponentManager getComponent() {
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

   /**
    * Can be overridden to supply another manager; getComponent calls it at most once per instance.
    */
   public dagger.hilt.android.internal.managers.ActivityComponentManager createComponent() {
      return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
   }

   public void injectMembers() {
      // The object from generatedComponent() must implement MyLoveActivityInjector, or this cast throws
      // ClassCastException.
      MyLoveActivityInjector injector = (MyLoveActivityInjector) this.generatedComponent();
      dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      // Casting this throws ClassCastException unless the running activity is a MyLoveActivity, so
      // this base fits only as that activity's superclass.
      injector.inject((MyLoveActivity) this);
   }

   @Override
   public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      androidx.lifecycle.ViewModelProvider.Factory factory = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this);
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
