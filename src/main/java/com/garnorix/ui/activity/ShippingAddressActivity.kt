/*
 * Shows the saved shipping addresses for a points product and hands the chosen one back to the
 * calling screen. The product id comes in as an intent extra and is kept in the view model. Every
 * onResume fetches the address list again and fills the adapter. The tvCom button switches the tab
 * index between 1 and 2 by flipping each record's showBotLyout flag. Child clicks either make an
 * address the default or delete it after confirmation, and both reload the list. Tapping a row
 * returns RESULT_OK with the product id and the record, then finishes.
 */
package com.garnorix.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.adapter.AddressAdapter
import com.garnorix.bean.AddressRecord
import com.garnorix.viewmodels.activity.PointsAddressVM
import app.callback.ConfirmCallback
import app.databinding.PointsAddressBinding4
import app.inject.ShippingAddressActivityBase
import app.dialog.BackHomeDialog
import app.dialog.ConfirmDialog
import app.dialog.RuleDialog
import app.util.ToastUtils2
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import java.util.concurrent.TimeUnit

class ShippingAddressActivity : ShippingAddressActivityBase<PointsAddressBinding4, PointsAddressVM>() {
    private val deleteDialog: ConfirmDialog by lazy { ConfirmDialog.createWithTip("确定要删除该地址吗？") }
    private val pickerDialog: RuleDialog by lazy { RuleDialog() }
    private val addressSheet: BackHomeDialog by lazy { BackHomeDialog() }
    /**
     * It is not assigned in this class, but initView reads it, so it must be set before initView
     * runs or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var addressAdapter: AddressAdapter

    override fun getLayoutId(): Int = R.layout.activity_shipping_address
    override fun createViewModel(): PointsAddressVM = ViewModelProvider(this).get(PointsAddressVM::class.java)

    override fun initData() {
        super.initData()
    }

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white


    override fun initView() {
        initToolbar()
        // A missing extra is stored as an empty string rather than null, and it is passed on later
        // in both the result intent and the editor intent.
        viewModel.setProductId(intent.getStringExtra("pointsPruductId") ?: "")
        binding.recyclerView.adapter = addressAdapter
    }

    override fun onResume() {
        super.onResume()
        // Reloading here means an address added in EditAddressActivity shows up as soon as this
        // screen returns to the foreground.
        observeAddresses()
    }

    fun observeAddresses() {
        viewModel.loadAddressList().observe(this, object : Observer<List<AddressRecord>> {
            override fun onChanged(t: List<AddressRecord>) {
                // Each load resets the index to 1, so the next tvCom press takes the branch that
                // sets 2 and shows the bottom layouts.
                viewModel.getTabIndex().value = 1
                // With an empty list, the toggle button is hidden so there is nothing to switch.
                if (t.size == 0) {
                    binding.tvCom.visibility = View.GONE
                }
                addressAdapter.setList(t)
            }
        })
    }

    override fun bindListeners() {
        super.bindListeners()
        binding.imageView.setOnClickListener { finish() }
        // throttleFirst keeps only the first click in each one-second window, so a double tap 300
        // ms apart toggles once.
        binding.tvCom.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe { val index = viewModel.getTabIndex().value
            // A null index counts the same as 2: it moves back to 1 and clears showBotLyout on
            // every record.
            if(index==null || index!=1){
                viewModel.getTabIndex().value = 1
                run {
                    var index = 0
                    addressAdapter.data.forEach { item ->
                        val bean = item as  AddressRecord
                        bean.showBotLyout = false
                        index++
                    }
                }
                // The flags were changed in place on existing objects, so the adapter has to be
                // told to redraw all rows.
                addressAdapter.notifyDataSetChanged()
            }else{
                viewModel.getTabIndex().value = 2
                // A new divider decoration of size 20 is added to the RecyclerView on each switch
                // into state 2.
                binding.recyclerView.addItemDecoration(HorizontalDividerItemDecoration.Builder(this).size(20).colorResId(R.color.C_f5f5f5).build())
                run {
                    var index = 0
                    addressAdapter.data.forEach { item ->
                        val bean = item as  AddressRecord
                        bean.showBotLyout = true
                        index++
                    }
                }
                addressAdapter.notifyDataSetChanged()
            }

        }
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = addressAdapter.data[position]
            val intent = Intent()
            intent.putExtra("pointsPruductId",viewModel.getProductId())
            // AddressRecord goes into the intent as an extra, so it must be one of the types
            // putExtra accepts.
            intent.putExtra("addressBean",bean)
            setResult(Activity.RESULT_OK,intent)
            finish()

        }
        //是否为默认地址
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean = addressAdapter.data[position]
            // Only se_img sets the default; a click on any other child view the adapter reports
            // goes to the delete flow.
            if(view.id== R.id.se_img){
                // The labelled return exits the run block at the first record whose stateFlag is
                // 1, so only that current default is sent the 0 request.
                run loop@{
                    addressAdapter.data.forEach { item ->
                        val bean = item as  AddressRecord
                        if(bean.stateFlag==1){
                            viewModel.setDefaultAddress(bean.pointsAddresId,0)
                            return@loop
                        }
                    }
                }
                addressAdapter.notifyDataSetChanged()
                // The new default is requested with 1 after the old one has been cleared, and the
                // list reloads only when the result is true.
                viewModel.setDefaultAddress(bean.pointsAddresId,1).observe(this, object : Observer<Boolean> {
                    override fun onChanged(t: Boolean) {
                        if(t){
                            //刷新数据
                            observeAddresses()
                        }
                    }
                })
            }else{
                // The lazily built dialog is reused, so its callback is replaced on every tap to
                // capture the row tapped last.
                deleteDialog.callback = (object : ConfirmCallback{
                    override fun confirm() {
                        viewModel.deleteAddress(bean.pointsAddresId).observe(this@ShippingAddressActivity, object : Observer<Int?> {
                            override fun onChanged(t: Int?) {
                                // Reloads whatever the result is, including null.
                                observeAddresses()
                            }
                        })
                    }
                    override fun cancel() {
                    }
                })
                deleteDialog.show(supportFragmentManager,"")
            }

        }
        binding.newAddress.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // With three or more saved addresses it shows a toast and stops, so two entries open
            // the editor and three do not.
            if(addressAdapter.data.size>=3){
                ToastUtils2.showToast(this,"最多保存3条收货地址")
                return@subscribe
            }
            val intent = Intent(this, EditAddressActivity::class.java)
            // Tells the editor it is creating a new address in the direct-exchange flow for the
            // same product.
            intent.putExtra("isEdit",false)
            intent.putExtra("directExchange",true)
            intent.putExtra("pointsPruductId", viewModel.getProductId())
            startActivity(intent)
        }

    }
}
