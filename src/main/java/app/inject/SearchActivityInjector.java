/*
 * A one-method contract: whoever holds the dependencies passes a SearchActivity to inject.
 */
package app.inject;

import com.garnorix.ui.activity.SearchActivity;

/**
 * 向{@link SearchActivity}注入依赖
 */
public interface SearchActivityInjector {
	void inject(SearchActivity activity);
}
