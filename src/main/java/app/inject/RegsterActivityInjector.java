/*
 * Single-method injection entry point that populates a RegsterActivity.
 */
package app.inject;

import com.garnorix.ui.activity.RegsterActivity;

/**
 * 向{@link RegsterActivity}注入依赖
 */
public interface RegsterActivityInjector {
	void inject(RegsterActivity activity);
}
