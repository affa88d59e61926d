/*
 * One-method contract for injecting members into a GZServiceActivity.
 */
package app.inject;

import com.garnorix.ui.activity.GZServiceActivity;

public interface GZServiceActivityInjector {
   void inject(GZServiceActivity activity);
}
