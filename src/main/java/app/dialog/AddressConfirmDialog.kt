/*
 * Shows one delivery address for the user to confirm and reports the choice through
 * AddressConfirmListener. The record comes in through the constructor and is written into the
 * inflated layout by initViews. The listener must be set with setAddressConfirmListener before a
 * button is tapped. Both buttons notify the listener and then dismiss the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ui.base.BaseDialogFragment
import com.garnorix.R
import com.garnorix.bean.AddressRecord

class AddressConfirmDialog(private val address:AddressRecord? = null) : BaseDialogFragment() {
    private var listener:AddressConfirmListener?  = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_address_confirm,container,false)
        initViews(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Looks up the three text fields and wires the two buttons. Each button calls the listener
     * first and then dismisses, so the callback runs while the dialog is still attached. With no
     * listener set, a tap only dismisses.
     */
    private fun initViews(view: View){
        val tvUserName = view.findViewById<TextView>(R.id.tvUserName)
        val tvPhone = view.findViewById<TextView>(R.id.tvPhone)
        val tvAddress = view.findViewById<TextView>(R.id.tvAddress)
        view.findViewById<TextView>(R.id.tvModify).setOnClickListener {
            listener?.onModify()
            this.dismiss()
        }
        view.findViewById<TextView>(R.id.tvConfirm).setOnClickListener {
            listener?.onConfirm()
            this.dismiss()
        }
        // With a null address the text fields keep whatever the layout defines.
        address?.let {
            tvUserName.text = it.receiverName
            tvPhone.text = it.receiverPhone
            // Joins the four parts with single spaces, e.g. "Guangdong", "Shenzhen", "Nanshan" and
            // "5 Park Rd" become "Guangdong Shenzhen Nanshan 5 Park Rd".
            tvAddress.text = it.province + " " + it.city + " " + it.area + " " + it.receiverAddres
        }
    }

    fun setAddressConfirmListener(listener: AddressConfirmListener) {
        this.listener = listener
    }

    interface AddressConfirmListener {
        fun onModify()
        fun onConfirm()
    }
}
