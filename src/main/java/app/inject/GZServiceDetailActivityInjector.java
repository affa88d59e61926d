/*
 * One-method contract for injecting members into a GZServiceDetailActivity.
 */
package app.inject;

import com.garnorix.ui.activity.GZServiceDetailActivity;

public interface GZServiceDetailActivityInjector {
   void inject(GZServiceDetailActivity activity);
}
