/*
 * Static helpers that each assign one adapter reference to a DynamicDetailActivity field; each
 * setter touches only its own field, so the two can run in either order.
 */
package app.inject;

import com.garnorix.adapter.ImageAdapter;
import com.garnorix.adapter.RepsAdapter;
import com.garnorix.ui.activity.DynamicDetailActivity;

public final class DynamicDetailAdapterInjector {
    public static void injectImageAdapter(DynamicDetailActivity dynamicDetailActivity, ImageAdapter imageAdapter) {
        dynamicDetailActivity.imageAdapter = imageAdapter;
    }

    public static void injectRepsAdapter(DynamicDetailActivity dynamicDetailActivity, RepsAdapter repsAdapter) {
        dynamicDetailActivity.repsAdapter = repsAdapter;
    }
}
