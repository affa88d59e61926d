/*
 * Single-method injection entry point that populates a FuzzySearchFriendActivity's members.
 */
package app.inject;

import com.garnorix.ui.activity.FuzzySearchFriendActivity;

/**
 * 向{@link FuzzySearchFriendActivity}注入依赖
 */
public interface FuzzySearchFriendActivityInjector {
	void inject(FuzzySearchFriendActivity activity);
}
