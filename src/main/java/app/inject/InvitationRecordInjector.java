/*
 * Declares a single inject method that takes an InvitationRecordActivity instance.
 */
package app.inject;

import com.garnorix.ui.activity.InvitationRecordActivity;

public interface InvitationRecordInjector {
    void inject(InvitationRecordActivity invitationRecordActivity);
}
