/*
 * Presents share targets for a link with a title and body, sends each choice to SharedThirdVM and
 * can record the share through SharedVM. newInstance packs the link, title, body and face-to-face
 * switch into arguments, and onCreate reads them back into fields. onCreateView inflates the
 * binding, and onViewCreated applies showFace and shareText and wires throttled click streams.
 * shardReq and shareText are public fields that callers set on the instance, and shareText is read
 * only once, in onViewCreated.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.LinearLayoutsBinding
import com.tencent.tauth.Tencent
import com.garnorix.R
import com.garnorix.bean.req.ClickShardReq
import com.garnorix.ui.activity.InvCodeActivity
import com.garnorix.viewmodels.fragment.SharedThirdVM
import com.garnorix.viewmodels.fragment.SharedVM
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

class FragmentTargetE : InjectableFragmentF() {

    /**
     * 第三方分享的实现类
     */
    private val sharedThirdVm by viewModels<SharedThirdVM>()

    /**
     * 公共vm
     */
    private val sharedVm by viewModels<SharedVM>()

    /**
     * 生成分享记录的构造参数
     */
    var shardReq: ClickShardReq? = null

    /**
     * Assigned in onCreateView, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: LinearLayoutsBinding

    /**
     * 要分享的网址
     */
    private var shardUrl: String = "https://www.baidu.com"
    /**
     * Title and content start empty and are overwritten from arguments in onCreate.
     */
    private var custTitle: String = ""
    private var custContent: String = ""

    companion object {
        /**
         * @param custTitle     标题
         * @param custContent   内容
         * @param isFace        面对面开关是否打开 true打开
         */
        fun newInstance(
            shardUrl: String,
            custTitle: String,
            custContent: String,
            isFace: Boolean,
        ): FragmentTargetE {
            val fragment = FragmentTargetE().also {

                val bundle = Bundle().apply {
                    putString("shardUrl", shardUrl)
                    putString("custTitle", custTitle)
                    putString("custContent", custContent)
                    putBoolean("isFace", isFace)
                }

                it.arguments = bundle
            }
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // A missing string argument becomes an empty string, and a missing flag leaves
            // showFace false.
            shardUrl = getString("shardUrl") ?: ""
            custTitle = getString("custTitle") ?: ""
            custContent = getString("custContent") ?: ""
            showFace = getBoolean("isFace", false)
        }
    }

    /**
     * true 面对面开关是否打开
     */
    var showFace = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<LinearLayoutsBinding>(
            layoutInflater, R.layout.fragment_shard, container, true
        )
        this.binding = binding
        return binding.root
    }

    /** 显示label */
    var shareText: String = "分享"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Tencent.setIsPermissionGranted(true)

        // This code only ever makes the face entry visible and never hides it.
        if (showFace) {
            binding.face.visibility = View.VISIBLE
        }

        binding.tvTip.text = shareText

        binding.ivIcon.setOnClickListener {
            dismiss()
        }

        //微信好友
        binding.weixin.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The share record is submitted before the WeChat share call, once for every tap
                // that gets past the one-second throttle.
                submitShardRequest()
                sharedThirdVm.shareToWeChat(
                    shardUrl, custTitle, custContent,
                    0
                )
            }

        //朋友圈分享
        binding.weixinpy.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                submitShardRequest()
                sharedThirdVm.shareToWeChat(
                    shardUrl, custTitle, custContent,
                    1
                )
            }

        //QQ 分享
        binding.qq.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {

                // This target calls only the QQ share and submits no share record.
                sharedThirdVm.shareToQQ(shardUrl, custTitle, custContent)
            }

        // Opens InvCodeActivity first and then dismisses.
        binding.face.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                //面对面邀请
                startActivity(
                    Intent(
                        this@FragmentTargetE.context,
                        InvCodeActivity::class.java
                    )
                )
                dismiss()

            }


    }


    private fun submitShardRequest() {
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null. When
        // shardReq was never set, nothing is submitted.
        val shardReq = shardReq
        if (shardReq != null) {
            sharedVm.submitShare(shardReq)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
