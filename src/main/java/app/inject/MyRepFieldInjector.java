/*
 * Static setter that places an injected RepTypeAdapter into a MyRepActivity's repTypeAdapter
 * field.
 */
package app.inject;

import com.garnorix.adapter.RepTypeAdapter;
import com.garnorix.ui.activity.MyRepActivity;

public final class MyRepFieldInjector {
    public static void injectRepTypeAdapter(MyRepActivity instance, RepTypeAdapter repTypeAdapter) {
        instance.repTypeAdapter = repTypeAdapter;
    }
}
