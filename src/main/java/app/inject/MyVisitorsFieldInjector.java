/*
 * Static setter that stores an injected VistorAdapter in a MyVisitorsActivity's vistorAdapter
 * field.
 */
package app.inject;

import com.garnorix.adapter.VistorAdapter;
import com.garnorix.ui.activity.MyVisitorsActivity;

public final class MyVisitorsFieldInjector {
    public static void injectVistorAdapter(MyVisitorsActivity instance, VistorAdapter vistorAdapter) {
        instance.vistorAdapter = vistorAdapter;
    }
}
