/*
 * Declares one inject method; PointsMallBaseActivity casts its generated component to this type to
 * call it.
 */
package app.inject;

import com.garnorix.ui.activity.PointsMallActivity;

public interface PointsMallInjector {
    void inject(PointsMallActivity pointsMallActivity);
}
