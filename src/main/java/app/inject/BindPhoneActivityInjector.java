/*
 * A one-method contract: whoever holds the dependencies passes a BindPhoneActivity to inject.
 */
package app.inject;

import com.garnorix.ui.activity.BindPhoneActivity;

/**
 * 向{@link BindPhoneActivity}注入依赖
 */
public interface BindPhoneActivityInjector {
	void inject(BindPhoneActivity activity);
}
