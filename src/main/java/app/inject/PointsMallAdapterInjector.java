/*
 * Static helpers that each assign one adapter reference, a MallFilterAdapter or a MallsAdapter, to
 * its own PointsMallActivity field; the two calls are independent and can run in either order.
 */
package app.inject;

import com.garnorix.adapter.MallFilterAdapter;
import com.garnorix.adapter.MallsAdapter;
import com.garnorix.ui.activity.PointsMallActivity;

public final class PointsMallAdapterInjector {
    public static void injectMallFilterAdapter(PointsMallActivity pointsMallActivity, MallFilterAdapter mallFilterAdapter) {
        pointsMallActivity.mallFilterAdapter = mallFilterAdapter;
    }

    public static void injectMallsAdapter(PointsMallActivity pointsMallActivity, MallsAdapter mallsAdapter) {
        pointsMallActivity.mallsAdapter = mallsAdapter;
    }
}
