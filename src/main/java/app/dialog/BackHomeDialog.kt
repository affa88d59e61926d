/*
 * Shows a two-button confirmation dialog and passes the user's choice to an optional
 * ConfirmCallback before closing. The cancel button reacts to every tap. The confirm button's
 * clicks go through a one-second throttle, so repeated taps cannot fire confirm twice.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.base.BaseDialogFragment
import app.callback.ConfirmCallback
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class BackHomeDialog : BaseDialogFragment() {

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {
         return inflater.inflate(R.layout.fragment_score_not, container, false)
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         requireView().findViewById<Button>(R.id.cancel).setOnClickListener {
             listener?.cancel()
             dismiss()
         }
         requireView().findViewById<Button>(R.id.confirm).clicks()
             .throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
                 override fun accept(t: Unit) {
                     listener?.confirm()
                     dismiss()
                 }
             })
     }

     /**
      * Can be set before or after the dialog is shown; while it is null, both buttons only
      * dismiss.
      */
     var listener:ConfirmCallback? = null

     override fun onDestroyView() {
         super.onDestroyView()
     }
}
