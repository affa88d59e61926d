/*
 * A one-method contract: whoever holds the dependencies passes a SearchAllResultActivity to
 * inject.
 */
package app.inject;

import com.garnorix.ui.activity.SearchAllResultActivity;

/**
 * 向{@link SearchAllResultActivity}注入依赖
 */
public interface SearchAllResultActivityInjector {
	void inject(SearchAllResultActivity activity);
}
