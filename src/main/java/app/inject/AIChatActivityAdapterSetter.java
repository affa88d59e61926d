/*
 * Stores the given AIChatMsgAdapter directly in AIChatActivity.mAdapter, overwriting any previous
 * value; a null adapter is stored as given.
 */
package app.inject;

import com.garnorix.adapter.AIChatMsgAdapter;
import com.garnorix.ui.activity.AIChatActivity;

public final class AIChatActivityAdapterSetter {
  public static void setAdapter(AIChatActivity target, AIChatMsgAdapter adapter) {
    target.mAdapter = adapter;
  }
}
