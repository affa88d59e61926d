/*
 * Writes the ScoreDetailAdapter into ScoreDetailedActivity.scoreDetailAdapter, replacing any
 * earlier one; a null adapter is stored as given.
 */
package app.inject;

import com.garnorix.adapter.ScoreDetailAdapter;
import com.garnorix.ui.activity.ScoreDetailedActivity;

public final class ScoreDetailedActivityAdapterSetter {
  public static void setAdapter(ScoreDetailedActivity target, ScoreDetailAdapter adapter) {
    target.scoreDetailAdapter = adapter;
  }
}
