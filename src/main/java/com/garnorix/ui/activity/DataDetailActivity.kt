/*
 * Shows one material record, decides whether the current user may download its file, downloads it
 * with Aria into an app-specific external folder, and hands the finished file to another app.
 * initView fixes the download folder and the record ids, initData loads the user and the record,
 * and the record observer fills the labels and picks between the download button and the open-file
 * label. A download tap runs through the storage permission, checkDownloadAccess,
 * handleDownloadCheck, checkDownloadPayment and an optional credit payment before startDownload,
 * and Aria's annotated callbacks then report progress and completion. binding.dataDetail is the
 * shared current record: handlers read it and also change its fileUrl, shareFlag and collectFlag
 * in place.
 */
package com.garnorix.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.arialyy.annotations.Download
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadTask
import com.jakewharton.rxbinding4.view.clicks
import com.tbruyelle.rxpermissions3.RxPermissions
import com.garnorix.MainActivity
import com.garnorix.R
import com.garnorix.bean.DataDetailBean
import com.garnorix.bean.UserBean
import com.garnorix.bean.local.ReportIntent
import com.garnorix.ui.browse.OpenUrlActivity
import com.garnorix.viewmodels.fragment.DataDetailVM
import com.garnorix.viewmodels.others.DetailOptVM
import app.callback.ConfirmCallback
import app.databinding.DataDetailBaseBinding
import app.dialog.BackHomeDialog
import app.dialog.MessageDialog
import app.dialog.FragmentTargetE
import app.event.ShareEvent
import app.event.ShareResultEvent
import app.inject.DataDetailActivityInjector
import app.util.ActivityHelper
import app.util.DateUtils
import app.util.ToastUtils2
import app.util2.Constants
import app.util2.FileMimeTypes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The record and user checks read view-model state filled by initData, so every download path
 * quietly depends on both loads having finished.
 */
class DataDetailActivity : DataDetailActivityInjector<DataDetailBaseBinding, DataDetailVM>() {

    private var defaultMaterialType: String? = null
    private lateinit var rxPermissions: RxPermissions
    private val detailOptVM : DetailOptVM by viewModels()
    private val downloadDialog : BackHomeDialog by lazy { BackHomeDialog() }
    /**
     * Set once in initView to "<external files dir>/download/"; it is lateinit, so reading it
     * before initView throws.
     */
    private lateinit var filePath: String
    /**
     * Empty unless the launching intent supplies it; when set, the record observer looks for the
     * local file in a subfolder with this name.
     */
    private var materialSpecialId: String = ""

    /**
     * When the view model has no download path yet, the file URL is resolved through downloadFile
     * and the result is passed on when its LiveData emits; otherwise the stored path is used
     * directly.
     */
    private fun openMaterialLink() {
        val materialType = (viewModel as DataDetailVM).downloadPath
        if (materialType.isNullOrEmpty()) {
            (viewModel as DataDetailVM)
                .downloadFile(binding.dataDetail?.fileUrl ?: "")
                .observe(this) {
                    openBrowserUrl(it)
                }
        } else {
            openBrowserUrl(materialType)
        }
    }

    private fun openBrowserUrl(it: String) {
        val materialType = (viewModel as DataDetailVM).downloadPath
        // The check reads downloadPath again rather than the argument, so nothing opens unless the
        // view model holds a non-empty path when this runs.
        if (!materialType.isNullOrEmpty()) {
            val intent = Intent(this, OpenUrlActivity::class.java)
            // OpenUrlActivity receives the address under the "browurl" extra key.
            intent.putExtra("browurl", it)
            startActivity(intent)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observeDetailData() {
        (viewModel as DataDetailVM)
            .loadDetail()
            .observe(this) {
                val binding = this.binding
                // Builds the category trail from up to three parts, with " > " only between parts
                // that are present: type "A", empty attr, tags "T" gives "A > T"; only tags "T"
                // gives "T".
                val tagBuilder = StringBuilder()
                if (!TextUtils.isEmpty(it.materialTypeName)) {
                    tagBuilder.append(it.materialTypeName)
                }
                if (!TextUtils.isEmpty(it.materialAttrName)) {
                    if (!TextUtils.isEmpty(it.materialTypeName)) {
                        tagBuilder.append(" > ")
                    }
                    tagBuilder.append(it.materialAttrName)
                }
                if (!TextUtils.isEmpty(it.tagValues)) {
                    if (!TextUtils.isEmpty(it.materialTypeName) || !TextUtils.isEmpty(it.materialAttrName)) {
                        tagBuilder.append(" > ")
                    }
                    tagBuilder.append(it.tagValues)
                }
                // With no parts at all, the whole classify row is hidden instead of showing an
                // empty label.
                if (TextUtils.isEmpty(tagBuilder)) {
                    binding.llDataClassify.visibility = View.GONE
                } else {
                    binding.llDataClassify.visibility = View.VISIBLE
                    binding.tvDataClassify.text = tagBuilder
                }
                // The agency, standard number and implementation date rows only switch to VISIBLE
                // here; nothing in this observer hides them again.
                if(!it.enactingAgency.isNullOrEmpty()) {
                    binding.tvEnactingAgency.text = "颁布机构 " + it.enactingAgency
                    binding.tvEnactingAgency.visibility = View.VISIBLE
                }
                if(!it.standardNo.isNullOrEmpty()) {
                    binding.tvStandardNo.text = "标准号 " + it.standardNo
                    binding.tvStandardNo.visibility = View.VISIBLE
                }
                // Zero or a negative value counts as having no implementation date.
                if(it.implDate > 0) {
                    binding.tvImpDate.text = "实施日期："+DateUtils.formatTimestamp(it.implDate, "yyyy-MM-dd")
                    binding.tvImpDate.visibility = View.VISIBLE
                }
                binding.tvDate.text = "上传日期："+DateUtils.formatTimestamp(it.creationDate.toLong(), "yyyy-MM-dd")

                // The expected local file is "<filePath><materialId>_<fileName>", or
                // "<filePath><materialSpecialId>/<materialId>_<fileName>" when a special id was
                // passed in.
                var f = "$filePath${it.materialId}_${it.fileName}"
                if (!TextUtils.isEmpty(materialSpecialId)) {
                    f = "$filePath$materialSpecialId/${it.materialId}_${it.fileName}"
                }
                val file = File(f)
                // The file counts as already downloaded only if it exists and its canonical path
                // stays inside the download folder; in that case the download button is replaced
                // by a label that opens the file.
                if (isInDownloadDir(f) && file.exists()) {
                    binding.tvDownload.visibility = View.GONE
                    binding.tvDownloadStatus.visibility = View.VISIBLE
                    binding.tvDownloadStatus.setOnClickListener {
                        Log.d("xxx", "path: " + file.path)
                        viewFile(file.path)
                    }
                } else {
                    binding.tvDownload.visibility = View.VISIBLE
                    binding.tvDownloadStatus.visibility = View.GONE
                }
                // Assigning the record refreshes the layout bindings, and the option view model is
                // then synced with the same record.
                binding.dataDetail = it
                bindDetailOptions(it)
            }
    }

    override fun initView() {
        // Registers this activity so Aria calls the @Download-annotated methods below; it has to
        // happen before any task is created.
        Aria.download(this).register()
        filePath =
            this.getExternalFilesDir(null)?.absolutePath + "/download/"
        val dirs = File(filePath)
        if (!dirs.exists()) {
            // mkdirs also creates missing parent folders; its result is not checked.
            dirs.mkdirs()
        }
        rxPermissions = RxPermissions(this)
        (viewModel as DataDetailVM).dataId = intent.getStringExtra("ID") ?: ""
        materialSpecialId = intent.getStringExtra("materialSpecialId") ?: ""
        bindViewModel(detailOptVM)
        // Assigning flags replaces the existing paint flags, leaving only the underline.
        binding.tvFunjian.paint.flags = Paint.UNDERLINE_TEXT_FLAG

    }

    override fun initData() {
        super.initData()
        (viewModel as DataDetailVM).loadUserInfo()
        observeDetailData()
    }

    /**
     * Returns silently when the record or the user has not loaded yet. A record with isVip 0 is
     * open to everyone; any other value requires the user to have isVip other than 0 or
     * personalCer equal to 1, and otherwise shows a dialog that leads to PersonalAuthActivity.
     */
    private fun checkDownloadAccess() {
        val detail = binding.dataDetail ?: return
        val user = (viewModel as DataDetailVM).userInfo ?: return

        if (detail.isVip == 0) {
            handleDownloadCheck(user)
        } else if (user.isVip == 0 && user.personalCer != 1) {
            MessageDialog(
                "该资料为认证用户专享，认证通过后可下载",
                positive = "立即认证",
            ).apply {
                setOnConfirmListener(object : MessageDialog.ConfirmListener {
                    override fun onConfirm() {
                        this@DataDetailActivity.startActivity(
                            Intent(
                                this@DataDetailActivity,
                                PersonalAuthActivity::class.java
                            )
                        )
                    }
                })
                show(supportFragmentManager, "")
            }
        } else {
            handleDownloadCheck(user)
        }
    }

    /**
     * The status comes from loadCount. Only 5 continues toward a download; 1, 2, 3 and 6 show a
     * toast, 4 and 7 may offer the VIP page, and any other value does nothing.
     */
    private fun handleDownloadCheck(user: UserBean) {
        (viewModel as DataDetailVM)
            .loadCount()
            .observe(this) { status ->
                when (status) {
                    1, 2 -> ToastUtils2.showToast(this, "请选择有效资料")
                    3 -> ToastUtils2.showToast(this, "积分不足")
                    4 -> {
                        // Status 4 offers the VIP page only to users whose isVip is 0; other users
                        // get a plain toast.
                        if (user.isVip == 0) {
                            MessageDialog(
                                "今日下载次数已达上限，成为工知会员，可享有工知AI智能问答、资料无限次下载等权益。",
                                positive = "确定",
                            ).apply {
                                setOnConfirmListener(object : MessageDialog.ConfirmListener {
                                    override fun onConfirm() {
                                        this@DataDetailActivity.startActivity(
                                            Intent(this@DataDetailActivity, VIPActivity::class.java)
                                        )
                                    }
                                })
                                show(supportFragmentManager, "")
                            }
                        } else {
                            ToastUtils2.showToast(this, "今日下载次数已达上限")
                        }
                    }
                    5 -> {
                        checkDownloadPayment(user)
                    }
                    6 -> {
                        ToastUtils2.showToast(this, "下载权限不足，前往认证")
                    }
                    7 -> {
                        MessageDialog(
                            "下载权限不足，成为工知会员，可享有工知AI智能问答、资料无限次下载等权益。",
                            positive = "确定",
                        ).apply {
                            setOnConfirmListener(object : MessageDialog.ConfirmListener {
                                override fun onConfirm() {
                                    val intent = Intent(this@DataDetailActivity, VIPActivity::class.java)
                                    startActivity(intent)
                                }
                            })
                            show(supportFragmentManager, "")
                        }
                    }
                }
            }
    }

    /**
     * The download is free when the price is 0, the user's isVip is 1, the record's payFlag is 2
     * or the record has been shared; in every other case the user must confirm paying the price in
     * credits.
     */
    private fun checkDownloadPayment(user: UserBean) {
        val credits = binding.dataDetail?.creditsPrice!!
        if (credits == 0 || user.isVip == 1 || binding.dataDetail?.payFlag == 2 || binding.dataDetail?.shareFlag!!) {
            startDownload()
        } else {
            MessageDialog(
                "确定支付${credits}积分下载该资料吗？",
            ).apply {
                setOnConfirmListener(object : MessageDialog.ConfirmListener {
                    override fun onConfirm() {
                        // The balance must be strictly greater than the price: with 10 credits and
                        // a price of 10, the flow goes to the back-home dialog instead of paying.
                        if (user.credits.toInt() > credits) {
                            payPointsThenDownload()
                        } else {
                            showBackToHomeDialog()
                        }
                    }
                })
                show(supportFragmentManager, "")
            }
        }
    }

    /**
     * The download starts only if loadDownloadStatus emits true; false shows a failure toast.
     */
    private fun payPointsThenDownload() {
        (viewModel as DataDetailVM)
            .loadDownloadStatus()
            .observe(this) { success ->
                if (success) startDownload()
                else ToastUtils2.showToast(this, "积分支付失败")
            }
    }

    /**
     * EventBus delivers ShareResultEvent here; nothing happens unless the result is exactly the
     * string compared below.
     */
    @Subscribe
    fun onShareEvent(event: ShareResultEvent) {
        Log.d("xxx", "onShareEvent: " + event.result)
        if (event.result == "成功") {
            (viewModel as DataDetailVM)
                .checkCollected()
                .observe(this) {
                    if (it) {
                        // Setting shareFlag on the bound record lets checkDownloadPayment skip the
                        // credit charge for later downloads from this screen.
                        binding.dataDetail?.shareFlag = true
                        ToastUtils2.showToast(this, "分享成功")
                    } else {
                        ToastUtils2.showToast(this, "分享失败")
                    }
                }
        }
    }

    override fun bindListeners() {
        super.bindListeners()
        // throttleFirst(1 s) keeps the first tap and drops further taps on the same view within
        // that second, here and on the other buttons.
        binding.llCollection.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val materialId = binding.dataDetail?.materialId!!
                // Passes the current state (collectFlag 2 means collected), and the view model
                // decides whether to add or remove.
                val isCollected = binding.dataDetail?.collectFlag==2
                (viewModel as DataDetailVM)
                    .updateCollect(materialId,isCollected)
            }
        binding.llShare.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                showInviteShareDialog()
            }
        binding.llReport.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val intent = Intent(this, ReportActivity::class.java)
                val reportIntent = ReportIntent()
                reportIntent.reportedUserId = binding.dataDetail?.userId!!
                reportIntent.contentTitle = binding.dataDetail?.name!!
                // The content type is 3.
                reportIntent.setContentType(3)
                intent.putExtra("reportbean",reportIntent)
                startActivity(intent)
            }

        binding.tvDownload.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Nothing continues until the storage permission result arrives; a denial stops
                // with a toast and no access check.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe {
                    if (it) {
                        checkDownloadAccess()
                    } else {
                        ToastUtils2.showToast(this, "请打开文件存储权限")
                    }
                }
            }

        binding.tvFunjian.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                openMaterialLink()
            }

        (viewModel as DataDetailVM).collected.observe(this) {
            val shared2 = binding.dataDetail
            shared2?.collectFlag = if (it) 2 else 1
            binding.dataDetail = shared2
        }
    }

    private fun viewFile(path: String) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        val uri = if (Build.VERSION.SDK_INT > 23) {
            //适配Android7.0
            val authority = "com.garnorix.fileProvider"
            val contentUri = FileProvider.getUriForFile(this, authority, file)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

            contentUri
        } else {
            Uri.fromFile(file)
        }

        // The MIME type from FileMimeTypes lets the system choose a suitable viewer app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val type = FileMimeTypes.getMimeType(file)
        intent.setDataAndType(uri, type)
        startActivity(intent)
    }

    @Download.onTaskRunning
    fun onDownProgress(task: DownloadTask) {
        val percent = task.percent
        binding.tvDownloadStatus.text = "下载中($percent%)"
        Log.d("xxx", "percent: $percent")
    }

    @Download.onTaskComplete
    fun onComplete(task: DownloadTask) {
        (viewModel as DataDetailVM).download(binding.dataDetail?.materialType ?: "", defaultMaterialType ?: "")
        binding.tvDownloadStatus.text = "其他应用打开"
        binding.tvDownloadStatus.setOnClickListener {
            Log.d("xxx", "path: " + task.filePath)
            viewFile(task.filePath)
        }
        ToastUtils2.showToast(this, "下载完成")
    }

    /**
     * Copies the collect state (collectFlag 2 means true) and the report target, using an empty
     * user id when it is null, into the shared option view model.
     */
    private fun bindDetailOptions(detail: DataDetailBean) {
        val vm = detailOptVM
        vm.isCollect.value =
            detail.collectFlag == 2
        vm.prepareReport(
            detail.userId ?: "",
            detail.name
        )
    }

    private fun showInviteShareDialog() {

        // The share link is the app base URL plus "informationDetail/" plus this record's id.
        val url = Constants.appBaseUrl + "informationDetail/" + (viewModel as DataDetailVM).dataId

        // The dialog is shown on the FragmentManager of the activity that ActivityHelper returns
        // for this context.
        val activity = ActivityHelper.getActivity(this) as FragmentActivity

        FragmentTargetE.newInstance(
                url,
                "邀请你下载${binding.dataDetail?.name}",
                binding.tvIntroduce.text.toString(),
                false
        ).apply {
            shareText = "邀请同行一起来下载资料"
            show(activity.supportFragmentManager, "")
        }
    }

    private fun showBackToHomeDialog() {

        // The listener is reassigned on every call because the lazy dialog instance is reused;
        // confirming posts a ShareEvent, opens MainActivity with home_tab 1 and finishes this
        // screen.
        downloadDialog.listener = object : ConfirmCallback{
            override fun confirm() {
                EventBus.getDefault().post(ShareEvent())
                val mainIntent = Intent(this@DataDetailActivity, MainActivity::class.java)
                mainIntent.putExtra("home_tab",1)
                startActivity(mainIntent)
                finish()
            }

            override fun cancel() {

            }

        }
        downloadDialog.show(supportFragmentManager,"")
    }

    private fun startDownload() {
        binding.dataDetail?.apply {
            // The relative URL is prefixed with the image base URL, and the change is written into
            // the bound record itself.
            if (!fileUrl.startsWith("http")) {
                fileUrl = Constants.imageBaseUrl + fileUrl
            }
            // The target path never includes materialSpecialId, unlike the lookup in the record
            // observer.
            val target = filePath + materialId + "_" + fileName
            // A materialId or fileName that resolves outside the download folder stops the
            // download before any task is created.
            if (!isInDownloadDir(target)) {
                ToastUtils2.showToast(this@DataDetailActivity, "请选择有效资料")
                return@apply
            }
            // create() starts the Aria task, and progress and completion then arrive through the
            // annotated callbacks.
            Aria.download(this@DataDetailActivity)
                .load(fileUrl)
                .setFilePath(target)
                .create()
            binding.tvDownload.visibility=View.GONE
            binding.tvDownloadStatus.visibility=View.VISIBLE
            binding.tvDownloadStatus.text = "下载中..."
            ToastUtils2.showToast(this@DataDetailActivity, "开始下载")
            Log.d("xxx","开始下载: "+fileUrl)
        }
    }

    /**
     * Compares canonical paths, with "." and ".." resolved, against the folder plus a trailing
     * separator. With base "/x/download/", "/x/download/../y" becomes "/x/y" and fails,
     * "/x/downloadOther/a" fails because of the separator, and the folder itself fails as well.
     */
    private fun isInDownloadDir(path: String): Boolean {
        val base = File(filePath).canonicalPath + File.separator
        return File(path).canonicalPath.startsWith(base)
    }

    override fun createViewModel(): DataDetailVM = ViewModelProvider(this).get(DataDetailVM::class.java)

    override fun getLayoutId() = R.layout.activity_data_detail

    override fun getStatusBarColor() = R.color.white

    override fun getVariableId() = 7
}
