/*
 * Static helpers that write an ImageAdapter or RepsAdapter straight into a QADetailActivity's
 * fields, storing whatever value is passed, null included.
 */
package app.inject;

import com.garnorix.adapter.ImageAdapter;
import com.garnorix.adapter.RepsAdapter;
import com.garnorix.ui.activity.QADetailActivity;

public final class QADetailActivityFieldSetter {
	public static void setImageAdapter(QADetailActivity instance, ImageAdapter arg) {
		instance.imageAdapter = arg;
	}

	public static void setRepsAdapter(QADetailActivity instance, RepsAdapter arg) {
		instance.repsAdapter = arg;
	}
}
