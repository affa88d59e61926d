/*
 * Screen whose only behaviour is opening search. Tapping searchContent, throttled to one click per
 * second, starts SearchActivity with searchtype 4. initView and initData add nothing beyond what
 * the base class already does.
 */
package com.garnorix.ui.activity

import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.viewmodels.fragment.SpeDataVM
import app.databinding.SimpleTextBinding
import app.inject.ActivityInjectorSpeDataList
import java.util.concurrent.TimeUnit

class SpeDataListActivity : ActivityInjectorSpeDataList<SimpleTextBinding, SpeDataVM>() {

    override fun getLayoutId(): Int = R.layout.activity_spe_data_list
    override fun createViewModel(): SpeDataVM = ViewModelProvider(this).get(SpeDataVM::class.java)

    override fun getVariableId(): Int = 7
    override fun getStatusBarColor(): Int = R.color.white

    override fun initView() {

    }

    override fun initData() {
        super.initData()

    }

    override fun bindListeners() {
        super.bindListeners()
        binding.searchContent.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe {
            startActivity(Intent(this, SearchActivity::class.java).putExtra("searchtype",4))
        }
    }
}
