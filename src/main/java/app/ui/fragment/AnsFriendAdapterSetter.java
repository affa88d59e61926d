/*
 * Stores the given AnsFriendAdapter in the fragment's ansFriendAdapter field, replacing any
 * earlier value; a null argument is stored as null.
 */
package app.ui.fragment;

import com.garnorix.adapter.AnsFriendAdapter;

public final class AnsFriendAdapterSetter {

    public static void setAnsFriendAdapter(InviteFriendFragment t, AnsFriendAdapter adapter) {
        t.ansFriendAdapter = adapter;
    }
}
