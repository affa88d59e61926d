/*
 * Puts the AnsFriendAdapter straight into FuzzySearchFriendActivity.ansFriendAdapter, replacing
 * any earlier adapter; neither argument is checked for null.
 */
package app.inject;

import com.garnorix.adapter.AnsFriendAdapter;
import com.garnorix.ui.activity.FuzzySearchFriendActivity;

public final class FuzzySearchFriendAdapterSetter {
  public static void setAdapter(FuzzySearchFriendActivity target, AnsFriendAdapter adapter) {
    target.ansFriendAdapter = adapter;
  }
}
