/*
 * Sets up a type list and a ViewPager2 that are kept in step both ways, one page per type, and
 * fills each type's unread count from one request. Pages report reads through msgChanged on the
 * activity-scoped MineSharedViewModel. Its observer then reloads the counts and passes the signal
 * on to the newest MainActivity on the activity stack.
 */
package com.garnorix.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MsgPagerBinding
import app.inject.MyMsgActivityBase
import app.ui.fragment.MyMsgFragment
import app.util.ActivityStack
import app.viewmodel.shared.MineSharedViewModel
import com.garnorix.MainActivity
import com.garnorix.R
import com.garnorix.adapter.MsgTypeAdapter
import com.garnorix.bean.MsgCountBean
import com.garnorix.bean.MsgTypeBean
import com.garnorix.viewmodels.activity.MsgVM

/**
 * 消息中心: one MyMsgFragment per message type (1-7, in the order of MsgCountBean), chosen in the
 * type list, which shows each type's unread count. When a page reads or deletes messages, the
 * counts are fetched again here and on the main screen (its unread dot).
 */
class MyMsgActivity : MyMsgActivityBase<MsgPagerBinding, MsgVM>() {

    private val typeAdapter = MsgTypeAdapter()

    private val sharedViewModel: MineSharedViewModel by viewModels()

    /**
     * Index i is the list row, page i and message type i + 1, and loadCounts fills the counts in
     * this same order.
     */
    private val types = listOf("问题回复", "评论回复", "动态关注", "点赞", "积分", "系统消息", "问题审核")

    override fun getLayoutId(): Int = R.layout.activity_my_msg

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

    override fun createViewModel(): MsgVM = ViewModelProvider(this)[MsgVM::class.java]

    override fun initView() {
        // Each row's msgType is its display name.
        typeAdapter.setList(types.map { MsgTypeBean().apply { msgType = it } })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@MyMsgActivity, LinearLayoutManager.HORIZONTAL, false)
            adapter = typeAdapter
        }
        binding.viewPager.adapter = TypePagerAdapter(this)
    }

    override fun initData() {
        loadCounts()
    }

    override fun bindListeners() {
        typeAdapter.setOnItemClickListener { _, _, position -> binding.viewPager.currentItem = position }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                typeAdapter.setSelectedPosition(position)
                typeAdapter.notifyDataSetChanged()
            }
        })
        // Fires for any value set, true or false, and also on start if a value is already held.
        sharedViewModel.msgChanged.observe(this) {
            loadCounts()
            (ActivityStack.activityStack.lastOrNull { it is MainActivity } as MainActivity?)?.getrUpdate()?.msgChanged?.value = true
        }
    }

    private fun loadCounts() {
        // Needs the seven rows from initView. Each count string becomes its row's number: "3"
        // gives 3, and a string that is not a whole number, such as "abc", gives 0.
        viewModel.unReadMsgCount().observe(this) { count: MsgCountBean ->
            listOf(count.answerNum, count.commentNum, count.focusNum, count.likeNum, count.pointsNum, count.systemNum,
                count.auditNum).forEachIndexed { i, n -> typeAdapter.data[i].unreadNum = n.toIntOrNull() ?: 0 }
            // Redraws all rows once, after all seven counts are set.
            typeAdapter.notifyDataSetChanged()
        }
    }

    /**
     * It is inner so that the page count can read the activity's types list.
     */
    inner class TypePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun createFragment(position: Int): Fragment = MyMsgFragment.newInstance(position + 1)

        override fun getItemCount(): Int = types.size
    }
}
