/*
 * Base for ResetPassWordActivity that wires in Hilt injection. onCreate calls injectActivity,
 * which obtains the component from generatedComponent; getComponentManager creates the
 * ActivityComponentManager on first use and returns the same one afterwards. The component, cast
 * to ResetPassWordActivityInjector, populates the activity before the superclass's onCreate runs.
 */
package app.inject;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.ui.base.BaseActivity;
import app.ui.base.BaseViewModel;
import com.garnorix.ui.activity.ResetPassWordActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ResetPassWordActivityBase<Bind extends ViewDataBinding, VM extends BaseViewModel> extends
		BaseActivity<Bind, VM> implements GeneratedComponentManager<Object> {

	/**
	 * 依赖注入器对象
	 */
	public volatile ActivityComponentManager componentManager;

	/**
	 * 依赖注入器同步锁
	 */
	public final Object componentManagerLock = new Object();

	/**
	 * 获取依赖注入组装容器
	 */
	public final ActivityComponentManager getComponentManager() {
		if (componentManager == null) {
			synchronized (componentManagerLock) {
				if (componentManager == null) {
					// Rechecked inside the lock so concurrent first calls still produce exactly
					// one manager.
					componentManager = createComponentManager();
				}
			}
		}
		return componentManager;
	}

	/**
	 * 创建依赖注入组装容器
	 */
	public ActivityComponentManager createComponentManager() {
		// Reached at most once per instance through getComponentManager; a subclass may override
		// it to supply another manager.
		return new ActivityComponentManager(this);
	}

	/**
	 * 依赖注入实现方法
	 */
	public void injectActivity() {
		// Throws ClassCastException if the generated component does not implement
		// ResetPassWordActivityInjector.
		ResetPassWordActivityInjector injector = (ResetPassWordActivityInjector) generatedComponent();
		UnsafeCasts.unsafeCast(this);
		injector.inject((ResetPassWordActivity) this);
	}

	@Override
	public final Object generatedComponent() {
		return getComponentManager().generatedComponent();
	}

	/**
	 * 优先返回依赖注入提供的Factory，为空时使用父类默认的Factory
	 */
	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		ViewModelProvider.Factory factory = DefaultViewModelFactories.getActivityFactory(this);
		if (factory != null) {
			return factory;
		}
		return super.getDefaultViewModelProviderFactory();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before super.onCreate so injected members exist when BaseActivity's onCreate
		// runs.
		injectActivity();
		super.onCreate(savedInstanceState);
	}
}
