/*
 * Collects a personal certification form with an image grid and company, industry and position
 * fields. Each field's LiveData change re-runs the view model's submit-enabled check. initData
 * loads any saved certificate, a comma-separated businessCer string, into the grid with the image
 * base URL prepended to each entry. Picked files are appended after the saved images and kept in
 * viewModel.files. The delete listener maps a grid position back to either businessCer or files,
 * so the grid order must stay saved-first, new-after. A successful submit shows a toast, posts
 * LogoutEvent on the default EventBus and closes the screen.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.adapter.NineImgAdapter
import app.event.LogoutEvent
import app.databinding.PerAuthBinding
import app.inject.PersonalAuthBaseActivity
import app.dialog.AuthTipDialog
import app.util2.Constants
import app.ui.dialog.PhotoPickerDialog
import app.util.ActivityHelper
import app.util.ToastUtils2
import app.widget.GridSpaceDecoration
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.viewmodels.activity.PerAuthVM
import java.io.File
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

class PersonalAuthActivity : PersonalAuthBaseActivity<PerAuthBinding, PerAuthVM>() {

    override fun createViewModel(): PerAuthVM = ViewModelProvider(this).get(PerAuthVM::class.java)

    override fun getLayoutId(): Int = R.layout.activity_personal_auth

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor() = R.color.white

    /**
     * The tip dialog is created on the first tip click and reused after that.
     */
    private val certDialog by lazy { AuthTipDialog.create() }
    /**
     * One adapter holds both remote URLs from businessCer and local file paths from the picker.
     */
    private val imageAdapter = NineImgAdapter(mutableListOf())

    override fun initView() {
        binding.imageRecycler.apply {
            // The grid has three columns.
            layoutManager = GridLayoutManager(this@PersonalAuthActivity, 3)
            addItemDecoration(GridSpaceDecoration(this@PersonalAuthActivity, R.dimen.dp_10, R.dimen.dp_10, R.color.trans))
            adapter = imageAdapter
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadPersonCert().observe(this, Observer {
            // A null or empty businessCer leaves the grid untouched; "a.jpg,b.jpg" becomes two
            // entries, each prefixed with imageBaseUrl.
            if (it.businessCer != null && !it.businessCer.isNullOrEmpty()) {
                imageAdapter.resetImgs(it.businessCer!!.split(",").toList().map { Constants.imageBaseUrl + it }.toMutableList())
            }
        })
    }

    override fun bindListeners() {
        super.bindListeners()
        // Clicks are throttled to one per second
        binding.tvTip.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            certDialog.show(supportFragmentManager, "")
        }
        binding.tvHangye.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The keyboard is hidden from the company name field before the industry data is
            // requested.
            ActivityHelper.hideKeyboard(binding.etComname, this@PersonalAuthActivity)
            viewModel.loadIndustry()
        }

        imageAdapter.apply {
            setAddListener(object : NineImgAdapter.AddListener {
                override fun onAdd() {
                    openImagePicker()
                }
            })

            setDeleteListener(object : NineImgAdapter.DeleteListener {
                override fun onDelete(position: Int) {
                    try {
                        // Saved images are shown first and new files after them, so the list
                        // position is an index into businessCer, or past it into files.
                        val list = viewModel.businessCer?.split(",")!!
                        // Splitting an empty string yields one empty item, so the count is forced
                        // to 0; with businessCer "a,b" and one new file, positions 0 and 1 edit
                        // the string and position 2 removes files[0].
                        val savedCount = if (viewModel.businessCer.isEmpty()) 0 else list.size
                        if (position < savedCount) list.toMutableList().apply {
                            removeAt(position)
                            viewModel.businessCer = joinToString(separator = ",")
                        } else viewModel.files.removeAt(position - savedCount)
                    } catch (e: IndexOutOfBoundsException) {
                    } finally {
                        // This runs whether or not a removal happened, because the catch above
                        // silently drops an out-of-range position.
                        viewModel.updateSubmitEnabled()
                    }
                }
            })
        }

        viewModel.apply {
            comName.observe(this@PersonalAuthActivity, Observer {
                viewModel.updateSubmitEnabled()
            })
            hangye.observe(this@PersonalAuthActivity, Observer {
                viewModel.updateSubmitEnabled()
            })
            perPos.observe(this@PersonalAuthActivity, Observer {
                viewModel.updateSubmitEnabled()
            })
            // Any emission is treated as success, and its value is not inspected.
            submitResult.observe(this@PersonalAuthActivity, Observer {
                ToastUtils2.showToast(this@PersonalAuthActivity, "申请成功,等待示例平台后台审核")
                EventBus.getDefault().post(LogoutEvent())
                finish()
            })
        }
    }

    private fun openImagePicker() {
        val dialog = PhotoPickerDialog.newInstance()

        // The picker receives the current image count.
        dialog.selectedCount = imageAdapter.imgs.size
        dialog.callback = object : PhotoPickerDialog.OnPickListener {
            override fun onFilesSelected(map: Map<String, File>) {
                // Files and their paths are added in the same map order, so delete positions past
                // the saved images line up with indexes in files.
                viewModel.files.addAll(map.values)
                imageAdapter.addImgs(map.values.map { it?.absolutePath ?: "" }.toMutableList())
                // The submit-enabled check runs again after adding so new images count at once.
                viewModel.updateSubmitEnabled()

            }
        }
        dialog.show(supportFragmentManager, "")
    }

}
