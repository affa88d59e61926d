/*
 * Shows an agreement page in a WebView dialog that takes up 60% of the screen height. The URL
 * travels through the fragment arguments set by newInstance and is read in onCreate. The header
 * text comes from the public title field, which onViewCreated reads, so title must be assigned
 * before the view is created. The back icon dismisses the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.util.ActivityHelper
import app.databinding.WebViewBinding2
import com.garnorix.R

class AgreementDialogFragment : InjectableFragmentA() {
    companion object{
        /**
         * Stores the URL under "PARAM", the key onCreate reads it back from, so it survives
         * fragment recreation.
         */
        fun newInstance(url:String):AgreementDialogFragment{
            val fragemnt = AgreementDialogFragment()
            val arg = Bundle()
            arg.putString("PARAM",url)
            fragemnt.arguments = arg
            return fragemnt
        }
    }
    private lateinit var binding:WebViewBinding2
    private var url:String = ""
    /**
     * Read only once, in onViewCreated, so later changes do not reach the header.
     */
    var title:String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString("PARAM").toString()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_agreement,container,false)
        return binding.root
    }
    override fun onStart() {
        super.onStart()
        // Height is applied in onStart, once the dialog window exists. For example, a 2000 px
        // screen gives 2000 * 0.6 = 1200 px.
        setDialogHeight((ActivityHelper.getScreenHeight()*0.6).toInt())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.tvTit.text = title
        // Loading is posted 100 ms after the view is created rather than started at once.
        binding.webView.postDelayed({ binding.webView.loadUrl(url)},100)
        binding.ivBack.setOnClickListener {
            this.dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
