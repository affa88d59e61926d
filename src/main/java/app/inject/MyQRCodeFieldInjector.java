/*
 * Static setter that stores an injected LabelAdapter in a MyQRCodeActivity's labelAdapter field.
 */
package app.inject;

import com.garnorix.adapter.LabelAdapter;
import com.garnorix.ui.activity.MyQRCodeActivity;

public final class MyQRCodeFieldInjector {
    public static void injectLabelAdapter(MyQRCodeActivity instance, LabelAdapter labelAdapter) {
        instance.labelAdapter = labelAdapter;
    }
}
