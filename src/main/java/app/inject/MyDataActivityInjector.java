/*
 * Single-method injection entry point that populates a MyDataActivity.
 */
package app.inject;

import com.garnorix.ui.activity.MyDataActivity;

/**
 * 向{@link MyDataActivity}注入依赖
 */
public interface MyDataActivityInjector {
	void inject(MyDataActivity activity);
}
