/*
 * Lets the user edit their profile. When the screen loads it shows the current avatar and the
 * specialty tags taken from the view model's user info. Clicks on the avatar, specialty,
 * experience and address rows open a picker or start a view-model load. The view model's
 * selectedSpecialties list is the single source of tags: both the loaded data and the tag dialog
 * overwrite it, and it is then redrawn into the flow layout. When saveStatus changes, status 1
 * shows a tip dialog that closes the screen when dismissed, any other status closes the screen at
 * once with a toast, and in both cases a LogoutEvent is posted on EventBus.
 */
package com.garnorix.ui.activity

import androidx.lifecycle.ViewModelProvider
import app.util.ImageLoader
import app.util.ToastUtils2
import app.binding.adapter.QaViewBinder
import app.event.LogoutEvent
import app.databinding.ModifyUserBinding
import app.inject.ModifyUserInfoActivityBase
import app.dialog.GoodSeleTagFragment
import app.dialog.PhotoPickerDialog
import app.dialog.SuccessTipDialog
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.viewmodels.fragment.ModifyUserVM
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit

class ModifyUserInfoActivity : ModifyUserInfoActivityBase<ModifyUserBinding, ModifyUserVM>() {

    /**
     * Lazy, so one dialog instance is shared. initView attaches a dismiss listener that finishes
     * the activity, which means closing this dialog also closes the screen.
     */
    private val reviewMessage by lazy {
        SuccessTipDialog.newInstance("您的修改已提交审核，请耐心等待。")
    }

    override fun createViewModel(): ModifyUserVM =
        ViewModelProvider(this).get(ModifyUserVM::class.java)


    override fun initView() {
        reviewMessage.setDismissListener {
            finish()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.resetLiveData()
        viewModel.loadUserInfo().observe(this, {
            ImageLoader.loadUrl(this, it.photo ?: "", binding.userImg)
            // goodField is a comma-separated string, so "a,b" becomes the two tags a and b. A null
            // or empty value leaves the current list and the flow layout untouched.
            if (!it.goodField.isNullOrEmpty()) {
                viewModel.selectedSpecialties.clear()
                viewModel.selectedSpecialties.addAll(it.goodField.split(","))
                QaViewBinder.addSmallTags(binding.myFlowLayout, viewModel.selectedSpecialties)
            }

        })
    }

    override fun bindListeners() {
        super.bindListeners()
        viewModel.saveStatus.observe(this, {
            // Only 1 takes the tip-dialog path. Every other value finishes immediately and shows a
            // toast.
            when (it) {
                1 -> reviewMessage.show(supportFragmentManager, "")
                else -> {
                    finish()
                    ToastUtils2.showToast(this, "修改成功")
                }
            }
            EventBus.getDefault().post(LogoutEvent())
        })
        binding.run {
            // throttleFirst keeps the first click and drops any further clicks within one second,
            // so a double tap opens only one picker.
            userImg.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                showAvatarPicker()
            }
            goodLayout.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                GoodSeleTagFragment().apply {
                    listener = object : GoodSeleTagFragment.TagsSelectedListener {
                        // The chosen tags replace the selection rather than merge with it, and the
                        // layout is redrawn from that same list.
                        override fun onTagsSelected(tags: List<String>) {
                        viewModel.selectedSpecialties.clear()
                        viewModel.selectedSpecialties.addAll(tags)
                        QaViewBinder.addSmallTags(binding.myFlowLayout, viewModel.selectedSpecialties)
                        }
                    }
                }.show(supportFragmentManager, "")
            }
            expLayout.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                viewModel.loadWorkExperience()
            }
            addressLayout.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe {
                viewModel.loadLocation()
            }
        }
    }

    private fun showAvatarPicker() {
        // The flag and file are stored on the view model before uploadAvatar runs, so the upload
        // can read them. The preview is then loaded from the local file, which the callback has
        // just assigned.
        PhotoPickerDialog(this) { it, isFirstSetup ->
            viewModel.firstSetup = isFirstSetup
            viewModel.avatarFile = it
            viewModel.uploadAvatar()
            ImageLoader.loadFile(this, viewModel.avatarFile!!, binding.userImg)
        }.show()
    }

    override fun getLayoutId(): Int = R.layout.activity_modify_user_info

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white

}
