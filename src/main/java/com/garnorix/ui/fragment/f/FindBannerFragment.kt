/*
 * Shows a carousel of banner images whose list comes from FindBannerVM.fetchBanners, and passes a
 * tapped slide's banner record to BannerClickHandler. setupBanner runs from initData and again
 * whenever the activity-scoped SharedVM fires refreshEvent, so a refresh started elsewhere in the
 * activity rebuilds the adapter. Banner playback is stopped in onStop, and the banner is destroyed
 * in onDestroyView.
 */
package com.garnorix.ui.fragment.f

import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.youth.banner.indicator.RectangleIndicator
import com.garnorix.R
import com.garnorix.banner.ImageBannerAdapter
import app.databinding.FindBannerBinding
import com.garnorix.ui.fragment.base.BannerClickHandler
import com.garnorix.ui.fragment.base.BaseFragment
import com.garnorix.viewmodels.fragment.SharedVM
import com.garnorix.viewmodels.fragment.FindBannerVM

class FindBannerFragment : BaseFragment<FindBannerVM, FindBannerBinding>() {

    /**
     * Scoped to the host activity, so every fragment that observes or posts refreshEvent shares
     * one instance.
     */
    val sharedVM : SharedVM by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            it.getString("param1")
            it.getString("param2")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.findBanner.destroy()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
        binding.findBanner.stop()
    }

    override fun createViewModel(): FindBannerVM {
        return ViewModelProvider(this)[FindBannerVM::class.java]
    }

    override fun initData() {
        super.initData()
        setupBanner()
    }

    override fun initView() {

    }

    fun setupBanner(){
        // Each emission replaces the banner adapter with a new one built only from the img field
        // of each banner, so slide positions line up with list indices.
        viewModel.fetchBanners().observe(this, {bannerList ->
            val myAdapter = ImageBannerAdapter(requireContext(), bannerList.map {it.img}.toMutableList() )
//            代码方式设置indicator
            binding.findBanner.setAdapter(myAdapter)
            binding.findBanner.addBannerLifecycleObserver(this)
            binding.findBanner.indicator = RectangleIndicator(binding.findBanner.context)
            binding.findBanner.setOnBannerListener { _, position ->
                val item = viewModel.banners.value?.get(position)
                BannerClickHandler.handle(requireContext(),item)
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_find_banner
    }

    override fun getVariableId(): Int {
        return 7
    }

    override fun initListener() {
        super.initListener()
        sharedVM.refreshEvent.observe(this, {
            refreshBanner()
        })
    }

    override fun getStatusBarColor(): Int {
        return Color.WHITE
    }

    private fun refreshBanner(){
        setupBanner()
    }
}
