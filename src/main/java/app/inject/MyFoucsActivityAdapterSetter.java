/*
 * Assigns a Foucadapter directly to MyFoucsActivity.foucadapter, overwriting the previous value
 * without any checks.
 */
package app.inject;

import com.garnorix.adapter.Foucadapter;
import com.garnorix.ui.activity.MyFoucsActivity;

public final class MyFoucsActivityAdapterSetter {
  public static void setAdapter(MyFoucsActivity target, Foucadapter adapter) {
    target.foucadapter = adapter;
  }
}
