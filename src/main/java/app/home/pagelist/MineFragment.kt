package app.home.pagelist

import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.databinding.MineBinding
import app.viewmodel.shared.MineSharedViewModel
import com.garnorix.R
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
