/*
 * Single-method injection entry point that populates an ExpertAuthActivity.
 */
package app.inject;

import com.garnorix.ui.activity.ExpertAuthActivity;

/**
 * 向{@link ExpertAuthActivity}注入依赖
 */
public interface ExpertAuthActivityInjector {
	void inject(ExpertAuthActivity activity);
}
