/*
 * Declares one method to inject dependencies into a ScanQRCodeLoginActivity.
 */
package app.inject;

import com.garnorix.ui.activity.ScanQRCodeLoginActivity;

public interface ScanQRCodeLoginActivityInjector {
   void inject(ScanQRCodeLoginActivity activity);
}
