/*
 * Shows a static dialog whose only action is a confirm button that closes it. Clicks are throttled
 * to one per second, so rapid taps dismiss it once.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.ui.base.BaseDialogFragment
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class RuleDialog : BaseDialogFragment() {

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         // The button is found through requireView, which works here because onCreateView has
         // already returned the inflated layout.
         requireView().findViewById<Button>(R.id.confirm).clicks()
             .throttleFirst(1,TimeUnit.SECONDS)
             .subscribe(object : Consumer<Unit>{
                 override fun accept(t: Unit) {
                     dismiss()
                 }
             })
     }

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View? {
         return inflater.inflate(R.layout.fragment_score_suc,container,false)
     }

     override fun onDestroyView() {
         super.onDestroyView()
     }
}
