package app.home.pagelist

import android.content.Intent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.MineBinding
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
import com.garnorix.ui.activity.PersonHomeActivity
import com.garnorix.ui.activity.PersonalAuthActivity
import com.garnorix.ui.activity.PointsMallActivity
import com.garnorix.ui.activity.ServiceSummonActivity
import com.garnorix.ui.activity.SettingActivity
import com.garnorix.ui.activity.SignInActivity
import com.garnorix.ui.activity.VIPActivity
import com.garnorix.viewmodels.fragment.MineVM

/**
 * 我的: the profile card (bound through the layout), the follow / fans counts, the collection,
 * download and upload counts, the points, and the unread-message dot of the main screen.
 */
class MineFragment : HiltMineFragment<MineBinding, MineVM>() {

    private val sharedViewModel: MineSharedViewModel by activityViewModels()

    companion object {
        fun create() = MineFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = -1

    override fun createViewModel(): MineVM = ViewModelProvider(this).get(MineVM::class.java)

    override fun initData() {
        sharedViewModel.getUnread().observe(viewLifecycleOwner) {
            binding.viewUnread.visibility = if (it) View.VISIBLE else View.GONE
        }
        refresh()
        bindEntries()
    }

    /**
     * Each entry opens the screen its id names; ivNotification, llFavorites and the publications
     * (tabLayout / vp) have no host screen yet.
     */
    private fun bindEntries() {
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
        ).forEach { (entry, screen) -> entry.setOnClickListener { startActivity(Intent(requireContext(), screen)) } }
        binding.civAvatar.setOnClickListener {
            startActivity(Intent(requireContext(), PersonHomeActivity::class.java).putExtra("ID", PrefsStore.userId))
        }
    }

    /** Loads the profile, its counts and the points again. */
    fun refresh() {
        viewModel.loadUserInfo().observe(viewLifecycleOwner) { binding.setUserInfo(it) }
        viewModel.loadPerStati().observe(viewLifecycleOwner) { binding.setStati(it) }
        viewModel.loadMineCollection().observe(viewLifecycleOwner) {
            binding.tvFavoriteCount.text = (it.collectNumByMaterial + it.collectNumByQuestion + it.collectNumByTopic
                    + it.collectNumByInfo + it.collectNumByArticle).toString()
            binding.tvDownloadCount.text = it.downloadNum.toString()
            binding.tvUploadCount.text = it.uploadNum.toString()
        }
        viewModel.loadPointsTotal()
    }
}
