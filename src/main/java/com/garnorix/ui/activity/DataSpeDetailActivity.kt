/*
 * Shows one special data collection and lets the user collect, share and report it. It also
 * downloads all of the collection's materials as one Aria group into the app's external files
 * folder, then packs them into a single zip. The download button first asks for storage
 * permission. DownloadStatusObserver then checks the count result and calls checkPayment, which
 * reaches startDownload either directly or after a credits payment. startDownload stores zipPath
 * and downloadDir, and zipAndOpen reads them once the listener proxy reports that the group has
 * finished.
 */
package com.garnorix.ui.activity

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.Aria
import com.arialyy.aria.core.task.DownloadGroupTask
import com.jakewharton.rxbinding4.view.clicks
import com.tbruyelle.rxpermissions3.RxPermissions
import com.garnorix.MainActivity
import com.garnorix.R
import com.garnorix.adapter.DataAdapter
import com.garnorix.bean.SpeDataDetailBean
import com.garnorix.bean.UserBean
import com.garnorix.bean.local.ReportIntent
import com.garnorix.viewmodels.activity.SpeDataDetailVM
import app.inject.DataSpeDetailActivityInjector
import app.callback.ConfirmCallback
import app.databinding.BaseSpeDataDetailBinding
import app.dialog.BackHomeDialog
import app.dialog.MessageDialog
import app.dialog.FragmentTargetE
import app.event.ShareEvent
import app.util.ActivityHelper
import app.util.DimensionUtils
import app.util.ToastUtils2
import app.util2.Constants
import app.widget.SpaceItemDecoration
import org.greenrobot.eventbus.EventBus
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.concurrent.TimeUnit
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

class DataSpeDetailActivity : DataSpeDetailActivityInjector<BaseSpeDataDetailBinding, SpeDataDetailVM>() {

    /**
     * Both stay empty until startDownload passes its path checks, so zipAndOpen depends on a
     * download having started in this activity instance.
     */
    private var downloadDir = ""
    private var zipPath = ""

    // data binding variable id
    override fun getVariableId(): Int {
        return 7
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_spedata_detail
    }

    override fun getStatusBarColor(): Int {
        return R.color.white
    }

    override fun createViewModel(): SpeDataDetailVM {
        return ViewModelProvider(this).get(SpeDataDetailVM::class.java)
    }

    /**
     * Registering with Aria lets the listener proxy deliver group-task callbacks here. filePath
     * ends with a separator, so later code appends names straight onto it.
     */
    override fun initView() {
        Aria.download(this).register()
        filePath = getExternalFilesDir(null)?.absolutePath + "/download/"
        val downloadDir = File(filePath)
        if (!downloadDir.exists()) {
            downloadDir.mkdirs()
        }
        rxPermissions = RxPermissions(this)
        viewModel.setSpeDataId(intent.getStringExtra("ID") ?: "")
        binding.nestedScrollView.scrollTo(0, 0)
        binding.recyclerView.addItemDecoration(
            SpaceItemDecoration(
                RecyclerView.VERTICAL,
                DimensionUtils.dpToPx(10f),
                DimensionUtils.dpToPx(10f)
            )
        )
        binding.recyclerView.adapter = dataSadapter
    }

    override fun initData() {
        super.initData()
        viewModel.loadUserInfo()
        observeDetail()
    }

    override fun bindListeners() {
        super.bindListeners()
        // Opens the tapped material, passing both its id and the collection's id.
        dataSadapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, DataDetailActivity::class.java).apply {
                putExtra("ID", getDataAdapter().data[position].materialId)
                putExtra("materialSpecialId", binding.speDataDetail?.materialSpecialId)
            }
            startActivity(intent)
        }
        // A tap on a child view reports the material's uploader, with content type 3 passed on
        // unchanged.
        dataSadapter.setOnItemChildClickListener { adapter, view, position ->
            val bean =
                getDataAdapter().data[position]
            val intent = Intent(this, ReportActivity::class.java).apply {
                putExtra("reportbean", ReportIntent().apply {
                    reportedUserId = bean.userId
                    contentTitle = bean.name
                    setContentType(3)
                })
            }
            startActivity(intent)
        }

        // throttleFirst keeps only the first tap in each one-second window. The flag is true when
        // collectFlag is 2, which the toggle observer below uses for the collected state. The !!
        // throws if the detail has not loaded yet.
        binding.llCollection.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                viewModel.updateOption(
                    binding.speDataDetail?.materialSpecialId!!,
                    binding.speDataDetail?.collectFlag == 2
                )
            }

        binding.llShare.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                share()
            }

        binding.tvDownload.clicks().throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The download goes ahead only after the storage permission is granted; a denial
                // just shows a toast.
                rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe {
                        if (it) {
                            checkUserAndDownload()
                        } else {
                            ToastUtils2.showToast(this, "请打开文件存储权限")
                        }
                    }
            }

        // A true value maps to collectFlag 2 and false to 1; reassigning the same bean to the
        // binding makes the layout rebind.
        viewModel.getToggleState().observe(this, Observer<Boolean> { isCollected ->
            val speDataDetail = binding.speDataDetail
            speDataDetail?.collectFlag = if (isCollected) 2 else 1
            binding.speDataDetail = speDataDetail
        })
    }

    /**
     * If a zip named after the collection already sits inside filePath, the download button is
     * swapped for a status view that opens it. For example, specialName "Pumps" checks filePath +
     * "Pumps.zip". A name that resolves outside filePath counts as not downloaded.
     */
    private fun observeDetail() {
        viewModel.loadDetail().observe(this) {
            val file = File(filePath + it.specialName + ".zip")
            if (isInsideDir(filePath, file.path) && file.exists()) {
                binding.tvDownload.visibility = View.GONE
                binding.tvDownloadStatus.visibility = View.VISIBLE
                binding.tvDownloadStatus.setOnClickListener {
                    Log.d("xxx", "path: ${file.path}")
                    openFile(file.path)
                }
            } else {
                binding.tvDownload.visibility = View.VISIBLE
                binding.tvDownloadStatus.visibility = View.GONE
            }
            binding.speDataDetail = it
            setMaterialList(it)
        }
    }

    fun getDataAdapter(): DataAdapter {
        return dataSadapter
    }

    private fun setMaterialList(bean: SpeDataDetailBean) {
        dataSadapter.setList(bean.materials)
    }

    private fun share() {
        // The shared link is appBaseUrl + "specialDetail/" + the collection id; intro!! throws if
        // the detail or its intro is missing.
        val url = Constants.appBaseUrl + "specialDetail/" + viewModel.getSpeDataId()
        ActivityHelper.getActivity(this).let {
            val fragmentActivity = it as FragmentActivity
            val shareWebDialog = FragmentTargetE.newInstance(
                url,
                "邀请你下载${binding.speDataDetail?.specialName}",
                binding.speDataDetail?.intro!!,
                false
            )
            shareWebDialog.shareText = "邀请同行一起来下载资料"
            shareWebDialog.show(fragmentActivity.supportFragmentManager, "")
        }
    }

    private lateinit var rxPermissions: RxPermissions
    lateinit var dataSadapter: DataAdapter
    private lateinit var filePath: String
    /**
     * ChoiceDialogFactory creates the dialog once on first use and it is reused after that, so
     * showExitDialog sets its listener again each time.
     */
    private val confirmDialog: BackHomeDialog by lazy(ChoiceDialogFactory)

    /**
     * With no user nothing happens; otherwise the count result goes to DownloadStatusObserver,
     * which calls checkPayment only for code 5.
     */
    private fun checkUserAndDownload() {
        viewModel.getUser()?.let { user ->
            viewModel.loadCount()
                .observe(this@DataSpeDetailActivity, DownloadStatusObserver(user, this))
        }
    }

    /**
     * Downloads straight away when the price is 0, isVip is 1 or payFlag is 2; otherwise it asks
     * the user to confirm paying cost credits.
     */
    fun checkPayment(bean: UserBean) {
        val cost = this@DataSpeDetailActivity.binding.speDataDetail?.originalPrice!!
        if (cost == 0 || bean.isVip.toInt() == 1 || binding.speDataDetail?.payFlag == 2) {
            startDownload()
        } else {
            MessageDialog(
                "确定支付${cost}积分下载该资料吗？"
            ).apply {
                setOnConfirmListener(object :
                    MessageDialog.ConfirmListener {
                    override fun onConfirm() {
                        // Credits must exceed the cost strictly: with cost 10, credits of 11 go on
                        // to checkPointsPayment, while credits of 10 show the exit dialog.
                        if (bean.credits.toInt() > cost) {
                            checkPointsPayment()
                        } else {
                            showExitDialog()
                        }
                    }
                })
            }.show(this@DataSpeDetailActivity.supportFragmentManager, "")
        }
    }

    /**
     * Starts the download only when the view model reports that the credit payment succeeded; a
     * false result shows a failure toast.
     */
    fun checkPointsPayment() {
        viewModel.confirmSpeData().observe(
            this@DataSpeDetailActivity,
            Observer {
                if (it) {
                    startDownload()
                } else {
                    ToastUtils2.showToast(
                        this@DataSpeDetailActivity,
                        "积分支付失败"
                    )
                }
            })
    }

    fun startDownload() {
        val detailBean = binding.speDataDetail
        if (detailBean != null) {
            val urls = mutableListOf<String>()
            val fileNames = mutableListOf<String>()
            for (material in detailBean.materials) {
                // Relative file URLs get imageBaseUrl prepended, and the material is updated in
                // place so that later calls see the full URL.
                if (!material.fileUrl.startsWith("http")) {
                    material.fileUrl = Constants.imageBaseUrl + material.fileUrl
                }
                urls.add(material.fileUrl)
                // The materialId prefix keeps two materials with the same fileName apart: material
                // 12 with a.pdf is saved as 12_a.pdf.
                fileNames.add(material.materialId + "_" + material.fileName)
            }
            val targetZip = filePath + detailBean.specialName + ".zip"
            val targetDir = filePath + detailBean.materialSpecialId
            // Refuses the whole download if the zip, the folder or any file name resolves outside
            // its base, for example a fileName containing "../". In that case zipPath and
            // downloadDir keep their previous values.
            if (!isInsideDir(filePath, targetZip) || !isInsideDir(filePath, targetDir) ||
                fileNames.any { !isInsideDir(targetDir, targetDir + File.separator + it) }
            ) {
                ToastUtils2.showToast(this, "下载失败")
                return
            }
            zipPath = targetZip
            downloadDir = targetDir
            // unknownSize lets Aria start the group without knowing file lengths; each URL is
            // saved under the matching fileNames entry in downloadDir.
            Aria.download(this)
                .loadGroup(urls)
                .setDirPath(downloadDir)
                .setSubFileName(fileNames)
                .unknownSize()
                .create()
            binding.tvDownload.visibility = View.GONE
            binding.tvDownloadStatus.visibility = View.VISIBLE
            binding.tvDownloadStatus.text = "下载中..."
            ToastUtils2.showToast(this, "开始下载")
        }
    }

    /**
     * canonicalPath resolves ".." and symlinks before the comparison. Appending the separator
     * stops sibling prefixes from matching, so /x/download2 is not inside /x/download, while
     * /x/download itself is.
     */
    private fun isInsideDir(base: String, path: String): Boolean {
        val basePath = File(base).canonicalPath
        val targetPath = File(path).canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Confirming posts a ShareEvent, opens MainActivity with home_tab 1 and closes this screen;
     * cancelling changes nothing.
     */
    private fun showExitDialog() {
        confirmDialog.listener = object : ConfirmCallback {
            override fun confirm() {
                EventBus.getDefault().post(ShareEvent())
                startActivity(Intent(this@DataSpeDetailActivity, MainActivity::class.java).apply {
                    putExtra("home_tab", 1)
                })
                finish()
            }

            override fun cancel() {

            }
        }
        confirmDialog.show(supportFragmentManager, "")
    }

    /**
     * Reached through the listener proxy once the whole group finishes; packing completes before
     * the toast is shown.
     */
    fun onDownloadComplete(task: DownloadGroupTask) {
        viewModel.cancelSpeData()
        // remove the finished group's record, keep the downloaded files
        Aria.get(this).delRecord(2, task.entity.key, false)
        zipAndOpen()
        ToastUtils2.showToast(this, "下载完成")
    }

    /**
     * Packs everything under downloadDir into zipPath, both taken from the last successful
     * startDownload. finish writes the zip's closing directory before close. The status view's
     * click handler is then replaced so that it opens the zip.
     */
    fun zipAndOpen() {
        binding.tvDownloadStatus.text = "打包中..."
        val zos = ZipOutputStream(FileOutputStream(zipPath))
        val file = File(downloadDir)
        addFileToZip(file, zos)
        zos.finish()
        zos.close()
        binding.tvDownloadStatus.text = "其他应用打开"
        binding.tvDownloadStatus.setOnClickListener {
            openFile(zipPath)
        }
    }

    /**
     * Missing paths are skipped, files are copied in 4096-byte chunks and folders recurse. Entries
     * use only the file name, so nested folders flatten into the zip root, and a null listFiles
     * result adds nothing.
     */
    private fun addFileToZip(file: File, zipOutputStream: ZipOutputStream) {
        if (!file.exists()) {
            return
        }
        if (file.isFile) {
            FileInputStream(file).use { fis ->
                zipOutputStream.putNextEntry(ZipEntry(file.name))
                var len: Int
                val buffer = ByteArray(4096)
                // read returns -1 at end of file; len holds the count actually read, which can be
                // smaller than the buffer.
                while (fis.read(buffer).also { len = it } != -1) {
                    zipOutputStream.write(buffer, 0, len)
                }
                zipOutputStream.closeEntry()
            }
        } else {
            val files = file.listFiles()
            files?.forEach {
                //递归处理
                addFileToZip(it, zipOutputStream)
            }
        }
    }

    /**
     * Brings back the download button with retry text so that the user can start over.
     */
    fun onDownloadFail(task: DownloadGroupTask?) {
        binding.tvDownloadStatus.visibility = View.GONE
        binding.tvDownload.visibility = View.VISIBLE
        binding.tvDownload.text = "重新下载"
        ToastUtils2.showToast(this, "下载失败")
    }

    fun onDownloadProgress(task: DownloadGroupTask) {
        val percent = task.percent
        binding.tvDownloadStatus.text = "下载中($percent%)"
        Log.d("xxx", "percent: $percent")
    }

    /**
     * On newer versions the file goes out through the FileProvider authority with a read grant,
     * since plain file URIs passed to other apps are rejected from API 24 onward. Older versions
     * pass the file URI directly. The wildcard type lets any app offer to open the file.
     */
    private fun openFile(path: String) {
        val file = File(path)
        val intent = Intent(Intent.ACTION_VIEW)
        val data: Uri
        //判断版本是否在7.0以上
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            data = FileProvider.getUriForFile(
                this,
                "com.garnorix.fileProvider",
                file
            )
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        } else {
            data = Uri.fromFile(file)
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setDataAndType(data, "*/*")
        startActivity(intent)
    }

}
