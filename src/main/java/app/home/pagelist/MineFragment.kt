/*
 * Shows the current user's profile page and links its entries to other screens. initData watches
 * the activity-wide unread flag, loads data through refresh, then wires clicks and tabs in
 * bindEntries. refresh asks MineVM for the profile, statistics and collection counts and writes
 * each result into the binding as its LiveData emits. A LogoutEvent runs refresh again.
 */
package app.home.pagelist

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.topic.published.ArticlePubFragment
import app.topic.published.QaPubFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.MineBinding
import app.event.LogoutEvent
import app.util.DateUtils
import app.util2.PrefsStore
import app.viewmodel.shared.MineSharedViewModel
import com.garnorix.R
import com.garnorix.ui.activity.ExpertAuthActivity
import com.garnorix.ui.activity.InvitationRecordActivity
import com.garnorix.ui.activity.InviteFriendsActivity
import com.garnorix.ui.activity.ModifyUserInfoActivity
import com.garnorix.ui.activity.MyDataActivity
import com.garnorix.ui.activity.MyFansActivity
import com.garnorix.ui.activity.MyFoucsActivity
import com.garnorix.ui.activity.MyLoveActivity
import com.garnorix.ui.activity.MyMsgActivity
import com.garnorix.ui.activity.MyPubActivity
import com.garnorix.ui.activity.PersonHomeActivity
import com.garnorix.ui.activity.PersonalAuthActivity
import com.garnorix.ui.activity.PointsMallActivity
import com.garnorix.ui.activity.ServiceSummonActivity
import com.garnorix.ui.activity.SettingActivity
import com.garnorix.ui.activity.SignInActivity
import com.garnorix.ui.activity.VIPActivity
import com.garnorix.viewmodels.fragment.MineVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 我的: the profile card (bound through the layout), the follow / fans counts, the collection,
 * download and upload counts, the points, and the unread-message dot of the main screen.
 */
class MineFragment : HiltMineFragment<MineBinding, MineVM>() {

    /**
     * Scoped to the activity through activityViewModels, so its unread LiveData is the same object
     * that other fragments of that activity see.
     */
    private val sharedViewModel: MineSharedViewModel by activityViewModels()

    companion object {
        fun create() = MineFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1

    /**
     * Scoped to this fragment, unlike sharedViewModel, so MineVM lives and is cleared with the
     * fragment.
     */
    override fun createViewModel(): MineVM = ViewModelProvider(this).get(MineVM::class.java)

    override fun initData() {
        sharedViewModel.getUnread().observe(viewLifecycleOwner) {
            // A true value shows the dot. A false value removes it with GONE so it takes no space.
            binding.viewUnread.visibility = if (it) View.VISIBLE else View.GONE
        }
        refresh()
        bindEntries()
    }

    /**
     * Each entry opens the screen its id names; the publications (tabLayout / vp) show the user's
     * questions and articles, and a tap on the chosen tab opens them in MyPubActivity.
     */
    private fun bindEntries() {
        // Sets one click listener per view. tvVip and llVip are different keys that open the same
        // VIPActivity, and each tap builds a fresh Intent with no extras.
        mapOf(
            binding.ivSetting to SettingActivity::class.java,
            binding.ivEditInfo to ModifyUserInfoActivity::class.java,
            binding.ivSign to SignInActivity::class.java,
            binding.tvVip to VIPActivity::class.java,
            binding.llVip to VIPActivity::class.java,
            binding.llFollowCount to MyFoucsActivity::class.java,
            binding.llFansCount to MyFansActivity::class.java,
            binding.llScore to PointsMallActivity::class.java,
            binding.llInviteCount to InvitationRecordActivity::class.java,
            binding.ivShare to InviteFriendsActivity::class.java,
            binding.llProfessionAuth to PersonalAuthActivity::class.java,
            binding.llExpertAuth to ExpertAuthActivity::class.java,
            binding.llDataLibrary to MyDataActivity::class.java,
            binding.llServiceSummon to ServiceSummonActivity::class.java,
            binding.ivNotification to MyMsgActivity::class.java,
            binding.llFavorites to MyLoveActivity::class.java,
        ).forEach { (entry, screen) -> entry.setOnClickListener { startActivity(Intent(requireContext(), screen)) } }
        binding.civAvatar.setOnClickListener {
            // The avatar opens the user's own home page, passing PrefsStore.userId under the key
            // ID.
            startActivity(Intent(requireContext(), PersonHomeActivity::class.java).putExtra("ID", PrefsStore.userId))
        }
        // The adapter must be set before the mediator below is attached, because
        // TabLayoutMediator.attach needs the pager's adapter to build the tabs.
        binding.pager.adapter = object : FragmentStateAdapter(this) {
            // Only positions 0 and 1 occur because getItemCount is 2: 0 builds QaPubFragment and 1
            // builds ArticlePubFragment, a new instance on each call.
            override fun createFragment(position: Int): Fragment = if (position == 0) QaPubFragment() else ArticlePubFragment()

            override fun getItemCount(): Int = 2
        }
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position -> tab.text = if (position == 0) "我的提问" else "我的文章" }.attach()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {}

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            // Only a tap on the already selected tab arrives here, since picking the other tab
            // just turns the page. Position 0 sends page 1, and position 1 sends page 2.
            override fun onTabReselected(tab: TabLayout.Tab) {
                startActivity(Intent(requireContext(), MyPubActivity::class.java).putExtra("page", tab.position + 1))
            }
        })
    }

    /** Another screen changed the user (profile, certification, VIP, points): shows the change. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(event: LogoutEvent) {
        refresh()
    }

    /** Loads the profile, its counts and the points again. */
    fun refresh() {
        // Each loader returns LiveData observed with viewLifecycleOwner, so a result arriving
        // after the view is destroyed is not delivered to the binding.
        viewModel.loadUserInfo().observe(viewLifecycleOwner) {
            binding.setUserInfo(it)
            // The VIP entry, in VIPActivity's words: the validity for a VIP, else that none is open.
            binding.tvValidity.visibility = if (it.isVip == 0) View.GONE else View.VISIBLE
            binding.tvUnActive.visibility = if (it.isVip == 0) View.VISIBLE else View.GONE
            // The expiry text is set only for a VIP. When isVip is 0, the validity line is hidden
            // and keeps whatever text it had.
            if (it.isVip != 0) binding.tvValidity.text = "VIP有效期至：${DateUtils.formatMillis(it.vipExpireDate.toLong(), "yyyy-MM-dd")}"
        }
        viewModel.loadPerStati().observe(viewLifecycleOwner) { binding.setStati(it) }
        viewModel.loadMineCollection().observe(viewLifecycleOwner) {
            // The favorites entry shows one total over five kinds. For example, 1 material, 2
            // questions, 0 topics, 3 infos and 4 articles give 10.
            binding.tvFavoriteCount.text = (it.collectNumByMaterial + it.collectNumByQuestion + it.collectNumByTopic
                    + it.collectNumByInfo + it.collectNumByArticle).toString()
            binding.tvDownloadCount.text = it.downloadNum.toString()
            binding.tvUploadCount.text = it.uploadNum.toString()
        }
        viewModel.loadPointsTotal()
    }
}
