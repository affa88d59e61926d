/*
 * Static helpers that each store one adapter reference, a FileLinkAdapter, ImageAdapter or
 * RepsAdapter, in the matching field of an InformationDetailActivity. Each call overwrites only
 * its own field, so the three are independent and can run in any order, and a null argument is
 * stored as it is.
 */
package app.inject;

import com.garnorix.adapter.FileLinkAdapter;
import com.garnorix.adapter.ImageAdapter;
import com.garnorix.adapter.RepsAdapter;
import com.garnorix.ui.activity.InformationDetailActivity;

public final class InformationDetailAdapterInjector {
    public static void injectFileLinkAdapter(InformationDetailActivity informationDetailActivity, FileLinkAdapter fileLinkAdapter) {
        informationDetailActivity.fileLinkAdapter = fileLinkAdapter;
    }

    public static void injectImageAdapter(InformationDetailActivity informationDetailActivity, ImageAdapter imageAdapter) {
        informationDetailActivity.imageAdapter = imageAdapter;
    }

    public static void injectRepsAdapter(InformationDetailActivity informationDetailActivity, RepsAdapter repsAdapter) {
        informationDetailActivity.repsAdapter = repsAdapter;
    }
}
