/*
 * Single-method injection entry point that populates a TopicDetailActivity.
 */
package app.inject;

import com.garnorix.ui.activity.TopicDetailActivity;

/**
 * 向{@link TopicDetailActivity}注入依赖
 */
public interface TopicDetailActivityInjector2 {
	void inject(TopicDetailActivity activity);
}
