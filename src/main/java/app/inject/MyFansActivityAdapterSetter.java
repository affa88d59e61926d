/*
 * Assigns a Foucadapter directly to MyFansActivity.foucadapter, replacing whatever adapter was
 * there before.
 */
package app.inject;

import com.garnorix.adapter.Foucadapter;
import com.garnorix.ui.activity.MyFansActivity;

public final class MyFansActivityAdapterSetter {
  public static void setAdapter(MyFansActivity target, Foucadapter adapter) {
    target.foucadapter = adapter;
  }
}
