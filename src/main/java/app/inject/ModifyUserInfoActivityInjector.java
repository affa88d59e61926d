/*
 * Single-method injection entry point that populates a ModifyUserInfoActivity.
 */
package app.inject;

import com.garnorix.ui.activity.ModifyUserInfoActivity;

/**
 * 向{@link ModifyUserInfoActivity}注入依赖
 */
public interface ModifyUserInfoActivityInjector {
	void inject(ModifyUserInfoActivity activity);
}
