/*
 * Single-method injection entry point that populates an InviteFriendsActivity.
 */
package app.inject;

import com.garnorix.ui.activity.InviteFriendsActivity;

/**
 * 向{@link InviteFriendsActivity}注入依赖
 */
public interface InviteFriendsInjector {
	void inject(InviteFriendsActivity activity);
}
