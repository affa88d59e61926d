/*
 * Shows a QR code image in a dialog and offers two ways to close it, each recorded in PrefsStore.
 * Long-pressing the image renders its drawable to a bitmap, saves it through FileIoUtils and
 * reports success or failure with a toast.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import app.ui.base.BaseDialogFragment
import app.databinding.DayQrcodeDialogBinding
import app.util.FileIoUtils
import app.util.ToastUtils2
import app.util2.PrefsStore
import com.garnorix.R

class QrCodeDialog() : BaseDialogFragment(),View.OnClickListener {

    private lateinit var binding: DayQrcodeDialogBinding


    /**
     * Matches on view id; one branch stores the close time in milliseconds, the other sets a
     * permanent-close flag. A click from any other id does nothing.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnDialogQrRodeClose -> {
                PrefsStore.dialogQrRodeCloseTime = System.currentTimeMillis()
                dismiss()
            }
            R.id.btnDialogQrRodePermanentClose ->{
                PrefsStore.isDialogQrRodePermanentClose = true
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DayQrcodeDialogBinding.inflate(layoutInflater, container, true)
        // With isCancelable false, back presses and outside touches do not close the dialog, so
        // only the click handlers dismiss it.
        isCancelable = false
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mCancelButton.setOnClickListener(this)
        binding.mConfirmButton.setOnClickListener(this)
        binding.ivDialogQrcode.setOnLongClickListener {
            val bitmap = binding.ivDialogQrcode.drawable.toBitmap()
            val result = FileIoUtils.saveBitmap(requireContext(),bitmap,"示例二维码")
            // Only -1 counts as failure; any other return value is reported as saved.
            if (result == -1) {
                ToastUtils2.showToast(requireContext(), "保存失败")
                return@setOnLongClickListener true
            }
            ToastUtils2.showToast(requireContext(), "保存成功，请到相册查看")
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
