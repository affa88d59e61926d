/*
 * A one-method contract: whoever holds the dependencies passes a DataClassifyChildActivity to
 * inject.
 */
package app.inject;

import com.garnorix.ui.activity.DataClassifyChildActivity;

/**
 * 向{@link DataClassifyChildActivity}注入依赖
 */
public interface DataClassifyChildActivityInjector {
	void inject(DataClassifyChildActivity activity);
}
