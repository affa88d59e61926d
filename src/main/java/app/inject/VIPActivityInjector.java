/*
 * Single-method injection entry point that populates a VIPActivity.
 */
package app.inject;

import com.garnorix.ui.activity.VIPActivity;

/**
 * 向{@link VIPActivity}注入依赖
 */
public interface VIPActivityInjector {
	void inject(VIPActivity activity);
}
