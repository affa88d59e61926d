/*
 * Shows a paged list of AnswerRecord rows, each with its own nested list of UserAnswer replies,
 * and turns taps on either level into like, reply, edit, delete, report, profile and best-answer
 * actions. replyType, set through setReplyType, decides which id field of a record or reply is
 * sent to InteractionRepository. setReplyType also copies the value into
 * AnswerTextBinder.answerMode and the repository so they agree with the adapter. A row is drawn in
 * two steps: data binding created in onItemViewHolderCreated and filled in convert, then
 * RepVH.bindData for background, best-answer button and replies. Repository callbacks switch to
 * the main thread with runOnUiThread before touching views.
 */
package com.garnorix.adapter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ActivityHelper
import app.util.ToastUtils2
import app.binding.adapter.AnswerTextBinder
import app.callback.ConfirmCallback
import app.databinding.AnswerRecordBinding
import app.event.PayResultEvent
import app.ui.adapter.AnswerHelper
import app.net.request.InteractionRepository
import app.dialog.ConfirmDialog
import app.dialog.MessageDialog
import app.dialog.ReplyFragment
import app.util2.PrefsStore
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hm.river.mylibrary.net.OnDataBackService
import com.ruffian.library.widget.RFrameLayout
import com.ruffian.library.widget.RTextView
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import com.garnorix.MyAppcation
import com.garnorix.R
import com.garnorix.bean.AnswerRecord
import com.garnorix.bean.UserAnswer
import com.garnorix.bean.local.ReportIntent
import com.garnorix.ui.activity.PersonHomeActivity
import com.garnorix.ui.activity.ReportActivity
import org.greenrobot.eventbus.EventBus

/**
 * Starts with an empty ArrayList of records. LoadMoreModule supplies loadMoreModule, which
 * updateLoadMoreState drives.
 */
class RepsAdapter(repsAdapterRepo: InteractionRepository) : BaseQuickAdapter<AnswerRecord, RepsAdapter.RepVH>(R.layout.reps_listitem, ArrayList<AnswerRecord>()), LoadMoreModule {
    private var repo: InteractionRepository = repsAdapterRepo
    /**
     * Passed with replyType to every ReplyFragment through setReplyTarget. It stays empty until
     * the caller assigns it.
     */
    public var sourceId: String = ""
    /**
     * Stays -1 until setReplyType is called. While it is not 1, 2, 4, 5 or 6, toggleLike,
     * getCommentId and getReplyId all produce an empty id.
     */
    private var replyType: Int = -1
    /**
     * One flag for all rows, read by bindData on every bind and cleared once a best answer is
     * confirmed.
     */
    private var showBestAnswer: Boolean = false

    /**
     * Each holder owns a separate RepSecondAdapter and RecyclerView for its replies, so rows never
     * share a reply adapter; a holder is rebound to different records as the list scrolls.
     */
    inner class RepVH(view: View) : BaseViewHolder(view) {
        private var secondAdapter: RepSecondAdapter = RepSecondAdapter()
        private var tvCommentContent: TextView
        private var tvBestAnswer: RTextView
        private var secondRecycler: RecyclerView

        init {
            tvCommentContent = view.findViewById(R.id.commentContent)
            tvBestAnswer = view.findViewById(R.id.best_answer)
            val contentContainer: RFrameLayout = view.findViewById(R.id.contentContainer)

            secondRecycler = view.findViewById(R.id.sec_recy)
            secondRecycler.apply {
                // A transparent divider of size 10 serves only as spacing between replies.
                addItemDecoration(HorizontalDividerItemDecoration.Builder(MyAppcation.instance.applicationContext).size(10).colorResId(R.color.trans).build())
                layoutManager = LinearLayoutManager(context)
                adapter = secondAdapter
            }
            // This registers the outer adapter's child-click listener as well as this holder's
            // reply listener. Each new holder sets the outer one again, so the last holder created
            // handles taps for every row, reading the record from the adapter's data by position.
            bindClickListeners()
        }

        /**
         * On confirm, the answer id goes to fetchAnswer. On success, showBestAnswer is cleared and
         * the whole list redrawn, so the button disappears from every row. A failure or login
         * timeout leaves everything as it was.
         */
        private fun showBestAnswerConfirm(answerId: String) {
            val activity = ActivityHelper.getActivity(context) as FragmentActivity
            val builder = ConfirmDialog.createWithTip("是否确认推荐为最佳答案？")
            builder.callback = object : ConfirmCallback {
                override fun confirm() {
                    repo.fetchAnswer(answerId, object : OnDataBackService<String>() {
                        override fun loginTimeout() {
                        }

                        override fun onFailed(error: String) {
                        }

                        override fun onSuccess(t: String) {
                            showBestAnswer = false
                            // A full redraw is used because showBestAnswer affects every row, not
                            // just the tapped one.
                            activity.runOnUiThread { this@RepsAdapter.notifyDataSetChanged() }
                        }
                    })
                }

                override fun cancel() {
                }
            }
            builder.show(activity.supportFragmentManager, "")
        }

        /**
         * liked is true when the current likeFlag is 2 and is passed as is to updateLike. The id
         * comes from replyType and level: for example, replyType 4 sends a reply's replyId but a
         * record's articleCommentId.
         */
        private fun toggleLike(flag: Int, item: AnswerRecord?, subItem: UserAnswer?, position: Int, secondLevel: Boolean) {
            val liked = flag == 2
            var targetId: String? = null
            if (replyType == 1) {
                if (secondLevel) {
                    if (subItem != null) targetId = subItem.questionAnswerReplyId
                } else {
                    if (item != null) targetId = item.questionsAnswerId
                }
            } else if (replyType == 2) {
                if (secondLevel) {
                    if (subItem != null) targetId = subItem.id
                } else {
                    if (item != null) targetId = item.id
                }
            } else if (replyType == 4) {
                if (secondLevel) {
                    if (subItem != null) targetId = subItem.replyId
                } else {
                    if (item != null) targetId = item.articleCommentId
                }
            } else if (replyType == 5) {
                if (secondLevel) {
                    if (subItem != null) targetId = subItem.replyId
                } else {
                    if (item != null) targetId = item.informationCommentId
                }
            } else if (replyType == 6) {
                if (secondLevel) {
                    if (subItem != null) targetId = subItem.replyId
                } else {
                    if (item != null) targetId = item.dynamicCommentId
                }
            }
            // A null item or an unmapped replyType sends an empty id.
            repo.updateLike(liked, targetId ?: "", secondLevel, LikeResultCallback(secondLevel, position))
        }

        /**
         * Keeps the level and position from the click so onSuccess knows which list to change.
         * position indexes secondAdapter for replies and the outer data for records.
         */
        internal inner class LikeResultCallback(private val secondLevel: Boolean, private val position: Int) : OnDataBackService<Boolean>() {
            // The clicked reply is captured when the callback is created, since the holder may be
            // rebound to another row before the response arrives.
            private val target: Any? = if (secondLevel) secondAdapter.data.getOrNull(position) else null
            override fun loginTimeout() {
            }

            override fun onFailed(error: String) {
            }

            /**
             * t is the like state from the response; the change is posted to the main thread
             * because it touches adapters.
             */
            override fun onSuccess(t: Boolean) {
                val activity = ActivityHelper.getActivity(this@RepsAdapter.context) as FragmentActivity
                activity.runOnUiThread(LikeUpdateTask(t))
            }

            internal inner class LikeUpdateTask(private val likedFlag: Boolean) : Runnable {
                override fun run() {
                    if (secondLevel) {
                        // The reply captured at click time is updated. It is redrawn only if this
                        // holder's reply adapter still holds it.
                        val item = target as? UserAnswer ?: return
                        item.likeFlag = if (likedFlag) 2 else 1
                        // likeCount is a numeric string moved by one: "5" with likedFlag true
                        // becomes "6", with false "4". It must parse as Int.
                        if (likedFlag) item.likeCount = (item.likeCount.toInt() + 1).toString() else item.likeCount = (item.likeCount.toInt() - 1).toString()
                        val index = secondAdapter.data.indexOf(item)
                        if (index >= 0) secondAdapter.notifyItemChanged(index, item)
                    } else {
                        // The record is looked up by the click position at the time the response
                        // arrives.
                        val item = this@RepsAdapter.data[position]
                        item.likeFlag = if (likedFlag) 2 else 1
                        if (likedFlag) item.likeCount = (item.likeCount.toInt() + 1).toString() else item.likeCount = (item.likeCount.toInt() - 1).toString()
                        // Passing the record as payload sends the redraw to the payload convert,
                        // which rebinds only the data binding and skips bindData.
                        this@RepsAdapter.notifyItemChanged(position, item)
                    }
                }
            }
        }

        /**
         * Hands the fragment the target type, sourceId and either the record or the reply with its
         * level. The PublishCallback object overrides nothing, so the adapter takes no action
         * after publishing.
         */
        private fun showReplyDialog(item: AnswerRecord?, subItem: UserAnswer?, position: Int, secondLevel: Boolean) {
            val activity = ActivityHelper.getActivity(context) as FragmentActivity
            val fragment = ReplyFragment()
            fragment.setReplyTarget(replyType, sourceId)
            fragment.setAnswerInfo(item, subItem, secondLevel)
            fragment.callback = object : ReplyFragment.PublishCallback {}
            fragment.show(activity.supportFragmentManager, "")
        }

        /**
         * Null user id or text become empty strings. The ReportIntent, with content type 7,
         * travels to ReportActivity under the "reportbean" extra.
         */
        private fun openReport(userId: String?, content: String?) {
            val bean = ReportIntent()
            bean.reportedUserId = userId.orEmpty()
            bean.contentTitle = content.orEmpty()
            bean.setContentType(7)
            val intent = Intent(this@RepsAdapter.context, ReportActivity::class.java)
            intent.putExtra("reportbean", bean)
            context.startActivity(intent)
        }

        /**
         * For replyType 1 the record's answer is edited, otherwise its comment. The id comes from
         * getCommentId, so it follows the same type mapping as delete.
         */
        private fun showEditCommentDialog(item: AnswerRecord) {
            val activity = ActivityHelper.getActivity(context) as FragmentActivity
            val content = if (replyType == 1) item.answer else item.comment
            val fragment = ReplyFragment.newInstance(modifyCommentId = getCommentId(item), editContent = content)
            fragment.setReplyTarget(replyType, sourceId)
            fragment.show(activity.supportFragmentManager, "")
        }

        /**
         * The reply is passed with the level flag true so the fragment treats it as a reply. Its
         * id comes from getReplyId.
         */
        private fun showEditReplyDialog(subItem: UserAnswer) {
            val activity = ActivityHelper.getActivity(context) as FragmentActivity
            val fragment = ReplyFragment.newInstance(modifyCommentId = getReplyId(subItem), editContent = subItem.comment)
            fragment.setAnswerInfo(null, subItem, true)
            fragment.setReplyTarget(replyType, sourceId)
            fragment.show(activity.supportFragmentManager, "")
        }

        private fun bindClickListeners() {
            // Holds the holder, because inside the anonymous listeners this refers to the
            // listener.
            val that = this

            this@RepsAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val item = this@RepsAdapter.data[position]
                    when (view.id) {
                        R.id.tv_repy_one -> that.showReplyDialog(item, null, position, false)
                        R.id.llEdit -> that.showEditCommentDialog(item)
                        R.id.tv_good_one -> that.toggleLike(item.likeFlag, item, null, position, false)
                        R.id.jubao_one -> {
                            val topicContent = if (replyType == 1) item.answer else item.comment
                            that.openReport(item.userId, topicContent)
                        }

                        R.id.one_img, R.id.tv_one_name -> openPersonHome(item.userId)
                        R.id.ivDelete -> showDeleteCommentDialog(item)
                        // The best-answer id is always questionsAnswerId, whatever replyType is.
                        R.id.best_answer -> showBestAnswerConfirm(item.questionsAnswerId)
                    }
                }
            })

            // Reply taps go to this holder's own adapter, so subItem always comes from this row's
            // replies.
            secondAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    val subItem = secondAdapter.data[position]
                    when (view.id) {
                        // For a reply, the holder's layoutPosition (the outer row) is passed, not
                        // the reply's index.
                        R.id.tv_repy_sec -> that.showReplyDialog(null, subItem, layoutPosition, true)
                        R.id.llEdit -> that.showEditReplyDialog(subItem)
                        // Here the reply's index in secondAdapter is passed; LikeResultCallback
                        // uses it to capture the reply.
                        R.id.tv_good_sec -> that.toggleLike(subItem.likeFlag, null, subItem, position, true)
                        R.id.jubao_sec -> that.openReport(subItem.userId, subItem.comment)
                        R.id.sec_img, R.id.tv_sec_name -> openPersonHome(subItem.userId)
                        R.id.ivDelete -> showDeleteReplyDialog(subItem, secondAdapter)
                    }
                }
            })
        }

        /**
         * Runs after the data-binding pass in convert. deleteFlag 1 gives the grey background and
         * any other value white. The row's replies go to its own reply adapter through
         * AnswerHelper.
         */
        fun bindData(bean: AnswerRecord) {
            if (bean.deleteFlag == 1) {
                tvCommentContent.setBackgroundResource(R.drawable.shape_f5f5f5_5dp)
            } else {
                tvCommentContent.setBackgroundResource(R.drawable.shape_ffffff_5dp)
            }
            if (showBestAnswer) {
                tvBestAnswer.visibility = View.VISIBLE
            } else {
                tvBestAnswer.visibility = View.GONE
            }
            AnswerHelper.bindAnswers(bean.userAnswer, secondAdapter)
        }
    }

    /**
     * Confirm sends the getCommentId id to deleteByType. A failure shows the error as a toast on
     * the main thread. Success changes no list data here; it only posts a PayResultEvent on the
     * default EventBus, leaving any refresh to its subscribers.
     */
    private fun showDeleteCommentDialog(item: AnswerRecord) {
        val activity = ActivityHelper.getActivity(context) as FragmentActivity
        val dialog = MessageDialog("确定删除该评论吗？")
        dialog.setOnConfirmListener(object : MessageDialog.ConfirmListener {
            override fun onConfirm() {
                repo.deleteByType(getCommentId(item), object : OnDataBackService<Boolean>() {
                    override fun loginTimeout() {
                    }

                    override fun onFailed(error: String) {
                        activity.runOnUiThread { ToastUtils2.showToast(context, error) }
                    }

                    override fun onSuccess(t: Boolean) {
                        EventBus.getDefault().post(PayResultEvent())
                    }
                })
            }
        })
        dialog.show(activity.supportFragmentManager, "")
    }

    /**
     * The adapter passed in is the reply list the tap came from. On success the reply stays in
     * that list: its deleteFlag is set to 1 and that reply adapter alone is redrawn.
     */
    private fun showDeleteReplyDialog(item: UserAnswer, adapter: RepSecondAdapter) {
        val activity = ActivityHelper.getActivity(context) as FragmentActivity
        val dialog = MessageDialog("确定删除该回复吗？")
        dialog.setOnConfirmListener(object : MessageDialog.ConfirmListener {
            override fun onConfirm() {
                repo.deleteReplyByType(getReplyId(item), object : OnDataBackService<Boolean>() {
                    override fun loginTimeout() {
                    }

                    override fun onFailed(error: String) {
                        activity.runOnUiThread { ToastUtils2.showToast(context, error) }
                    }

                    override fun onSuccess(t: Boolean) {
                        item.deleteFlag = 1
                        activity.runOnUiThread { adapter.notifyDataSetChanged() }
                    }
                })
            }
        })
        dialog.show(activity.supportFragmentManager, "")
    }

    private fun openPersonHome(userId: String?) {
        // The user id goes under the "ID" extra and may be null.
        context.startActivity(Intent(context, PersonHomeActivity::class.java).apply { putExtra("ID", userId) })
    }

    /**
     * Type 6 uses the same ids as toggleLike. An unmapped replyType makes edit and delete send
     * "".
     */
    private fun getCommentId(bean: AnswerRecord): String {
        return when (replyType) {
            1 -> bean.questionsAnswerId
            2 -> bean.id
            4 -> bean.articleCommentId
            5 -> bean.informationCommentId
            6 -> bean.dynamicCommentId
            else -> ""
        }
    }

    /**
     * Mirrors getCommentId for replies: for example, replyType 5 sends informationCommentReplyId
     * to deleteReplyByType or the edit dialog.
     */
    private fun getReplyId(subItem: UserAnswer): String {
        return when (replyType) {
            1 -> subItem.questionAnswerReplyId
            2 -> subItem.id
            4 -> subItem.articleCommentReplyId
            5 -> subItem.informationCommentReplyId
            6 -> subItem.replyId
            else -> ""
        }
    }

    override fun onItemViewHolderCreated(viewHolder: RepVH, viewType: Int) {
        // Creates the binding once per row view. The view keeps it, and both convert overloads
        // fetch it with getBinding.
        DataBindingUtil.bind<AnswerRecordBinding>(viewHolder.itemView)
    }

    public fun getReplyType(): Int {
        return replyType
    }

    /**
     * replyType is also pushed into AnswerTextBinder and the repository, so a later type change
     * affects rows bound after it as well as new requests.
     */
    public fun setReplyType(type: Int) {
        replyType = type
        AnswerTextBinder.answerMode = type
        repo.setType(type)
    }

    public fun isShowBestAnswer(): Boolean {
        return showBestAnswer
    }

    public fun setShowBestAnswer(showBestAnswer: Boolean) {
        // Rows pick up the new value only when next bound; no redraw is triggered here.
        this.showBestAnswer = showBestAnswer
    }

    public override fun convert(helper: RepVH, item: AnswerRecord ) {
        // answerMode is set again before every bind because AnswerTextBinder holds one value
        // shared by all rows.
        AnswerTextBinder.answerMode = replyType
        val binding = DataBindingUtil.getBinding<AnswerRecordBinding>(helper.itemView)
        if (binding != null) {
            binding.setAnswerRecord(item)
            binding.setKeyword(PrefsStore.userId)
            // Applies the bound values at once instead of waiting for the next frame, before
            // bindData runs.
            binding.executePendingBindings()
        }
        helper.bindData(item)
    }

    /** Binds the adapter to its list before the list gets it, so setEmptyView can inflate into it. */
    fun onRecyclerViewAttached(view: RecyclerView) {
        onAttachedToRecyclerView(view)
    }

    /**
     * Payload path used by the like update: payloads[0] must be an AnswerRecord. Only the data
     * binding is refreshed; background, best-answer button and replies keep their last state.
     */
    public override fun convert(helper: RepVH, item: AnswerRecord, payloads: List<Any>) {
        AnswerTextBinder.answerMode = replyType
        val binding = DataBindingUtil.getBinding<AnswerRecordBinding>(helper.itemView)
        if (binding != null) {
            binding.setAnswerRecord(payloads[0] as AnswerRecord)
            binding.setKeyword(PrefsStore.userId)
            binding.executePendingBindings()
        }
    }

    /**
     * For example, 20 loaded of 45 completes the page and allows another load, while 45 of 45 ends
     * loading.
     */
    public fun updateLoadMoreState(currentCount: Int, total: Int) {
        if (currentCount < total) {
            loadMoreModule.loadMoreComplete()
        } else {
            loadMoreModule.loadMoreEnd()
        }
    }

    init {
        // Only these outer-row ids reach the child-click listener set in bindClickListeners.
        // llEdit and ivDelete are also the ids handled in the reply listener.
        addChildClickViewIds(R.id.tv_repy_one, R.id.llEdit, R.id.ivDelete, R.id.jubao_one, R.id.tv_good_one, R.id.best_answer, R.id.one_img, R.id.tv_one_name)
    }
}
