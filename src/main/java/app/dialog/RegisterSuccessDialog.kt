/*
 * Post-registration dialog with two actions: one opens ModifyUserInfoActivity and then closes, the
 * other only closes.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.base.BaseDialogFragment
import com.garnorix.R
import com.garnorix.ui.activity.ModifyUserInfoActivity

class RegisterSuccessDialog : BaseDialogFragment() {

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the dialog
        // itself.
        val view = inflater.inflate(R.layout.dialog_register_success, container, false)
        //完善个人信息
        view.findViewById<View>(R.id.tvPersonalInfo).setOnClickListener {
            // The activity is started before dismiss, while the fragment still has its context.
            startActivity(Intent(context, ModifyUserInfoActivity::class.java))
            dismiss()
        }
        //开启体验
        view.findViewById<View>(R.id.tvStartExperience).setOnClickListener {
            dismiss()
        }
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
