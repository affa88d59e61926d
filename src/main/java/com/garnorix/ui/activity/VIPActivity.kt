/*
 * Shows the user's membership status and a list of VIP price plans, and pays for the selected
 * plan. initData loads the user info and the plans through the view model. Tapping nameText turns
 * the selected plan into an order string and passes it to the Alipay PayTask on a background
 * coroutine. On success it reloads the user info and posts a LogoutEvent.
 */
package com.garnorix.ui.activity

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.UserInfoBinding
import app.event.LogoutEvent
import app.inject.VipActivityInjector
import app.widget.SpaceItemDecoration
import app.util.DateUtils
import app.util.DimensionUtils
import com.alipay.sdk.app.PayTask
import com.luck.picture.lib.tools.ToastUtils
import com.garnorix.R
import com.garnorix.adapter.VIPPriceAdapter
import com.garnorix.viewmodels.activity.VIPVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class VIPActivity : VipActivityInjector<UserInfoBinding, VIPVM>() {
    /**
     * initView reads this without assigning it, so it must be set before initView runs or the
     * lateinit access throws.
     */
    lateinit var mAdapter: VIPPriceAdapter

    override fun createViewModel(): VIPVM =
        ViewModelProvider(this).get(VIPVM::class.java)

    override fun initView() {
        initToolbar()
        val binding = this.binding
        binding.avatarIcon.setOnClickListener { finish() }
        binding.nameText.setOnClickListener {
            // Orders every plan flagged as selected. The item click handler leaves at most one
            // flagged, so normally one order is made, or none if nothing is selected.
            mAdapter.data.forEach {
                if(it.isSelected){
                    this.createVIPOrder(it.id)
                }
            }
        }
        binding.listView.apply {
            addItemDecoration(SpaceItemDecoration(0,0, DimensionUtils.dpToPx(5f)))
            adapter = mAdapter
            mAdapter.apply {
                setOnItemClickListener { _, _, position ->
                    data.forEachIndexed { index, bean -> bean.isSelected = position == index }
                    notifyDataSetChanged()
                }
            }
        }
        binding.ctvVIP.setOnClickListener {
            // The two tabs exclude each other: each one checks and bolds itself, unchecks the
            // other and shows only its own panel.
            binding.ctvVIP.isChecked = true
            binding.ctvVIP.paint.isFakeBoldText = true
            binding.ctvOrdinary.isChecked = false
            binding.ctvOrdinary.paint.isFakeBoldText = false
            binding.llVIP.visibility = View.VISIBLE
            binding.llOrdinary.visibility = View.GONE
        }
        binding.ctvOrdinary.setOnClickListener {
            binding.ctvVIP.isChecked = false
            binding.ctvVIP.paint.isFakeBoldText = false
            binding.ctvOrdinary.isChecked = true
            binding.ctvOrdinary.paint.isFakeBoldText = true
            binding.llVIP.visibility = View.GONE
            binding.llOrdinary.visibility = View.VISIBLE
        }

    }

    private fun createVIPOrder(id: Int) {
        // An empty or null order string skips payment and shows an error toast.
        viewModel.createOrder(id).observe(this, {
            if (!TextUtils.isEmpty(it)) {
                // payV2 blocks until the payment screen returns, so it runs off the main thread,
                // and its result is handled on Main.
                GlobalScope.launch {
                    val alipay: Map<String, String> =
                        PayTask(this@VIPActivity).payV2(it, true)
                    val resultStatus: String? = alipay["resultStatus"]
                    withContext(Dispatchers.Main) {
                        // "9000" is the status the pay SDK reports for a successful payment
                        if ("9000" == resultStatus) {
                            refreshVipStatus()
                            EventBus.getDefault().post(LogoutEvent())
                            ToastUtils.s( this@VIPActivity, "支付成功")
                        } else {
                            // Any other status, including null, is shown in the failure toast.
                            ToastUtils.s( this@VIPActivity, "支付失败！错误码：${resultStatus}")
                        }
                    }
                }
            } else {
                ToastUtils.s(this, "订单信息异常")
            }
        })
    }

    private fun refreshVipStatus() {
        viewModel.loadMyInfo().observe(this, {
            val binding = this.binding
            binding.setUser(it)
            // When isVip is 0, the grey not-yet-member text is shown. Any other value shows
            // vipExpireDate as epoch milliseconds, formatted yyyy-MM-dd.
            if(it.isVip==0){
                binding.tvValidity.setText("尚未开通会员，无法享受会员权益")
                binding.tvValidity.setTextColor(ContextCompat.getColor(this, R.color.C_999))
            }else{
                binding.tvValidity.setText("VIP有效期至：${DateUtils.formatMillis(it.vipExpireDate.toLong(),"yyyy-MM-dd")}")
                binding.tvValidity.setTextColor(ContextCompat.getColor(this, R.color.c_B0782E))
            }
        })
    }

    private fun loadVipPrices() {
        viewModel.loadVipPrices().observe(this, { data ->
            data.forEach { bean -> bean.apply { if(memberType==2){ isSelected=true } } }
            mAdapter.setList(data)
        })
    }

    override fun initData() {
        super.initData()
        refreshVipStatus()
        loadVipPrices()
    }

    override fun getLayoutId(): Int = R.layout.activity_vip

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white


}
