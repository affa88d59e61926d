/*
 * Backs a service-request form. Two-way bound fields hold the user's input, and submitSummon sends
 * them together with typeId, posting true or false to a new LiveData. The service type is picked
 * in two steps: the first onSelectType only fetches serviceTypes, and a later tap builds an
 * options picker over them. The picked index is mapped back to a type, which sets typeName and
 * typeId. getUserInfo separately loads the current user for the UI to use.
 */
package com.garnorix.viewmodels.activity

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.contrarywind.view.WheelView
import com.hm.river.mylibrary.net.NetLoadStatus
import com.hm.river.mylibrary.net.OnDataBackService
import com.garnorix.R
import com.garnorix.bean.GZServiceTypeBean
import com.garnorix.bean.UserBean
import app.net.request.ClientService
import app.net.request.UserInfoApi2
import app.ui.base.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.MutableLiveData
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import kotlin.jvm.internal.Ref

class ServiceSummonVM (
    savedStateHandle: SavedStateHandle,
    private val context: Context,
    private val myInfoRepo: UserInfoApi2,
    private val summonRepo: ClientService): BaseViewModel() {

    /**
     * Null until loadServiceTypes succeeds. While it is null, onSelectType fetches the types
     * instead of showing the picker.
     */
    var serviceTypes: List<GZServiceTypeBean>? = null

    val submitEnabled: MutableLiveData<Boolean>
    val etUserName: MutableLiveData<String>
    val etPhoneNum: MutableLiveData<String>
    val etDescribe: MutableLiveData<String>
    val typeName: MutableLiveData<String>
    val wordCount : MutableLiveData<String>
    /**
     * Stays empty until a type is picked in the picker, and submitSummon sends it as it is.
     */
    var typeId: String = ""

    init {
        submitEnabled = MutableLiveData(false)
        etUserName = MutableLiveData("")
        etPhoneNum = MutableLiveData("")
        etDescribe = MutableLiveData("")
        typeName = MutableLiveData("")
        // The initial count text for an empty description; nothing in this class updates it.
        wordCount = MutableLiveData("0/1000")
    }

    /**
     * 调用接口
     */
    fun submitSummon() : MutableLiveData<Boolean>{
        val submitOK = MutableLiveData<Boolean>()

        // The !! holds because init gives each of these fields a non-null empty string.
        val userName = etUserName.value!!
        val phone = etPhoneNum.value!!
        val serviceType = typeId
        val desc = etDescribe.value!!

        summonRepo.submitServiceRequest(userName, phone, serviceType, desc, object : OnDataBackService<Int>() {
            override fun onSuccess(o: Int) {
                submitOK.postValue(true)
            }

            // Failure posts false, so the caller can tell it apart from success. A login timeout
            // posts nothing here.
            override fun onFailed(msg: String) {
                submitOK.postValue(false)
            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
        return submitOK
    }

    /**
     * With serviceTypes still null, this tap only starts the fetch and shows nothing. Once the
     * types have loaded, the user must tap again to see the picker.
     */
    fun onSelectType(view: View) {
        if (serviceTypes == null) {
            loadServiceTypes()
        } else {
            showTypePicker()
        }
    }

    fun loadServiceTypes() {
        summonRepo.getServiceTypes(object: OnDataBackService<List<GZServiceTypeBean>>(){
            override fun onSuccess(bean: List<GZServiceTypeBean>) {
                // Only caches the list. It does not open the picker.
                serviceTypes = bean
            }

            override fun onFailed(msg: String) {

            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }

        })
    }

    fun getUserInfo(): LiveData<UserBean> {
        val result = MutableLiveData<UserBean>()

        // Loads with an empty string as the first argument. On failure the returned LiveData stays
        // empty.
        myInfoRepo.loadUserInfo("", object : OnDataBackService<UserBean>() {
            override fun onSuccess(bean: UserBean) {
                result.postValue(bean)
            }

            override fun onFailed(msg: String) {

            }

            override fun loginTimeout() {
                loadStatus.postValue(NetLoadStatus.LOGINTIMEOUT)
            }
        })
        return result
    }

    /**
     * Takes a Ref rather than the picker itself, because the custom layout is wired before
     * builder.build() creates the picker. The clicks read picker.element when they fire.
     */
    private inner class PickerViewListener internal constructor(private val picker: Ref.ObjectRef<OptionsPickerView<String>?>) : com.bigkoo.pickerview.listener.CustomListener {
        override fun customLayout(view: View) {
            view.findViewById<TextView>(R.id.iv_cancel).setOnClickListener { picker.element?.dismiss() }
            view.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                // returnData comes before dismiss so that the current wheel selection reaches
                // TypePickListener.
                picker.element?.returnData()
                picker.element?.dismiss()
            }
        }
    }

    /**
     * options1 indexes types, which has the same order as the string list handed to setPicker, so
     * the index picks the matching bean.
     */
    private inner class TypePickListener internal constructor(private val types: List<GZServiceTypeBean>) : OnOptionsSelectListener {
        override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {
            // typeName is posted, so it updates later, while typeId is assigned at once.
            typeName.postValue(types[options1].typeName)
            typeId = types[options1].id
        }
    }

    private fun showTypePicker() {
        if (serviceTypes == null) {
            return
        }

        val types: MutableList<String> = ArrayList()
        for (r in serviceTypes!!) {
            types.add(r.typeName)
        }

        // Filled in at the end of setup, after both listeners hold this reference.
        val picker = Ref.ObjectRef<OptionsPickerView<String>?>()
        picker.element = null
        val builder = OptionsPickerBuilder(context, TypePickListener(serviceTypes!!))
        builder.setLayoutRes(R.layout.pickerview_custom_options, PickerViewListener(picker))
        builder.setTextColorCenter(Color.parseColor("#121417"))
        builder.setTextColorOut(Color.parseColor("#bbbbbb"))
        builder.setDividerType(WheelView.DividerType.WRAPRECT)
        picker.element = builder.build()
        // Shows only one wheel, built from the type names, so options2 and options3 are not read.
        picker.element!!.setPicker(types)
        picker.element!!.show()
    }
}
