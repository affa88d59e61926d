/*
 * Shows a confirmation prompt whose message comes from the fragment arguments, and routes its
 * three controls to an optional ConfirmCallback. createWithTip stores the message under "tipMsp"
 * and onCreate copies it into tipText. onCreateView then inflates the binding, and
 * onActivityCreated writes tipText and wires the listeners, so binding must already be set by that
 * last step.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callback.ConfirmCallback
import app.databinding.ButtonPairBinding
import com.garnorix.R
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding4.view.clicks

class ConfirmDialog : InjectableDialogFragmentB() {

    var callback: ConfirmCallback? = null

    /**
     * 提示信息
     */
    var tipText: String = ""

    lateinit var binding: ButtonPairBinding

    /**
     * @param tipMsp 提示信息
     */
    companion object InquiryDialogFactory {

        fun create(): ConfirmDialog {
            return ConfirmDialog()
        }

        /**
         * The message goes through the arguments Bundle rather than a field so that onCreate can
         * read it back from there.
         */
        fun createWithTip(tipMsp: String): ConfirmDialog {
            return ConfirmDialog().also {
                val args = Bundle().also {
                    it.putString("tipMsp", tipMsp)
                }

                it.arguments = args
            }
        }
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.tv.text = tipText

        // The image only closes the dialog and does not notify callback.
        binding.imageView.setOnClickListener {
            dismiss()
        }

        binding.leftButton.setOnClickListener {
            callback?.cancel()
            dismiss()
        }

        // throttleFirst passes the first tap and drops others for one second. Taps at 0 s and 0.5
        // s confirm once, and a tap at 1.2 s confirms again.
        binding.confirm.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                callback?.confirm()
                dismiss()
            }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            tipText = getString("tipMsp").toString()
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<ButtonPairBinding>(
            layoutInflater, R.layout.fragment_inquiry, container, true
        )

        this.binding = binding
        return binding.root
    }



    override fun onDestroyView() {
        super.onDestroyView()
    }


}
