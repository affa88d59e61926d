/*
 * ReportActivityBase casts its generated component to this type before injecting.
 */
package app.inject;

import com.garnorix.ui.activity.ReportActivity;

/**
 * 向{@link ReportActivity}注入依赖
 */
public interface ReportActivityInjector {
	void inject(ReportActivity activity);
}
