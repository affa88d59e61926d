/*
 * Writes the ReportAdapter into ReportActivity.reportAdapter, replacing any previous adapter; a
 * null target throws NullPointerException.
 */
package app.inject;

import com.garnorix.adapter.ReportAdapter;
import com.garnorix.ui.activity.ReportActivity;

public final class ReportActivityAdapterSetter {
  public static void setAdapter(ReportActivity target, ReportAdapter adapter) {
    target.reportAdapter = adapter;
  }
}
