package com.garnorix

import app.base.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyAppcation : BaseApplication() {
    companion object {
        lateinit var instance: MyAppcation
            private set
    }


    /**
     * 设置SmartRefreshLayout全局的Header和Footer
     */
    fun initSmartRefresh() {
        //设置全局的Header构建器
        @Suppress("UNUSED_ANONYMOUS_PARAMETER")
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            ClassicsHeader(context)
        }
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout -> ClassicsFooter(context)}

        //没有更多数据时footer显示的文字
        ClassicsFooter.REFRESH_FOOTER_NOTHING = "没有更多数据了"
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        //设置全局的Header和Footer
        initSmartRefresh()
    }
}
