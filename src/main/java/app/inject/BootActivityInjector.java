/*
 * A one-method contract: whoever holds the dependencies passes a BootActivity to inject.
 */
package app.inject;

import com.garnorix.ui.activity.BootActivity;

/**
 * 向{@link BootActivity}注入依赖
 */
public interface BootActivityInjector {
	void inject(BootActivity activity);
}
