/*
 * Writes the given MyMsgAdapter into a MyMsgFragment's myMsgAdapter field, replacing any earlier
 * value, null included.
 */
package app.ui.fragment;

import com.garnorix.adapter.MyMsgAdapter;

public final class MyMsgAdapterSetter {

    public static void setMyMsgAdapter(MyMsgFragment t, MyMsgAdapter adapter) {
        t.myMsgAdapter = adapter;
    }
}
