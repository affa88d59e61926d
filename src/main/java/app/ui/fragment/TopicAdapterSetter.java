package app.ui.fragment;

import com.garnorix.adapter.TopicAdapter;

public final class TopicAdapterSetter {

    /**
     * Stores the adapter directly in the fragment's adapter field.
     */
    public static void setTopicAdapter(TopicListFragment t, TopicAdapter adapter) {
        t.adapter = adapter;
    }
}
