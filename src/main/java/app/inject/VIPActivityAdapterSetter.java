/*
 * Stores the VIPPriceAdapter directly in VIPActivity.mAdapter, overwriting the old value.
 */
package app.inject;

import com.garnorix.adapter.VIPPriceAdapter;
import com.garnorix.ui.activity.VIPActivity;

public final class VIPActivityAdapterSetter {
  public static void setAdapter(VIPActivity target, VIPPriceAdapter adapter) {
    target.mAdapter = adapter;
  }
}
