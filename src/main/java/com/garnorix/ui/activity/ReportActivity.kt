/*
 * Lets the user choose one report category from a list and submit a report about content described
 * by the launching intent. initData builds the category list from a string array. initView reads
 * the optional ReportIntent and attaches the injected adapter to the recycler. bindListeners wires
 * single selection, a character counter and the submit button, which is throttled to one tap per
 * second. submitReport checks the selection and the text before calling the view model, then shows
 * a toast and finishes when the result arrives.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.adapter.ReportAdapter
import com.garnorix.bean.local.ReportIntent
import com.garnorix.bean.local.ReportType
import com.garnorix.viewmodels.activity.ReportVM
import app.databinding.ReportBaseBinding
import app.inject.ReportActivityBase
import app.util.ToastUtils2
import app.widget.DividerBuilder
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class ReportActivity : ReportActivityBase<ReportBaseBinding, ReportVM>() {
    @Inject
    lateinit var reportAdapter: ReportAdapter
    private var reportIntent: ReportIntent? = null

    override fun createViewModel(): ReportVM = ViewModelProvider(this).get(ReportVM::class.java)

    override fun getLayoutId(): Int = R.layout.activity_report

    override fun getStatusBarColor(): Int = R.color.white

    override fun initData() {
        super.initData()
        // Category ids are 1-based positions in the string array, so the first entry gets
        // reportType 1 and the third gets 3.
        val collection = resources.getStringArray(R.array.Report_type).mapIndexed { index, s ->
            ReportType().apply {
                reportType = index + 1
                name = s
            }
        }
        reportAdapter.setList(collection)
    }

    override fun getVariableId(): Int = 7

    override fun initView() {
        // This leaves reportIntent null if the "reportbean" extra is missing, because the result
        // is cast to a nullable ReportIntent.
        reportIntent = intent.getSerializableExtra("reportbean") as? ReportIntent
        binding.recycler.run {
            addItemDecoration(
                    DividerBuilder(binding.recycler.context).run {
                        // The divider between rows is 2 units thick and uses the c_e0e0e0 colour.
                        size(2)
                        colorResId(R.color.c_e0e0e0)
                        build()
                    }
            )
            adapter = reportAdapter
        }


    }

    override fun bindListeners() {
        super.bindListeners()
        // Selection is exclusive: every item's sele flag is reset and only the tapped position is
        // set. For example, tapping row 2 clears row 0, and the full refresh redraws every row.
        reportAdapter.setOnItemClickListener { adapter, view, position ->
            reportAdapter.data.forEachIndexed { index, reportType ->
                reportType.sele = index == position
            }
            reportAdapter.notifyDataSetChanged()
        }
        // The counter shows the current length over 200, so 37 typed characters give "37/200".
        // This observer does not cap the length.
        viewModel.reportStatus.observe(this) { s ->
            viewModel.wordCount.value = "${s.length}/200"
        }
        binding.btJubao.clicks()
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe {
                    submitReport()
                }
    }

    /**
     * 提交举报
     */
    private fun submitReport() {
        val reportitem = reportAdapter.data.firstOrNull { it.sele }
        // If no category is selected, the user gets a toast and nothing is sent.
        if (reportitem == null) {
            ToastUtils2.showToast(this@ReportActivity, "请选择举报类型")
            return
        }
        // Text is required only for the category whose name is exactly 其他; other categories can be
        // submitted with empty text.
        if (reportitem.name == "其他" && viewModel.reportStatus.value.isNullOrEmpty()) {
            ToastUtils2.showToast(this@ReportActivity, "请输入举报内容")
            return
        }
        // Without a ReportIntent, the user id and title fall back to empty strings and the content
        // type falls back to -1.
        val reportedUserId = reportIntent?.reportedUserId ?: ""
        val title = reportIntent?.contentTitle ?: ""
        val curid = reportIntent?.contentType ?: -1
        viewModel.reportContent(title, curid, viewModel.reportStatus?.value ?: ""
                , reportitem.reportType, reportedUserId).observe(this) {
            // The toast and finish run on any emission of the returned LiveData, and the value is
            // not checked.
            ToastUtils2.showToast(this@ReportActivity, "举报成功")
            finish()
        }
    }


}
