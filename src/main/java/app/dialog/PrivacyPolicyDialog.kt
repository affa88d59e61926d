/*
 * Shows the first-launch privacy agreement with three tappable phrases and reports the user's
 * choice to a ConfirmCallback. onViewCreated builds the linked text first, then wires cancel and
 * confirm. Only confirm clears the PrefsStore first-launch flag, so a cancelled dialog leaves it
 * set. The SDK phrase opens a web page in OpenUrlActivity. The two agreement phrases open
 * AgreementDialogFragment as a child dialog, with text from AgreementTexts.
 */
package app.dialog

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callback.ConfirmCallback
import app.databinding.ActionBarBinding
import app.ui.base.BaseDialogFragment
import app.util2.AgreementTexts
import app.util2.PrefsStore
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.ui.browse.OpenUrlActivity
import java.util.concurrent.TimeUnit

class PrivacyPolicyDialog : BaseDialogFragment() {
    private lateinit var binding: ActionBarBinding
    var listener: ConfirmCallback? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_privacy_boot, container, true)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindAgreementText()
        binding.cancel.setOnClickListener {
            listener?.cancel()
            dismiss()
        }
        // throttleFirst keeps the first tap and drops any others within one second, so confirm()
        // and the flag write run once for each burst of taps.
        binding.confirm.clicks().throttleFirst(1,TimeUnit.SECONDS).subscribe{
            listener?.confirm()
            PrefsStore.isFirst = false
            dismiss()
        }
    }

    private fun bindAgreementText() {
        val s = getString(R.string.Privacy_Agreement)
        // Each start sits one character before its phrase, and each span length is the phrase
        // length plus two, so the span covers one character on both sides. The SDK phrase has 5
        // characters and spans 7, the registration agreement has 8 and spans 10, and the privacy
        // agreement has 6 and spans 8. If a phrase is absent, indexOf returns -1 and the start
        // becomes -2.
        val sdk = s.indexOf("友盟SDK") - 1
        val user = s.indexOf("工知注册服务协议") - 1
        val privacy = s.indexOf("工知隐私协议") - 1
        val colorSpan = ForegroundColorSpan(Color.parseColor("#F95F2C"))
        val sdkBlueSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent(context, OpenUrlActivity::class.java)
                intent.putExtra("browurl", "https://www.umeng.com/page/policy")
                startActivity(intent)
            }

            // Calling super keeps the link colour from the paint, and the underline is then turned
            // off.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val userAgreementSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val dialog = AgreementDialogFragment.newInstance(AgreementTexts.getUserAgreement())
                dialog.title = "工知注册服务协议"
                // childFragmentManager ties the agreement dialog to this dialog rather than to the
                // activity.
                dialog.show(childFragmentManager, "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val privacySpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                val dialog = AgreementDialogFragment.newInstance(AgreementTexts.getPrivacyAgreement())
                dialog.title = "隐私协议"
                dialog.show(childFragmentManager, "")
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        val ss = SpannableString(s)
        ss.setSpan(sdkBlueSpan, sdk, (sdk + 7), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(colorSpan, sdk, (sdk + 7), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(userAgreementSpan, user, (user + 10), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(colorSpan, user, (user + 10), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(privacySpan, privacy, (privacy + 8), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ss.setSpan(colorSpan, privacy, (privacy + 8), Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpans, and
        // the phrases would not respond.
        binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        binding.tvContent.text = ss
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
