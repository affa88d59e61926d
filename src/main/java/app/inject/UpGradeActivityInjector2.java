/*
 * Single-method injection entry point that populates an UpGradeActivity.
 */
package app.inject;

import com.garnorix.ui.activity.UpGradeActivity;

/**
 * 向{@link UpGradeActivity}注入依赖
 */
public interface UpGradeActivityInjector2 {
	void inject(UpGradeActivity activity);
}
