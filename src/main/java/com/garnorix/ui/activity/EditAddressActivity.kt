/*
 * Lets the user add or edit a shipping address through PointsAddressVM, and picks the mode from
 * the isEdit intent extra. initView copies the intent extras into the view model and, when
 * editing, fills its observable fields from the passed AddressRecord. bindListeners then wires up
 * the region picker, the delete button behind a confirmation dialog, and the view model's action
 * result. Each value from getActionResult, and each value from the delete LiveData, closes the
 * screen.
 */
package com.garnorix.ui.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callback.ConfirmCallback
import app.databinding.PointsAddressBinding2
import app.event.LogoutEvent
import app.inject.EditAddressBaseActivity
import app.dialog.ConfirmDialog
import app.util.ActivityHelper
import app.util.ToastUtils2
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.bean.AddressRecord
import com.garnorix.viewmodels.activity.PointsAddressVM
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class EditAddressActivity : EditAddressBaseActivity<PointsAddressBinding2, PointsAddressVM>() {

    /**
     * Built lazily on the first delete tap and then reused, so each later tap replaces its
     * callback rather than adding another one.
     */
    private val confirmDialog by lazy {
        ConfirmDialog.createWithTip(
            "确定要删除该地址吗？"
        )
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_address
    override fun createViewModel(): PointsAddressVM =
        ViewModelProvider(this).get(PointsAddressVM::class.java)
    override fun getVariableId(): Int = 7
    override fun getStatusBarColor(): Int = R.color.white

    override fun initView() {
        initToolbar()
        viewModel.apply {
            // These setters run before getEdit() is read below, so the mode check sees this
            // intent's flag; missing extras become false or an empty product id.
            setPendingSave(intent.getBooleanExtra("directExchange", false))
            setProductId(intent.getStringExtra("pointsPruductId").orEmpty())
            setEdit(intent.getBooleanExtra("isEdit", false))

            if (getEdit()) {
                binding.tvTit.text = "编辑收货地址"
                // A missing extra, or one that is not an AddressRecord, becomes null through the
                // safe cast, and the fields then stay empty in edit mode.
                val addressRecord = intent.getSerializableExtra("AddressRecord") as? AddressRecord
                addressRecord?.let {
                    setAddressId(it.pointsAddresId)
                    getReceiverName().value = it.receiverName
                    getReceiverPhone().value = it.receiverPhone
                    getRegion().value = "${it.province} ${it.city} ${it.area}"
                    getRegionDetail().value = it.receiverAddres
                    getStateFlag().value = it.stateFlag
                }
            } else {
                binding.tvTit.text = "新增收货地址"
                // The delete button is only offered in edit mode.
                binding.tvDel.visibility = View.GONE
            }
        }
    }

    override fun initData() {
        super.initData()
    }

    override fun bindListeners() {
        super.bindListeners()

        binding.addressIcon.setOnClickListener { finish() }
        // throttleFirst keeps only the first tap in each one-second window, and the keyboard is
        // dismissed before the regions are loaded.
        binding.addressLayout.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            ActivityHelper.hideKeyboard(binding.etTel, this@EditAddressActivity)
            viewModel.loadDefaultRegion()
        }
        binding.tvDel.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            confirmDialog.callback = (object : ConfirmCallback {
                override fun confirm() {
                    // Uses the id taken from the edited record, and closes the screen on whatever
                    // the returned LiveData emits.
                    viewModel.deleteAddress(viewModel.getAddressId()).observe(this@EditAddressActivity, Observer {
                        finish()
                    })
                }

                override fun cancel() {
                }
            })
            confirmDialog.show(supportFragmentManager, "")
        }

        viewModel.getActionResult().observe(this) { result ->
            when (result) {
                // A result of 2 also posts LogoutEvent, any other value shows no toast, and every
                // value finishes the activity.
                1 -> ToastUtils2.showToast(this, "保存成功") // 保存成功
                2 -> {
                    ToastUtils2.showToast(this, "恭喜兑换成功,请等待收货")
                    EventBus.getDefault().post(LogoutEvent())
                }
            }
            finish()
        }
    }


}
