/*
 * Confirmation dialog whose confirm button calls ActivityHelper.finishAllTasks and then dismisses
 * itself; BaseBindingFragment shows it on AccountDisabledEvent.
 */
package app.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnorix.R
import app.databinding.DialogConfirmBinding
import app.ui.base.BaseDialogFragment
import app.util.ActivityHelper
import androidx.databinding.DataBindingUtil
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.functions.Consumer
import java.util.concurrent.TimeUnit

class ConfirmDialog : BaseDialogFragment() {
    var viewCache: HashMap<Int, View>? = null
    lateinit var binding: DialogConfirmBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?{
        // Inflated through data binding so the confirm button is reached as binding.confirm.
        binding = DataBindingUtil.inflate<DialogConfirmBinding>(layoutInflater, R.layout.dialog_confirm, container, true)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Not cancelable, so the confirm button is the only way to close it.
        this.setCancelable(false)
        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // runs finishAllTasks once.
        binding.confirm.clicks()
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(Consumer {

                ActivityHelper.finishAllTasks(requireContext())
                dismiss()
            })
    }

    override fun clearViewCache() {

        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache() // 确保在视图销毁时清理缓存

    }
}
