/*
 * Static helper that stores an InvRecordAdapter reference in an InvitationRecordActivity's
 * invRecordAdapter field, replacing any earlier value, null included.
 */
package app.inject;

import com.garnorix.adapter.InvRecordAdapter;
import com.garnorix.ui.activity.InvitationRecordActivity;

public final class InvitationRecordAdapterInjector {
    public static void injectInvRecordAdapter(InvitationRecordActivity invitationRecordActivity, InvRecordAdapter invRecordAdapter) {
        invitationRecordActivity.invRecordAdapter = invRecordAdapter;
    }
}
