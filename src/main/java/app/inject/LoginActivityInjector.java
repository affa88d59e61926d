/*
 * Single-method injection entry point that populates a LoginActivity.
 */
package app.inject;

import com.garnorix.ui.activity.LoginActivity;

/**
 * 向{@link LoginActivity}注入依赖
 */
public interface LoginActivityInjector {
	void inject(LoginActivity activity);
}
