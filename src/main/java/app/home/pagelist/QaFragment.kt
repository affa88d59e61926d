/*
 * Hosts a two-tab pager of HomePageListFragment pages under a header with an add-menu button and a
 * search button. initData builds the pager and its tab labels from the two lazily created pages,
 * then creates rxPermissions. onBeforeInit wires the buttons, and the menu's camera item needs
 * rxPermissions to exist already. The adapter and the getters hand out the same lazy instances, so
 * scrollCurrentTabToTop acts on the pages that are actually shown.
 */
package app.home.pagelist

import android.Manifest
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.TabBaseBinding
import app.event.ShareEvent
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
import com.garnorix.viewmodels.fragment.QaVM
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class QaFragment : HiltQaFragment<TabBaseBinding, QaVM>() {

    companion object {
        fun create(): QaFragment {
            val fragment = QaFragment()
            return fragment
        }
    }

    /**
     * Lazy, so the pager adapter, getAnsweredFragment and scrollCurrentTabToTop all share one
     * instance, created on first access.
     */
    private val answeredLazy by lazy { HomePageListFragment.newInstance(5) }
    private val pendingLazy by lazy { HomePageListFragment.newInstance(6) }
    /**
     * Assigned only in initData; reaching the camera menu item before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rxPermissions: RxPermissions

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString("param1")
            val param2 = it.getString("param2")
        }
    }

    override fun onAfterInit() {
        super.onAfterInit()
    }

    override fun onBeforeInit() {
        super.onBeforeInit()


        // throttleFirst lets the first click through and drops any further clicks within the next
        // second, so a double tap opens one menu.
        binding.addMenu.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {

            // The popup opens from inside the observer, not directly on click, and gets the count
            // from readDratNum each time the LiveData emits.
            viewModel.readDratNum().observe(this, Observer { dratNum ->
                MenuPopup.showMenu(
                    requireContext(),
                    binding.addMenu,
                    dratNum,
                    object : OnMenuItemSelectedListener {
                        override fun onItemSelected(index: Int) {
                            // Index 3 opens drafts, 4 asks for the camera, and any other index
                            // goes to IWantPubActivity.
                            when (index) {
                                3 -> {
                                    startActivity(Intent(context, DraftsBoxActivity::class.java))
                                }
                                4 -> {
                                    // The camera screen starts only when the permission is
                                    // granted; on denial a toast is shown instead. context!!
                                    // throws if the fragment is detached when the result arrives.
                                    rxPermissions.request(Manifest.permission.CAMERA)
                                        .subscribe { granted ->
                                            if (granted) {
                                                startActivity(
                                                    Intent(
                                                        context,
                                                        QRCodeActivity::class.java
                                                    )
                                                )
                                            } else {
                                                ToastUtils2.showToast(
                                                    context!!,
                                                    "请打开相机权限"
                                                )
                                            }
                                        }


                                }
                                else -> {
                                    val intent = Intent(context, IWantPubActivity::class.java)
                                    // The chosen index is passed on unchanged under "wantpub"; a
                                    // pick at index 1 sends 1.
                                    intent.putExtra("wantpub", index)
                                    startActivity(intent)
                                }
                            }

                        }

                    })
            })

        }

        binding.searchLl.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(context, SearchActivity::class.java).apply { this.putExtra("searchtype", 2) })
        }
    }


    override fun initData() {
        // Labels are looked up by pager position, so this array needs one entry per fragment, in
        // the same order.
        val tabTexts = arrayOf("已解答", "等你来答")
        val fragments = listOf(
            answeredLazy,
            pendingLazy
        )

        binding.vp.apply {
            // With the limit equal to the page count (2), both pages stay created when tabs
            // switch.
            offscreenPageLimit = fragments.size
            // Swiping is off; the only way to change pages is through the tabs.
            isUserInputEnabled = false
            // With no attached activity the adapter stays null and the pager shows nothing.
            adapter = activity?.let { FragmentPageAdapter(it, fragments) }
        }

        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            tab.text = tabTexts[position]
        }.attach()

        rxPermissions = RxPermissions(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(qaEvent: ShareEvent) {
    }


    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return -1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_qas
    }

    override fun createViewModel(): QaVM {
        return ViewModelProvider(this).get(QaVM::class.java)
    }


    fun getAnsweredFragment(): HomePageListFragment {
        return answeredLazy
    }

    fun getPendingFragment(): HomePageListFragment {
        return pendingLazy
    }

    fun scrollCurrentTabToTop() {
        // Any position other than 0 or 1 does nothing.
        when (binding.vp.currentItem) {
            0 -> {
                getAnsweredFragment().scrollToTop()
            }

            1 -> {
                getPendingFragment().scrollToTop()
            }
        }

    }


}
