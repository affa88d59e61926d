/*
 * Runs the points mall screen: a horizontal row of filter chips, a two-column goods grid that
 * loads more pages, and a user header whose data drives the exchange rules. initData fills the
 * chips from a string array, then loads the user info and the first goods page. Chip taps and
 * load-more change the page state held by the view model and then reload. An exchange passes a
 * certification check, a price confirmation against credits, an address lookup (or a trip to the
 * address screen and back through onActivityResult), an address confirmation and then the exchange
 * request.
 */
package com.garnorix.ui.activity

import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.MainActivity
import com.garnorix.R
import com.garnorix.adapter.MallFilterAdapter
import com.garnorix.adapter.MallsAdapter
import com.garnorix.bean.AddressRecord
import com.garnorix.bean.GoodsRecord
import com.garnorix.viewmodels.activity.PointsMalllVM
import app.callback.ConfirmCallback
import app.event.LogoutEvent
import app.event.ShareEvent
import app.inject.PointsMallBaseActivity
import app.dialog.AddressConfirmDialog
import app.dialog.BackHomeDialog
import app.dialog.ConfirmDialog
import app.dialog.ScoreRuleDialog
import app.dialog.RuleDialog
import app.widget.GridSpaceDecoration
import app.util.DimensionUtils
import app.util.ImmersionBarHelper
import app.util.ToastUtils2
import app.widget.DividerBuilder
import app.databinding.UserProfileBinding2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.concurrent.TimeUnit

class PointsMallActivity : PointsMallBaseActivity<UserProfileBinding2, PointsMalllVM>() {

    /**
     * These dialogs are built on first use and the same instance is shown again on later uses.
     */
    private val backHomeDialog by lazy { BackHomeDialog() }

    private val ruleDialog by lazy { RuleDialog() }

    private val exchangeDialog by lazy { ScoreRuleDialog() }

    override fun createViewModel(): PointsMalllVM = ViewModelProvider(this)[PointsMalllVM::class.java]

    lateinit var mallFilterAdapter: MallFilterAdapter

    lateinit var mallsAdapter: MallsAdapter

    override fun initView() {
        initToolbar()
        positionMyLayout()

        with(binding.recyclerView) {
            // The filter chips scroll sideways with 20-unit transparent gaps between them.
            layoutManager = LinearLayoutManager(this@PointsMallActivity, LinearLayoutManager.HORIZONTAL, false)
            addItemDecoration(DividerBuilder(context).apply {
                size(20)
                colorResId(R.color.trans)
            }.build())
            adapter = mallFilterAdapter
        }

        with(binding.secondRecyclerView) {
            // Goods are shown two per row, with 10dp transparent spacing on both axes.
            layoutManager = GridLayoutManager(this@PointsMallActivity, 2)
            addItemDecoration(GridSpaceDecoration(this@PointsMallActivity, R.dimen.dp_10, R.dimen.dp_10, R.color.trans))
            adapter = mallsAdapter
        }
    }

    private fun positionMyLayout() {
        // This runs as a posted task so userLayout has been measured and laid out first. myLayout
        // is then placed 14dp below userLayout's bottom edge (for example top 40px plus height
        // 300px gives 340px plus 14dp) and only then made visible.
        binding.userLayout.post {
            (binding.myLayout.layoutParams as FrameLayout.LayoutParams).run {
                topMargin = binding.userLayout.top + binding.userLayout.height + DimensionUtils.dpToPx(14.0f)
                binding.myLayout.layoutParams = this
                binding.myLayout.visibility = View.VISIBLE
            }
        }
    }

    override fun getStatusBarColor(): Int {
        // Uses dividerView as the status-bar spacer and returns -1 instead of a colour resource.
        ImmersionBarHelper.createImmersionBar(this).apply {
            statusBarView(binding.dividerView)
            init()
        }
        return -1
    }

    override fun initData() {
        super.initData()

        mallFilterAdapter.setList(
            resources.getStringArray(R.array.mall_point_filter).toList()
        )

        loadUserInfo()

        loadGoods()
    }

    private fun loadUserInfo() {
        mallViewModel.loadUserInfo().observe(this) {
            binding.userBean = it
        }
    }

    /**
     * When loadMore is false, the page resets to 1 and the list is replaced. When it is true, the
     * load-more listener has already advanced currentPage and the results are appended. After each
     * delivery, finishLoadMore gets currentPage and pages so the adapter can decide whether more
     * pages follow.
     */
    private fun loadGoods(loadMore: Boolean = false) {
        if (!loadMore) {
            mallViewModel.currentPage = 1
        }
        mallViewModel.loadGoods().observe(this) {
            if (loadMore) {
                mallsAdapter.addData(it)
            } else {
                mallsAdapter.setList(it)
            }

            mallsAdapter.run {
                finishLoadMore(mallViewModel.currentPage, mallViewModel.pages)
            }
        }
    }

    override fun bindListeners() {
        super.bindListeners()

        // Selecting a chip redraws the whole row so that only the new chip shows as selected.
        // setPage passes the chip index to the view model, and loadGoods then starts again from
        // page 1.
        mallFilterAdapter.setOnItemClickListener { adapter, view, position ->
            mallFilterAdapter.selectedPosition = position
            mallFilterAdapter.notifyDataSetChanged()
            mallViewModel.setPage(position)
            loadGoods()
        }

        mallsAdapter.run {
            // A child-view tap on a goods card starts the exchange flow for that position.
            setOnItemChildClickListener { adapter, view, position ->
                exchangeGoods(position)
            }

            loadMoreModule.setOnLoadMoreListener {
                // Example: with pages 3 and currentPage 2, the page becomes 3 and is appended; a
                // later trigger at page 3 ends load-more instead.
                if (mallViewModel.currentPage < mallViewModel.pages) {
                    mallViewModel.currentPage++
                    loadGoods(true)
                } else {
                    loadMoreModule.loadMoreEnd()
                }
            }
        }
        // throttleFirst drops repeat taps within one second, so double taps cannot open a screen
        // or dialog twice.
        binding.imgBack.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            finish()
        }

        binding.tvChange.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ExchangeRecordActivity::class.java))
        }
        binding.tvDetail.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, ScoreDetailedActivity::class.java))
        }
        binding.tvRole.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            exchangeDialog.show(supportFragmentManager, "")
        }
    }

    private fun exchangeGoods(position: Int) {
        // personalCer 0 offers to open the certification screen and closes this one, 2 only shows
        // a pending-review toast, and 1 continues to the price confirmation. A null userBean or
        // any other value does nothing.
        when (binding.userBean?.personalCer) {
            0 -> {
                ConfirmDialog.createWithTip(
                    "还未通过个人认证,点击确定去认证"
                ).apply {
                    callback = (object : ConfirmCallback {
                        override fun confirm() {
                            startActivity(Intent(this@PointsMallActivity, PersonalAuthActivity::class.java))
                            finish()
                        }

                        override fun cancel() {}

                    })
                }.show(supportFragmentManager, "")
            }
            2 -> {
                ToastUtils2.showToast(
                    this, "请等待后台个人审核通过"
                )
            }
            1 -> {
                confirmExchange(mallsAdapter.data[position])
            }
        }
    }

    private fun confirmExchange(item: GoodsRecord) {
        ConfirmDialog.createWithTip("是否花" + item.points + "积分兑换该商品?").apply {
            callback = (object : ConfirmCallback {
                // Example: 120 credits against a 100-point price continue to the address check,
                // while 80 credits open the back-to-home dialog.
                override fun confirm() {
                    // Both sides are converted with toInt(), and missing credits count as 0;
                    // credits equal to or above the price allow the exchange.
                    if ((this@PointsMallActivity.binding.userBean?.credits?.toInt() ?: 0) >= item.points.toInt()) {
                        checkShippingAddress(item.pointsPruductId)
                    } else {
                        /*返回首页*/
                        showBackToHomeDialog()
                    }
                }

                override fun cancel() {}
            })
        }.show(supportFragmentManager, "")
    }

    private fun showBackToHomeDialog() {
        // Confirming posts a ShareEvent and opens MainActivity with home_tab 1, then closes the
        // mall.
        backHomeDialog.listener = (object : ConfirmCallback {
            override fun confirm() {
                //发送事件
                EventBus.getDefault().post(ShareEvent())
                //跳转到首页
                val intent = Intent(this@PointsMallActivity, MainActivity::class.java)
                intent.putExtra("home_tab", 1)
                startActivity(intent)
                finish()
            }

            override fun cancel() {

            }
        })
        backHomeDialog.show(supportFragmentManager, "")
    }

    private fun checkShippingAddress(productId: String?) {
        // If there is no default address, the address screen opens with request code 0 and carries
        // the product id. onActivityResult returns both the chosen address and the id to the
        // confirmation step.
        mallViewModel.loadDefaultAddress().observe(this) {
            if (it == null) {
                val intent = Intent(this, ShippingAddressActivity::class.java)
                intent.putExtra("pointsPruductId", productId)
                startActivityForResult(intent, 0)
            } else {
                confirmAddressExchange(it, productId)
            }
        }
    }

    private fun confirmAddressExchange(address: AddressRecord, productId: String?) {
        //弹窗确认需要兑换的收货地址
        AddressConfirmDialog(address).apply {
            setAddressConfirmListener(object : AddressConfirmDialog.AddressConfirmListener {
                override fun onConfirm() {
                    // productId must be non-null at this point, because !! throws otherwise.
                    mallViewModel.exchangeGoods(
                        productId!!, address
                    ).observe(this@PointsMallActivity) {
                        ToastUtils2.showToast(
                            this@PointsMallActivity,
                            "恭喜兑换成功,请等待收货"
                        )
                        // onGetMessage in this class handles this event by reloading the user
                        // info, and the mall then closes.
                        EventBus.getDefault().post(LogoutEvent())
                        finish()
                    }
                }

                override fun onModify() {
                    val intent = Intent(
                        this@PointsMallActivity,
                        ShippingAddressActivity::class.java
                    )
                    intent.putExtra("pointsPruductId", productId)
                    startActivityForResult(intent, 0)
                }
            })
        }.show(supportFragmentManager, "")
    }

    /**
     * Runs on the main thread, so it can update binding.userBean directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGetMessage(mineEvent: LogoutEvent) {
        loadUserInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 0 is shared by both address-screen launches. The result is used only when
        // it is OK and carries data, and "addressBean" must hold an AddressRecord or the cast
        // throws.
        if (requestCode == 0 && resultCode == RESULT_OK && data != null) {
            val addressBean = data.getSerializableExtra("addressBean") as AddressRecord
            confirmAddressExchange(addressBean, data.getStringExtra("pointsPruductId"))
        }
    }

    /**
     * Gives the base class's viewModel a name specific to this screen.
     */
    private val mallViewModel: PointsMalllVM
        get() = viewModel

    override fun getLayoutId(): Int = R.layout.activity_points_mall

    override fun getVariableId(): Int = 7
}
