/*
 * AIChatHistoryActivityBase casts its Hilt component to this interface to inject the activity.
 */
package app.inject;

import com.garnorix.ui.activity.AIChatHistoryActivity;

public interface AIChatHistoryActivityInjector {
   void inject(AIChatHistoryActivity activity);
}
