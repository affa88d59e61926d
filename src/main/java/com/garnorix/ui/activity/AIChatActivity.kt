/*
 * Runs a chat screen where a typed or preset question is checked, shown in the list, sent to a
 * session and answered. The answer is either streamed text or a single non-text reply.
 * sendQuestion gates each send on the busy flag, empty input and the VIP or free-count quota.
 * postQuestion then calls requestChatTitle, and only if that passes does it append the question
 * and call sendMessage. sendMessage creates a session when sessionId is 0, then adds the reply,
 * filling streamed text from streamChatReply until an empty emission ends it and the answer is
 * saved. State shared across these calls: sessionId, freeCount, vip and canSend; popups offer new
 * chat, history, copy and regenerate.
 */
package com.garnorix.ui.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.tools.ToastUtils
import com.ruffian.library.widget.RTextView
import com.garnorix.R
import com.garnorix.adapter.AIChatMsgAdapter
import com.garnorix.bean.AIChatMsgBean
import com.garnorix.bean.ChatGoodsInfoBean
import com.garnorix.bean.ChatSupplierInfoBean
import com.garnorix.bean.SessionMessageAnswersBean
import com.garnorix.viewmodels.activity.AIChatVM
import app.widget.SpaceItemDecoration
import app.databinding.SearchLayoutBinding
import app.inject.AIChatActivityBase
import app.util.DimensionUtils
import com.gyf.immersionbar.ImmersionBar

class AIChatActivity : AIChatActivityBase<SearchLayoutBinding, AIChatVM>() {

    /**
     * Zero means no session exists yet; sendMessage creates one on the first send, and the
     * new-chat menu item sets it back to zero.
     */
    private var sessionId = 0L

    /**
     * Questions left without VIP, computed from the server counts and lowered by one locally after
     * each answered question; it can go negative.
     */
    private var freeCount = 0

    /**
     * Set from isVip == 1; when true, sendQuestion skips the free-count check.
     */
    private var vip = false

    /**
     * SNAP_TO_START aligns the target item's top with the list's top, so the start of a long reply
     * stays in view instead of its end.
     */
    private val smoothScroller by lazy {
        object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
    }

    private val gson by lazy { Gson() }

    /**
     * initView reads this property, so it must be assigned before initView runs or Kotlin throws
     * on access.
     */
    lateinit var mAdapter: AIChatMsgAdapter
    private lateinit var mLayoutManager: LinearLayoutManager
    /**
     * False while a streamed reply is being filled; sendQuestion refuses new questions until the
     * stream ends.
     */
    private var canSend = true

    override fun createViewModel() = ViewModelProvider(this).get(AIChatVM::class.java)

    override fun getLayoutId() = R.layout.activity_ai_chat

    override fun initView() {
        setupWindow()
        val vb = binding
        vb.backButton.setOnClickListener { finish() }
        vb.confirmButton.setOnClickListener { sendQuestion(vb.et.text.toString()) }
        vb.clearButton.setOnClickListener { showPopupMenu() }
        vb.tvTopUpVIP.setOnClickListener {
            startActivity(Intent(this, VIPActivity::class.java))
        }
        mLayoutManager = LinearLayoutManager(this)
        vb.rv.layoutManager = mLayoutManager
        vb.rv.addItemDecoration(SpaceItemDecoration(1, 0, DimensionUtils.dpToPx(23f)))
        vb.rv.adapter = mAdapter
        // The five preset questions go through sendQuestion, so they face the same busy, empty and
        // quota checks as typed input.
        val emptyView = layoutInflater.inflate(R.layout.layout_ai_chat_empty_data, null, false)
        emptyView.findViewById<RTextView>(R.id.tvQuestion1).setOnClickListener {
            sendQuestion("马上高温季节了，需要给员工进行高温作业安全培训，让员工熟悉高温作业注意事项以及应急知识，帮我整理一份高温作业与应急知识培训培训内容大纲及培训内容要点，尽量详细全面深入一些！")
        }
        emptyView.findViewById<RTextView>(R.id.tvQuestion2).setOnClickListener {
            sendQuestion("最近准备参加一个面试，面试EHS总监职位，有哪些面试技巧以及面试中有哪些注意事项？")
        }
        emptyView.findViewById<RTextView>(R.id.tvQuestion3).setOnClickListener {
            sendQuestion("安全月马上结束了，需要写一份安全月总结，给我提供一份安全月总结模版")
        }
        emptyView.findViewById<RTextView>(R.id.tvQuestion4).setOnClickListener {
            sendQuestion("给我准备一份安全例会领导的讲话稿，强调安全生产的重要性以及要严格落实安全生产法要求内容")
        }
        emptyView.findViewById<RTextView>(R.id.tvQuestion5).setOnClickListener {
            sendQuestion("提供一下浓硫酸的MSDS数据")
        }
        mAdapter.setEmptyView(emptyView)
        mAdapter.setOnItemChildLongClickListener { _, view, position ->
            showMsgPopup(view, mAdapter.data[position])
            false
        }
    }

    override fun getVariableId() = 7

    override fun getStatusBarColor(): Int {
        val statusBar = ImmersionBar.with(this)
        statusBar.fitsSystemWindows(false)
        statusBar.statusBarDarkFont(true)
        statusBar.init()
        return -1
    }

    /**
     * A missing extra defaults to 0, so the screen starts empty and a session is created on the
     * first send; only a positive id loads history.
     */
    override fun initData() {
        super.initData()
        val id = intent.getLongExtra("sessionId", 0L)
        if (id > 0) {
            this.sessionId = id
            loadHistory(id)
        }
        loadUserInfo()
        loadFreeCount()
    }

    private fun loadUserInfo() {
        viewModel.loadUserInfo().observe(this) {
            mAdapter.setUser(it)
            val binding = this.binding
            // Only users whose isVip is 0 see the free-count strip; any other value hides it.
            binding.rlFreeCountTip.visibility = if (it.isVip == 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            vip = it.isVip == 1
        }
    }

    private fun loadFreeCount() {
        viewModel.loadFreeCount().observe(this) {
            // For example, dialogueNum 10 and usedNum 3 give 7, and the strip then shows a count
            // of 7.
            this.freeCount = it.dialogueNum - it.usedNum
            updateFreeCountView()
        }
    }

    /**
     * The title request doubles as a content check: if its result contains the marker string, a
     * toast is shown and nothing is added, the input is kept and no message is sent.
     */
    private fun postQuestion(text: String) {
        viewModel.requestChatTitle(text).observe(this) {
            if (it.contains("不合规")) {
                ToastUtils.s(this, "消息内容不合规")
                return@observe
            }
            // Type 0 marks a question bubble; its id stays null because the question is not yet
            // stored.
            val chatMsgBean = AIChatMsgBean(null, null, 0, text, null, null)
            mAdapter.addData(chatMsgBean)
            val vb = binding
            vb.et.text.clear()
            smoothScroller.targetPosition = mAdapter.itemCount - 1
            mLayoutManager.startSmoothScroll(smoothScroller)
            sendMessage(text)
        }
    }

    /**
     * When no session exists, this creates one and calls itself again with the new id, so the
     * second call takes the sending path below.
     */
    private fun sendMessage(text: String) {
        if (sessionId == 0L) {
            viewModel.createSession(text).observe(this, {
                sessionId = it
                sendMessage(text)
            })
            return
        }
        viewModel.sendChatMessage(sessionId, text)
                .observe(this, {
                    // Each answered question lowers the counter and refreshes the strip; for
                    // example 1 becomes 0, which hides the count and shows the top-up button.
                    freeCount -= 1
                    updateFreeCountView()
                    // Type 1 is streamed text: a placeholder bubble is added first and canSend
                    // stays false until the stream ends.
                    if (it.messageType == 1) {
                        canSend = false
                        it.msgContent = "..."
                        mAdapter.addData(it)
                        viewModel.streamChatReply(text).observe(this, { s ->
                            if (TextUtils.isEmpty(s) && !TextUtils.isEmpty(it.msgContent) && it.id != null) {
                                // If any of the three checks fails, the emission goes to the else
                                // branch and replaces the bubble's text instead.
                                canSend = true
                                // An empty chunk ends the stream; save the complete answer
                                viewModel.sendSessionMessage(sessionId, it.id!!,
                                        it.msgContent!!)
                                mLayoutManager.scrollToPositionWithOffset(mAdapter.itemCount - 1,
                                        Integer.MIN_VALUE)
                            } else {
                                // Each emission replaces the text rather than appending, and the
                                // whole list is redrawn.
                                it.msgContent = s
                                mAdapter.notifyDataSetChanged()
                            }
                        })
                    } else {
                        // Non-text replies arrive complete, so they are added at once and sending
                        // is re-enabled.
                        canSend = true
                        mAdapter.addData(it)
                    }
                    // This scroll runs right after the reply item is added, before any streamed
                    // text arrives.
                    smoothScroller.targetPosition = mAdapter.itemCount - 1
                    mLayoutManager.startSmoothScroll(smoothScroller)
                })
    }

    private fun updateFreeCountView() {
        val binding = this.binding
        // Any count above zero shows the remaining number; zero or below shows the exhausted tip
        // and the top-up button.
        if (freeCount > 0) {
            binding.tvFreeCount.visibility = View.VISIBLE
            binding.tvNoFreeCountTip.visibility = View.GONE
            binding.tvTopUpVIP.visibility = View.GONE
            binding.tvFreeCount.text = "您还可以免费询问${freeCount}次"
        } else {
            binding.tvFreeCount.visibility = View.GONE
            binding.tvNoFreeCountTip.visibility = View.VISIBLE
            binding.tvTopUpVIP.visibility = View.VISIBLE
        }
    }

    /**
     * Each record becomes a type 0 question item, followed by at most one answer item built from
     * the last entry of its answers. Types 2 and 3 parse the answer's JSON with Gson into goods or
     * supplier lists. Unknown types become a fallback type 1 text item carrying the question's id.
     * Records without answers yield only the question.
     */
    private fun loadHistory(id: Long) {
        viewModel.loadMessageRecords(id)
                .observe(this, {
                    val data = ArrayList<AIChatMsgBean>()
                    it.records.forEach { vo ->
                        data.add(AIChatMsgBean(vo.id, vo.sessionId, 0, vo.record, null, null))
                        if (!vo.sessionMessageAnswers.isNullOrEmpty()) {
                            val bean = vo.sessionMessageAnswers.last() as SessionMessageAnswersBean
                            when (bean.messageType) {
                                1 -> {
                                    data.add(AIChatMsgBean(bean.sessionMessageQuestionId, vo.sessionId, 1, bean.record, null, null))
                                }
                                2 -> {
                                    data.add(AIChatMsgBean(bean.sessionMessageQuestionId, vo.sessionId, 2, bean.record, gson.fromJson(bean.record, object : TypeToken<List<ChatGoodsInfoBean>>(){}.type), null))
                                }
                                3 -> {
                                    data.add(AIChatMsgBean(bean.sessionMessageQuestionId, vo.sessionId, 3, bean.record, null, gson.fromJson(bean.record, object : TypeToken<List<ChatSupplierInfoBean>>(){}.type)))
                                }
                                else -> {
                                    data.add(AIChatMsgBean(vo.id, vo.sessionId, 1, "未知类型消息", null, null))
                                }
                            }
                        }
                        // This runs once per record with the list built so far, so the last call
                        // leaves the full history shown.
                        mAdapter.setList(data)
                    }
                })
    }

    @SuppressLint("InflateParams")
    private fun showPopupMenu() {
        val view = layoutInflater.inflate(R.layout.pop_menu_ai_chat, null, false)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // A transparent background together with outside touch lets a tap outside the popup
        // dismiss it.
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = true
        val vb = binding
        PopupWindowCompat.showAsDropDown(popupWindow, vb.clearButton,
                DimensionUtils.dpToPx(7f), 5, Gravity.END)
        view.findViewById<LinearLayout>(R.id.llNewChat).setOnClickListener {
            // Resetting the id makes the next send create a fresh session, and the list is
            // cleared.
            sessionId = 0L
            mAdapter.setList(null)
            popupWindow.dismiss()
        }
        view.findViewById<LinearLayout>(R.id.llHistory).setOnClickListener {
            startActivity(Intent(this, AIChatHistoryActivity::class.java))
            popupWindow.dismiss()
        }
    }

    @SuppressLint("InflateParams")
    private fun showMsgPopup(view: View, msgBean: AIChatMsgBean) {
        val contentView = layoutInflater.inflate(R.layout.pop_ai_chat_msg, null, false).also {
            it.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        }
        val measuredHeight = contentView.measuredHeight
        val popupWindow = PopupWindow(contentView, WRAP_CONTENT,
                WRAP_CONTENT)
        popupWindow.setBackgroundDrawable(ColorDrawable(0))
        popupWindow.isOutsideTouchable = true
        // The popup is placed at the long-pressed view's left edge, just below its bottom.
        val location = Array(2) { 0 }.toIntArray()
        view.getLocationOnScreen(location)
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, location[0], location[1] + view.height)
        contentView.findViewById<LinearLayout>(R.id.llCopy).setOnClickListener {
            val cmb =
                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The copy uses the bubble's current text, so during streaming it holds only what has
            // arrived so far.
            cmb.setPrimaryClip(ClipData.newPlainText("msg", msgBean.msgContent))
            popupWindow.dismiss()
        }
        contentView.findViewById<LinearLayout>(R.id.llAnewCreate).setOnClickListener {
            refreshMessage(msgBean)
            popupWindow.dismiss()
        }
    }

    /**
     * Regenerates an answer by reloading the message by id, or by 0 when the id is null. For type
     * 1 the bubble is reset to the placeholder and refilled from a new stream of the reloaded
     * content. Unlike sendMessage, this path leaves freeCount unchanged.
     */
    private fun refreshMessage(msgBean: AIChatMsgBean) {
        viewModel.loadMessage(msgBean.id ?: 0L).observe(this) {
            if (it.messageType == 1) {
                canSend = false
                msgBean.msgContent = "..."
                mAdapter.notifyDataSetChanged()
                viewModel.streamChatReply(it.msgContent ?: "").observe(this) { s ->
                    if (TextUtils.isEmpty(s) && !TextUtils.isEmpty(msgBean.msgContent) && msgBean.id != null) {
                        canSend = true
                        // An empty chunk ends the stream; save the complete answer
                        viewModel.sendSessionMessage(sessionId, msgBean.id!!,
                                msgBean.msgContent!!)
                    } else {
                        msgBean.msgContent = s
                        mAdapter.notifyDataSetChanged()
                    }
                }
            } else {
                canSend = true
                // Only the last list item whose id matches the reloaded message is replaced, so a
                // question item that shares its id stays in place.
                val index = mAdapter.data.indexOfLast { item -> item.id == it.id }
                if (index >= 0) {
                    mAdapter.setData(index, it)
                }
            }
            // The scroll targets the last item even when the regenerated message sits earlier in
            // the list.
            smoothScroller.targetPosition = mAdapter.itemCount - 1
            mLayoutManager.startSmoothScroll(smoothScroller)
        }
    }

    /**
     * The checks run in order: busy, then empty, then quota, so the busy toast wins while
     * streaming. Text is not trimmed, so whitespace-only input passes. A VIP user passes even with
     * freeCount 0.
     */
    private fun sendQuestion(text: String) {
        if (!canSend) {
            ToastUtils.s(this, "请等待")
            return
        }
        if (TextUtils.isEmpty(text)) {
            ToastUtils.s(this, "请输入你想查询的信息")
            return
        }
        if (!vip && freeCount < 1) {
            ToastUtils.s(this, "您的免费次数已耗尽，成为会员，享受无限次提问")
            return
        }
        postQuestion(text)
    }
}
