/*
 * Shows a message with cancel and confirm buttons and reports the choice to an optional
 * ConfirmCallback. The message travels in the fragment arguments under "tipMsp". It is read into
 * tipMsg in onCreate and written to the text view in onViewCreated. The confirm button is
 * throttled to one click per second.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.callback.ConfirmCallback
import app.databinding.DualButtonBinding
import app.ui.base.BaseDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

/*
    双按钮Dialog
*/
class TipConfirmDialog : BaseDialogFragment() {

     companion object Factory {
         /**
          * Creating instances here stores the message in the arguments Bundle, which the framework
          * restores when it recreates the fragment.
          */
         fun newInstance(tipMsp: String): TipConfirmDialog {
             val fragment = TipConfirmDialog()
             val args = Bundle()
             args.putString("tipMsp", tipMsp)
             fragment.arguments = args
             return fragment
         }
     }
     private lateinit var binding: DualButtonBinding
     private var tipMsg = ""

     override fun onCreate(savedInstanceState: Bundle?) {
         super.onCreate(savedInstanceState)
         // 获取传递进来的参数
         arguments?.let {
             // When there are no arguments at all, tipMsg keeps its empty default.
             tipMsg = it.getString("tipMsp").toString()
         }
     }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {
         binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_deladdress_inquiry, container, true)
         return binding.root
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         binding.tv.text = tipMsg
         // firstButton is the cancel path: it calls cancel, not confirm, before closing.
         binding.firstButton.setOnClickListener {
             listener?.cancel()
             dismiss()
         }
         binding.confirm.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
             override fun accept(t: Unit) {
                 listener?.confirm()
                 dismiss()
             }
         })
     }

     /**
      * While this is null, both buttons only dismiss.
      */
     var listener:ConfirmCallback? = null

     override fun onDestroyView() {
         super.onDestroyView()
     }
}
