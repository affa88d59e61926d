/*
 * A one-method contract: whoever holds the dependencies passes a ChangeMobileActivity to inject.
 */
package app.inject;

import com.garnorix.ui.activity.ChangeMobileActivity;

/**
 * 向{@link ChangeMobileActivity}注入依赖
 */
public interface ChangeMobileActivityInjector {
	void inject(ChangeMobileActivity activity);
}
