/*
 * Component entry point that fills the injected fields of OpenUrlActivity.
 */
package app.webview;

import com.garnorix.ui.browse.OpenUrlActivity;

public interface OpenUrlActivityInjector {
    void inject(OpenUrlActivity activity);
}
