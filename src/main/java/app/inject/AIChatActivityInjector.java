/*
 * AIChatActivityBase casts its Hilt component to this interface to inject AIChatActivity.
 */
package app.inject;

import com.garnorix.ui.activity.AIChatActivity;

public interface AIChatActivityInjector {
   void inject(AIChatActivity activity);
}
