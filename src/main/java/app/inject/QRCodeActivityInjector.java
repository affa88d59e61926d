/*
 * Single-method injection entry point that populates a QRCodeActivity.
 */
package app.inject;

import com.garnorix.ui.activity.QRCodeActivity;

/**
 * 向{@link QRCodeActivity}注入依赖
 */
public interface QRCodeActivityInjector {
	void inject(QRCodeActivity activity);
}
