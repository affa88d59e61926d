/*
 * Lets the user fill in and submit an expert application made of three editable lists
 * (certificates, work experience and education), each shown by its own adapter in its own
 * RecyclerView. On start, loadData fills all three lists and stores the application id on the view
 * model. Add and delete taps inside any row go through one shared handler, which picks the adapter
 * by an integer type code. Submitting checks the first certificate, sends all three lists through
 * the view model, then posts a LogoutEvent and closes the screen once a result arrives.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.callback.ConfirmCallback
import app.databinding.ExpertAuthBinding
import app.event.LogoutEvent
import app.inject.ExpertAuthBaseActivity
import app.dialog.AuthTipDialog
import app.dialog.ConfirmDialog
import app.util.ToastUtils2
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.adapter.CertAdapter
import com.garnorix.adapter.EduAdapter
import com.garnorix.adapter.ExpAdapter
import com.garnorix.bean.req.CerBean
import com.garnorix.bean.req.EduBean
import com.garnorix.bean.req.ExpBean
import com.garnorix.viewmodels.activity.ExpertAuthVM
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ExpertAuthActivity : ExpertAuthBaseActivity<ExpertAuthBinding, ExpertAuthVM>() {

    private val expertInfo by lazy { AuthTipDialog.createWithTip("专家用户可以进行问答专家点评，参与工知服务，合作共赢。").apply { title = "专家认证" } }
    /**
     * A single dialog is reused for every delete; each call replaces its text and callback before
     * showing it.
     */
    private val confirmDialog by lazy { ConfirmDialog() }
    var certAdapter = CertAdapter()
    lateinit var expAdapter: ExpAdapter
    /**
     * The three type codes (certType 0, expType 1, eduType 2) must stay distinct, since addItem
     * and confirmDeleteItem act on the first adapter whose code matches.
     */
    val expType = 1
    lateinit var eduAdapter: EduAdapter
    val eduType = 2
    var certType = 0

    /**
     * Appends one empty bean to the end of the matching list, whatever row was tapped, and redraws
     * that list; an unknown type does nothing.
     */
    fun addItem(type: Int, position: Int) {
        if (type == certType) {
            certAdapter.data.add(CerBean())
            certAdapter.notifyDataSetChanged()
        } else if (type == expType) {
            expAdapter.data.add(ExpBean())
            expAdapter.notifyDataSetChanged()
        } else if (type == eduType) {
            eduAdapter.data.add(EduBean())
            eduAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The callback captures type and position at tap time, so confirming removes the row that was
     * tapped; cancelling leaves the lists unchanged.
     */
    fun confirmDeleteItem(type: Int, position: Int) {
        confirmDialog.tipText = "是否删除该条记录"
        confirmDialog.callback = object : ConfirmCallback {
            override fun confirm() {
                if (type == certType) {
                    certAdapter.data.removeAt(position)
                    certAdapter.notifyDataSetChanged()

                } else if (type == expType) {
                    expAdapter.data.removeAt(position)
                    expAdapter.notifyDataSetChanged()
                } else if (type == eduType) {
                    eduAdapter.data.removeAt(position)
                    eduAdapter.notifyDataSetChanged()
                }
            }

            override fun cancel() {
            }
        }
        confirmDialog.show(supportFragmentManager, "")
    }

    override fun createViewModel(): ExpertAuthVM {
        return ViewModelProvider(this).get(ExpertAuthVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_expert_auth
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    /**
     * Each list gets a 20-unit transparent divider, so rows are spaced apart without a visible
     * line.
     */
    override fun initView() {
        binding.certificateRecycler.run {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .size(20).colorResId(R.color.trans).build())
            adapter = certAdapter
        }
        binding.expRecycler.run {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .size(20).colorResId(R.color.trans).build())
            adapter = expAdapter
        }
        binding.eduRecycler.run {
            addItemDecoration(HorizontalDividerItemDecoration.Builder(context)
                    .size(20).colorResId(R.color.trans).build())
            adapter = eduAdapter
        }
    }

    override fun initData() {
        super.initData()
        loadData()
    }

    override fun bindListeners() {
        super.bindListeners()

        // The three listeners differ only in the type code they pass, so one row layout with
        // tv_add and tv_del buttons serves all three lists.
        certAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_add -> addItem(certType, position)
                R.id.tv_del -> confirmDeleteItem(certType, position)
            }
        }
        expAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_add -> addItem(expType, position)
                R.id.tv_del -> confirmDeleteItem(expType, position)
            }
        }
        eduAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_add -> addItem(eduType, position)
                R.id.tv_del -> confirmDeleteItem(eduType, position)
            }
        }

        // throttleFirst keeps only the first tap in each one-second window, so a double tap opens
        // the tip dialog or submits just once.
        binding.tvTip.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            expertInfo.show(supportFragmentManager, "")
        }

        binding.btAuth.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            submit()
        }
    }

    /**
     * Does nothing if there are no certificates. Only the first certificate is checked: it passes
     * if it already has img, or otherwise if it has both a cerName and at least one local image.
     * For example, a first certificate with img null, cerName "A" and no local images shows a
     * toast and stops.
     */
    private fun submit() {
        if (certAdapter.data.size == 0) return
        val resource = certAdapter.data[0]
        // Only the first certificate is required to be complete
        if (resource.img.isNullOrEmpty()) {
            if (resource.cerName.isNullOrEmpty() || resource.localImgs.size == 0) {
                ToastUtils2.showToast(this, "请填写一条完整的证书")
                return
            }
        }
        val certificate = certAdapter.data
        val exp = expAdapter.data
        val edu = eduAdapter.data
        // Each emission of the returned LiveData posts LogoutEvent and finishes the activity.
        viewModel.authenticateExpert(certificate, exp, edu).observe(this, Observer {
            EventBus.getDefault().post(LogoutEvent())
            finish()
        })
    }


    /**
     * The ucaId from the response is kept on the view model, and each list replaces the adapter's
     * current rows with the loaded ones.
     */
    private fun loadData() {
        viewModel.loadExpertInfo().observe(this, Observer {
            viewModel.ucaId = it.ucaId
            certAdapter.setList(it.userExpertsCertificates)
            expAdapter.setList(it.userCareers)
            eduAdapter.setList(it.userEducationAreers)
        })
    }
}
