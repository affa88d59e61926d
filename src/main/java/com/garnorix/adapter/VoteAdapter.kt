/*
 * Binds each option's name, vote count and voted mark, plus a ProgressBar scaled against the
 * maxVote field.
 */
package com.garnorix.adapter

import android.widget.ProgressBar
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.garnorix.R
import com.garnorix.bean.TopicOptionDTO

/**
 * Options of a topic's vote: each row shows the option, its vote count and its share of all votes
 * ([maxVote], the total over the options); the option the user voted for is marked.
 */
class VoteAdapter : BaseQuickAdapter<TopicOptionDTO, BaseViewHolder>(R.layout.vote_listitem, ArrayList()) {

    /**
     * Read as rows bind, so set it before the data. At 0 every bar is empty.
     */
    var maxVote = 0

    override fun convert(holder: BaseViewHolder, item: TopicOptionDTO) {
        holder.setText(R.id.tv_option, item.itemName)
        holder.setText(R.id.tv_count, item.voteCount.toString())
        holder.setVisible(R.id.img_voted, item.sele)
        val progress = holder.getView<ProgressBar>(R.id.pb_vote)
        // max goes first because setProgress clamps to the max in force. Otherwise 30 against a
        // new max of 40 would be cut to an old max of 20.
        progress.max = maxVote
        progress.progress = item.voteCount
    }
}
