/*
 * Static helpers that write an EduAdapter or ExpAdapter straight into an ExpertAuthActivity's
 * fields, storing whatever value is passed, null included.
 */
package app.inject;

import com.garnorix.adapter.EduAdapter;
import com.garnorix.adapter.ExpAdapter;
import com.garnorix.ui.activity.ExpertAuthActivity;

public final class ExpertAuthActivityFieldSetter {
	public static void setEduAdapter(ExpertAuthActivity instance, EduAdapter arg) {
		instance.eduAdapter = arg;
	}

	public static void setExpAdapter(ExpertAuthActivity instance, ExpAdapter arg) {
		instance.expAdapter = arg;
	}
}
