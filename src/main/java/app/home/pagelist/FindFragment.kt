/*
 * Shows a four-tab pager of list fragments with a search bar and an add menu in the header.
 * initData fills the pager with four lazily created HomePageListFragment instances in a fixed
 * order and titles the tabs from a parallel array, so the two orders must match. refreshCurrentTab
 * depends on that same order to turn the pager position into a tab. onBeforeInit wires throttled
 * clicks: the add menu waits for a draft count from the view model before showing a popup, and the
 * search bar opens search.
 */
package app.home.pagelist

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.BaseTabPagerBinding
import app.event.LoginEvent
import app.ui.adapter.FragmentPageAdapter
import app.util.ToastUtils2
import app.util2.MenuPopup
import app.util2.OnMenuItemSelectedListener
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import com.tbruyelle.rxpermissions3.RxPermissions
import com.garnorix.R
import com.garnorix.ui.activity.DraftsBoxActivity
import com.garnorix.ui.activity.IWantPubActivity
import com.garnorix.ui.activity.QRCodeActivity
import com.garnorix.ui.activity.SearchActivity
import com.garnorix.viewmodels.fragment.FindVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

/**
 * 发现
 */
class FindFragment : HiltFindFragment<BaseTabPagerBinding, FindVM>() {

    /**
     * This is lateinit and set only in initData, so the menu's camera choice throws if it runs
     * before initData has assigned it.
     */
    lateinit var rxPermissions: RxPermissions

    /**
     * Each tab is built on first access, and newInstance gets 1 to 4 in tab order; the pager and
     * refreshCurrentTab use these same instances.
     */
    private val hotTab: HomePageListFragment by lazy { HomePageListFragment.newInstance(1) }
    private val safetyTab: HomePageListFragment by lazy { HomePageListFragment.newInstance(2) }
    private val featuredTab: HomePageListFragment by lazy { HomePageListFragment.newInstance(3) }
    private val topicTab: HomePageListFragment by lazy { HomePageListFragment.newInstance(4) }

    //上滚到顶部
    fun refreshCurrentTab() {
        // Positions 0 to 3 match the order the tabs are added in initData; any other position does
        // nothing.
        when (binding.vp.currentItem) {
            0 -> {
                hotTab.scrollToTop()
            }
            1 -> {
                safetyTab.scrollToTop()
            }
            2 -> {
                featuredTab.scrollToTop()
            }
            3 -> {
                topicTab.scrollToTop()
            }
        }
    }

    companion object {
        fun create() = FindFragment()
    }

    /**
     * ViewModelProvider(this) scopes FindVM to this fragment, so later calls return the same
     * instance while the fragment's store lives.
     */
    override fun createViewModel(): FindVM {
        return ViewModelProvider(this).get(FindVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
    }

    override fun initData() {
        val tabStrings = arrayOf("最热", "安全资讯", "精品文章", "话题")
        ArrayList<Fragment>().apply fragments@{
            add(hotTab)
            add(safetyTab)
            add(featuredTab)
            add(topicTab)
            binding.vp.apply {
                // With size equal to 4, every page stays within the off-screen limit, so switching
                // tabs keeps each list's state.
                offscreenPageLimit = size
                // If the fragment has no activity, the adapter is set to null and the pager stays
                // empty.
                adapter = activity?.let { FragmentPageAdapter(it, this@fragments) }
            }
            // The callback indexes tabStrings by position, so it needs one title for each fragment
            // added above.
            TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
                tab.text = tabStrings[position]
            }.attach()
        }

        rxPermissions = RxPermissions(this)
    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        // throttleFirst passes the first tap and drops any further taps for one second.
        binding.addMenu.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The popup opens only when readDratNum emits, and the emitted value is passed to
            // showMenu; the fragment is the lifecycle owner of this observer.
            viewModel.readDratNum().observe(this@FindFragment) {
                MenuPopup.showMenu(
                    requireContext(), binding.addMenu, it,
                    object : OnMenuItemSelectedListener {
                        override fun onItemSelected(type: Int) {
                            // Type 3 opens drafts and type 4 opens the scanner after a camera
                            // check. Any other type is forwarded as the "wantpub" extra, so type 1
                            // opens IWantPubActivity with wantpub set to 1.
                            when (type) {
                                3 -> {
                                    startActivity(
                                        Intent(
                                            this@FindFragment.context,
                                            DraftsBoxActivity::class.java
                                        )
                                    )
                                }
                                4 -> {
                                    // The request emits true or false once the permission is
                                    // resolved, and a refusal shows a toast instead of opening the
                                    // scanner.
                                    rxPermissions.request(Manifest.permission.CAMERA)
                                        .subscribe { granted ->
                                            if (granted) {
                                                startActivity(
                                                    Intent(
                                                        this@FindFragment.context,
                                                        QRCodeActivity::class.java
                                                    )
                                                )
                                            } else {
                                                ToastUtils2.showToast(
                                                    this@FindFragment.context!!,
                                                    "请打开相机权限"
                                                )
                                            }
                                        }
                                }
                                else -> {
                                    startActivity(
                                        Intent(
                                            this@FindFragment.context,
                                            IWantPubActivity::class.java
                                        ).apply { putExtra("wantpub", type) })
                                }
                            }
                        }
                    })
            }
        }
        // This uses the same one-second throttle as the add menu, and the search screen gets
        // searchtype 1.
        binding.searchLl.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(
                Intent(
                    this@FindFragment.context,
                    SearchActivity::class.java
                ).apply { putExtra("searchtype", 1) })
        }
    }

    override fun onAfterInit() {
        super.onAfterInit()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * EventBus calls this on the main thread for each posted LoginEvent while this object is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(afterLoginEvent: LoginEvent) {

    }

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.fragment_finds

    /**
     * 获取 ViewModel 对应的 variableId，也就是 XML 中通过 data 标签声明的 viewModel 变量的 ID
     *
     */
    override fun getVariableId(): Int {
        return 7

    }

    override fun getStatusBarColor(): Int {
        return -1
    }
}
