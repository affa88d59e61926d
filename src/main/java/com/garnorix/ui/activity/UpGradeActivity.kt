/*
 * Shows an update prompt with a tip text passed in the intent. The update button opens
 * checkUpVM.updateUrl and closes this screen. The close icon closes only this screen unless the
 * "isForce" extra is true, in which case it calls ActivityHelper.finishAllTasks. The back key is
 * swallowed, so the prompt can be left only through these two controls.
 */
package com.garnorix.ui.activity

import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import app.util.ActivityHelper
import app.inject.UpGradeActivityInjector
import com.google.android.material.button.MaterialButton
import com.garnorix.R
import com.garnorix.viewmodels.activity.CheckUpApp
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 *  应用更新提示页面
 */
class UpGradeActivity : UpGradeActivityInjector() {

    private val checkUpVM: CheckUpApp by viewModels()
    var isForce: Boolean = false
    var tip: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_up_grade)
        isForce = intent.getBooleanExtra("isForce", false)
        tip = intent.getStringExtra("tip") ?: ""
        findViewById<TextView>(R.id.up_tv).text = tip
        val btnUpdate = findViewById<MaterialButton>(R.id.bt_yes)
        // throttleFirst keeps only the first tap in each one-second window, so quick repeated taps
        // open the link once.
        btnUpdate.clicks().throttleFirst(1L, TimeUnit.SECONDS).subscribe(Consumer<Unit> {
            ActivityHelper.openUrl(checkUpVM.updateUrl, this)
            finish()
        })
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            if (isForce)
                startUpdate()
            else finish()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true swallows back presses for both forced and optional updates.
        if (keyCode == KeyEvent.KEYCODE_BACK) return true
        return super.onKeyDown(keyCode, event)
    }

    private fun startUpdate() {
        ActivityHelper.finishAllTasks(this)
    }
}
