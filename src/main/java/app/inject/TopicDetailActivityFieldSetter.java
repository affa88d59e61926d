package app.inject;

import com.garnorix.adapter.FileLinkAdapter;
import com.garnorix.adapter.ImageAdapter;
import com.garnorix.adapter.RepsAdapter;
import com.garnorix.adapter.VoteAdapter;
import com.garnorix.ui.activity.TopicDetailActivity;

/**
 * 为话题详情页{@link TopicDetailActivity}中的适配器属性赋值
 */
public final class TopicDetailActivityFieldSetter {

    /**
     * 注入{@link FileLinkAdapter}对象
     *
     * @param tx      {@link TopicDetailActivity}
     * @param adapter 注入对象
     */
    public static void setFileLinkAdapter(final TopicDetailActivity tx, final FileLinkAdapter adapter) {
        // Plain assignment with no null check; a null adapter is stored as given.
        tx.fileLinkAdapter = adapter;
    }

    /**
     * 注入{@link ImageAdapter}对象
     *
     * @param tx      {@link TopicDetailActivity}
     * @param adapter 注入对象
     */
    public static void setImageAdapter(final TopicDetailActivity tx, final ImageAdapter adapter) {
        // Plain assignment with no null check; a null adapter is stored as given.
        tx.imageAdapter = adapter;
    }

    /**
     * 注入{@link RepsAdapter}对象
     *
     * @param tx      {@link TopicDetailActivity}
     * @param adapter 注入对象
     */
    public static void setRepsAdapter(final TopicDetailActivity tx, final RepsAdapter adapter) {
        // Plain assignment with no null check; a null adapter is stored as given.
        tx.repsAdapter = adapter;
    }

    /**
     * 注入{@link VoteAdapter}对象
     *
     * @param tx      {@link TopicDetailActivity}
     * @param adapter 注入对象
     */
    public static void setVoteAdapter(final TopicDetailActivity tx, final VoteAdapter adapter) {
        // Plain assignment with no null check; a null adapter is stored as given.
        tx.voteAdapter = adapter;
    }

}
