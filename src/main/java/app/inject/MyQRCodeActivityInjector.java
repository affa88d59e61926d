/*
 * A one-method contract: whoever holds the dependencies passes a MyQRCodeActivity to inject.
 */
package app.inject;

import com.garnorix.ui.activity.MyQRCodeActivity;

/**
 * 向{@link MyQRCodeActivity}注入依赖
 */
public interface MyQRCodeActivityInjector {
	void inject(MyQRCodeActivity activity);
}
