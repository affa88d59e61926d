/*
 * Hosts the data section: a ViewPager2 with four tabs (hot, latest, topic, category) joined to a
 * TabLayout, plus an add-menu button and a search bar. initData builds the pager and observes the
 * activity-scoped DataFilterViewModel, pushing each emitted filter map into the hot and latest
 * RecordListFragments, whose query setter reloads them. onBeforeInit wires throttled clicks: the
 * add button reads a draft count from DataVM and opens a MenuPopup whose chosen item code picks
 * the next screen, and the search bar opens SearchActivity. scrollToTop forwards to whichever
 * child page is current.
 */
package app.home.pagelist

import android.Manifest
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding4.view.clicks
import com.tbruyelle.rxpermissions3.RxPermissions
import com.garnorix.R
import com.garnorix.adapter.DataAdapter
import com.garnorix.ui.activity.DraftsBoxActivity
import com.garnorix.ui.activity.IWantPubActivity
import com.garnorix.ui.activity.QRCodeActivity
import com.garnorix.ui.activity.SearchActivity
import com.garnorix.viewmodels.fragment.DataVM
import app.databinding.TabPagerBinding
import app.viewmodel.shared.DataFilterViewModel
import app.ui.adapter.FragmentPageAdapter
import app.util.ToastUtils2
import app.util2.MenuPopup
import app.util2.OnMenuItemSelectedListener
import java.util.concurrent.TimeUnit

/**
 * <p>data list
 *
 */
class DataFragment : HiltDataFragment<TabPagerBinding,DataVM>() {
    var adapter:DataAdapter?=null
    private lateinit var rxPermissions: RxPermissions
    /**
     * Scoped to the host activity, so the filter fragment and this fragment share one instance and
     * one query LiveData.
     */
    private val sharedViewModel by activityViewModels<DataFilterViewModel>()

    //热门
    val hotFragment  by lazy { RecordListFragment.newInstance(1) }
    //最新
    val latestFragment  by lazy { RecordListFragment.newInstance(2) }
    //专题
    val topicFragment  by lazy { SpecialDataFragment() }
    //分类
    val categoryFragment  by lazy { DataClassifyFragment() }



    companion object{
        fun create(): DataFragment {
            return DataFragment()
        }
    }

    /**
     * Scoped to this fragment, so this DataVM is separate from the DataVM each RecordListFragment
     * creates for itself.
     */
    override fun createViewModel(): DataVM {
        return ViewModelProvider(this).get(DataVM::class.java)
    }

    //滚动当前页到顶部
    fun scrollToTop(){
        val currentItem = binding.vp.currentItem
        // Positions follow the order of fragmentList in initData: 0 hot, 1 latest, 2 topic; the
        // category page at 3 matches no branch, so nothing scrolls there.
        when(currentItem){
            0 ->{
                hotFragment.scrollToTop()
            }
            1 ->{
                latestFragment.scrollToTop()
            }
            2 ->{
                topicFragment.scrollToTop()
            }
        }
    }

    override fun initData() {
        val tabList = listOf("热门", "最新", "专题", "分类")
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(hotFragment)
        fragmentList.add(latestFragment)
        fragmentList.add(topicFragment)
        fragmentList.add(categoryFragment)

        // 缓存全部页面，切换tab时不再重复创建
        binding.vp.offscreenPageLimit=fragmentList.size
        // The adapter is built on the host activity; if activity is null here, the pager is left
        // without an adapter.
        binding.vp.adapter=activity?.let { FragmentPageAdapter(it, fragmentList) }

        // 绑定TabLayout和ViewPager2，实现联动效果
        TabLayoutMediator(binding.tabLayout, binding.vp) { tab, position ->
            // 设置TabLayout的标题
            tab.text = tabList[position]
        }.attach()

        // The camera branch of the add menu calls request on this lateinit field, so it must be
        // set before that menu item can be picked.
        rxPermissions = RxPermissions(this)

        // The filter above the lists (DataFilterFragment) updates this query; the hot and latest
        // lists load with it.
        sharedViewModel.queryLiveData().value = hashMapOf()
        // Observed with the fragment itself as owner; each emitted map, starting with the empty
        // seed above, is set on both lists, and their setter reloads only once their view exists.
        sharedViewModel.queryLiveData().observe(this) {
            hotFragment.query = it
            latestFragment.query = it
        }

    }

    override fun onBeforeInit() {
        super.onBeforeInit()
        // throttleFirst passes the first click in each one-second window and drops the rest, so a
        // double tap opens one popup.
        binding.addMenu.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Each click reads the draft count again and shows the popup with it; item codes 3
                // and 4 are handled specially, and any other code opens the publish screen.
                viewModel.readDratNum()
                    .observe(this, Observer {dratNum->
                        val context = requireContext()
                        MenuPopup.showMenu(context, binding.addMenu,dratNum,object:
                            OnMenuItemSelectedListener {
                            override fun onItemSelected(item: Int) {
                                when(item){
                                    3 ->{
                                        //草稿箱
                                        startActivity(Intent(context, DraftsBoxActivity::class.java))
                                    }

                                    4 ->{
                                        //扫一扫
                                        rxPermissions.request(Manifest.permission.CAMERA).subscribe{
                                            // Granted opens the QR scanner; denied shows a toast
                                            // asking for the camera permission.
                                            if(it){
                                                startActivity(Intent(context, QRCodeActivity::class.java))
                                            }else{
                                                ToastUtils2.showToast(context,"请打开相机权限")
                                            }
                                        }
                                    }

                                    else ->{
                                        //redirect to i want publish activity
                                        val intent = Intent(context, IWantPubActivity::class.java)
                                        // The chosen item code is forwarded unchanged under
                                        // "wantpub", e.g. picking item 1 puts 1.
                                        intent.putExtra("wantpub",item)
                                        startActivity(intent)
                                    }
                                }
                            }

                        })

                    })
            }
        binding.searchLl.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The search type 3 is passed under "searchtype" for SearchActivity to read.
                val searchIntent = Intent(context, SearchActivity::class.java).apply {
                    putExtra("searchtype", 3)
                }
                startActivity(searchIntent)
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_datas
    }

    override fun getVariableId(): Int {
        // Same variable id as RecordListFragment returns.
        return 7
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getStatusBarColor(): Int {
       return -1
    }
}
