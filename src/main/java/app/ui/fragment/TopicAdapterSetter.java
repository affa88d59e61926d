package app.ui.fragment;

import com.garnorix.adapter.TopicAdapter;

public final class TopicAdapterSetter {

    /**
     * Stores the adapter directly in the fragment's qAadapter field.
     */
    public static void setTopicAdapter(TopicListFragment t, TopicAdapter adapter) {
        t.qAadapter = adapter;
    }
}
