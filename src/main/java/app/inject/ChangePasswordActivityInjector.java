/*
 * A one-method contract: whoever holds the dependencies passes a ChangePasswordActivity to inject.
 */
package app.inject;

import com.garnorix.ui.activity.ChangePasswordActivity;

/**
 * 向{@link ChangePasswordActivity}注入依赖
 */
public interface ChangePasswordActivityInjector {
	void inject(ChangePasswordActivity activity);
}
