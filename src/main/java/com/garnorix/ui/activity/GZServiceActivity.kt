package com.garnorix.ui.activity

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.ui.adapter.FragmentPageAdapter
import app.databinding.ServiceActivityBinding
import app.inject.GZServiceBaseActivity
import app.ui.fragment.GzServiceFragment
import app.ui.fragment.ServiceCaseFragment
import com.garnorix.R
import com.garnorix.viewmodels.activity.GZServiceVM
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.Observer

/**
 * Pager and the service and case tabs stay in step through one selectedIndex value. Page 0 is the
 * service list and page 1 is the case list.
 */
class GZServiceActivity : GZServiceBaseActivity<ServiceActivityBinding, GZServiceVM>(), View.OnClickListener {
    companion object {
        fun getBinding(activity: GZServiceActivity): ServiceActivityBinding {
            return (activity.binding) as ServiceActivityBinding
        }

        fun getViewModel(activity: GZServiceActivity): GZServiceVM {
            return (activity.viewModel) as GZServiceVM
        }
    }



    override fun createViewModel(): GZServiceVM =
        ViewModelProvider(this).get(GZServiceVM::class.java)

    fun setupViewPager() {
        val fragmentList =  ArrayList<Fragment>()

        fragmentList.add(GzServiceFragment())
        fragmentList.add(ServiceCaseFragment())

        // Page order follows fragmentList, so position 0 is GzServiceFragment and 1 is
        // ServiceCaseFragment. Tab click handlers and bold styling rely on this order.
        getBinding(this).vp.adapter = FragmentPageAdapter(this, fragmentList)
        getBinding(this).vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Swiping pushes the new page index into selectedIndex. The observer then restyles
                // the tabs and sets currentItem to the same index, which ViewPager2 treats as no
                // change.
                getViewModel(this@GZServiceActivity).selectedIndex.postValue(position)
            }
        })
    }

    override fun initView() {
        setupWindow()

        setupViewPager()
        viewModel.selectedIndex.observe(this, object : Observer<Int> {
            override fun onChanged(position: Int?) {
                // Only the tab that matches the index is bold. An index other than 0 or 1 leaves
                // both tabs normal.
                getBinding(this@GZServiceActivity).tvService.typeface = Typeface.defaultFromStyle(if (position == 0) Typeface.BOLD else Typeface.NORMAL)
                getBinding(this@GZServiceActivity).tvCase.typeface = Typeface.defaultFromStyle(if (position == 1) Typeface.BOLD else Typeface.NORMAL)
                // A null index would throw here, so selectedIndex must only carry non-null values.
                getBinding(this@GZServiceActivity).vp.currentItem = position!!
            }

        })

        // Service starts bold so the first page is marked before selectedIndex emits anything.
        getBinding(this).tvService.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        getBinding(this).ivGoBack.setOnClickListener(this)
        getBinding(this).tvServiceSummon.setOnClickListener(this)
        getBinding(this).tvService.setOnClickListener(this)
        getBinding(this).tvCase.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when(view?.id) {
            R.id.ivGoBack -> {
                finish()
            }

            R.id.tvServiceSummon -> {
                startActivity(Intent(this@GZServiceActivity, ServiceSummonActivity::class.java))
            }

            R.id.tvService -> {
                // Tab clicks only set selectedIndex. The observer moves the pager and restyles the
                // tabs, so a click and a swipe take the same path.
                viewModel.selectedIndex.postValue(0)
            }

            R.id.tvCase -> {
                viewModel.selectedIndex.postValue(1)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_gz_service

    override fun getVariableId(): Int = 7

    override fun getStatusBarColor(): Int = R.color.white
}
