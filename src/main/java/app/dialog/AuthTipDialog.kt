/*
 * Shows a tip dialog whose body text defaults to a built-in message, which the tipMsp argument set
 * by createWithTip can replace. onCreate reads that argument, then onViewCreated writes the
 * optional title and the tip into the bound views and makes the second text close the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ThreeTextViewBinding
import app.ui.base.BaseDialogFragment
import com.garnorix.R

class AuthTipDialog: BaseDialogFragment() {
    private lateinit var binding: ThreeTextViewBinding;
    private var tip = "认证用户可下载认证用户专享资料，以及在工知APP的积分商城，将工知积分兑换成礼品。";
    /**
     * The caller sets this before the view is created; an empty value leaves the layout's own
     * title in place.
     */
    var title = ""

    companion object Factory {
        //创建
        fun create(): AuthTipDialog {
            return AuthTipDialog()
        }
        fun createWithTip(tipMsp:String): AuthTipDialog {
            val mDialog = AuthTipDialog();
            val bundle = Bundle()
            bundle.putString("tipMsp",tipMsp);
            mDialog.arguments = bundle;
            return mDialog;
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //获取外部传递的参数
        if(arguments!=null){
            // When arguments exist but hold no tipMsp, getString yields null and the string
            // template turns it into the text "null".
            tip = "${arguments!!.getString("tipMsp")}"
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_auth_tip, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }
        binding.tv.text = tip
        binding.secondText.setOnClickListener {
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
