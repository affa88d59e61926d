/*
 * Shows score rules through data binding to a ScoreRuleVM, which is asked to load the rules once
 * the view is ready. The close icon dismisses the dialog and accepts at most one tap per second.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.ScoreRuleBinding
import com.jakewharton.rxbinding4.view.clicks
import com.garnorix.R
import com.garnorix.viewmodels.activity.ScoreRuleVM
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class ScoreRuleDialog : InjectableDialogFragmentA() {

     private lateinit var binding: ScoreRuleBinding
     /**
      * viewModels() scopes the view model to this fragment, so it survives configuration changes
      * but not the fragment's removal.
      */
     private val viewModel: ScoreRuleVM by viewModels()

     override fun onCreateView(
         inflater: LayoutInflater,
         container: ViewGroup?,
         savedInstanceState: Bundle?
     ): View {
         this.binding = DataBindingUtil.inflate(
             layoutInflater,
             R.layout.fragment_score_rule,
             container,
             true
         )
         return binding.root
     }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         binding.setVariable(7, viewModel)
         binding.imgClose.clicks().throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Consumer<Unit> {
             override fun accept(t: Unit) {
                 dismiss()
             }
         })
         // This runs on every view creation, so recreating the view requests the rules again.
         viewModel.loadScoreRule()
     }

     override fun onDestroyView() {
         super.onDestroyView()
     }
}
