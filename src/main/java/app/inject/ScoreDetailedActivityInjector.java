/*
 * A single inject method for supplying a ScoreDetailedActivity's dependencies.
 */
package app.inject;

import com.garnorix.ui.activity.ScoreDetailedActivity;

public interface ScoreDetailedActivityInjector {
   void inject(ScoreDetailedActivity activity);
}
