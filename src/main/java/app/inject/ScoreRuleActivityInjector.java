/*
 * A single-method contract: inject receives the ScoreRuleActivity whose fields are to be filled.
 */
package app.inject;

import com.garnorix.ui.activity.ScoreRuleActivity;

/**
 * The generated component implements this so it can inject the fields of a ScoreRuleActivity.
 */
public interface ScoreRuleActivityInjector {
    void inject(ScoreRuleActivity scoreRuleActivity);
}
