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
import f.t.a0
import f.t.v
import g.c.a.g.a
import g.c.a.i.e_2
import g.c.a.k.b
import kotlin.jvm.internal.Ref

class ServiceSummonVM (
    savedStateHandle: a0,
    private val context: Context,
    private val myInfoRepo: UserInfoApi2,
    private val summonRepo: ClientService): BaseViewModel() {

    /**
     * Stays null until loadServiceTypes succeeds; onSelectType uses this to choose between loading
     * and showing the picker.
     */
    var serviceTypes: List<GZServiceTypeBean>? = null

    val submitting: v<Boolean>
    val etUserName: v<String>
    val etPhoneNum: v<String>
    val etDescribe: v<String>
    val typeName: v<String>
    val wordCount : v<String>
    /**
     * Stays empty until a type is picked, and submitSummon sends whatever it holds.
     */
    var typeId: String = ""

    init {
        submitting = v(false)
        etUserName = v("")
        etPhoneNum = v("")
        etDescribe = v("")
        typeName = v("")
        wordCount = v("0/1000")
    }

    /**
     * 调用接口
     */
    fun submitSummon() : v<Boolean>{
        // Emits true on success and false on failure; after a login timeout it is never set.
        val submitOK = v<Boolean>()

        // Throws if any of these fields holds null; each starts as an empty string.
        val userName = etUserName.e()!!
        val phone = etPhoneNum.e()!!
        val serviceType = typeId
        val desc = etDescribe.e()!!

        summonRepo.submitServiceRequest(userName, phone, serviceType, desc, object : OnDataBackService<Int>() {
            override fun onSuccess(o: Int) {
                submitOK.j(true)
            }

            override fun onFailed(msg: String) {
                submitOK.j(false)
            }

            override fun loginTimeout() {
                loadStatus.j(NetLoadStatus.LOGINTIMEOUT)
            }
        })
        return submitOK
    }

    fun onSelectType(view: View) {
        if (serviceTypes == null) {
            // The first tap only loads the types and does not open the picker, so a second tap is
            // needed to open it.
            loadServiceTypes()
        } else {
            showTypePicker()
        }
    }

    fun loadServiceTypes() {
        summonRepo.getServiceTypes(object: OnDataBackService<List<GZServiceTypeBean>>(){
            override fun onSuccess(bean: List<GZServiceTypeBean>) {
                serviceTypes = bean
            }

            override fun onFailed(msg: String) {

            }

            override fun loginTimeout() {
                loadStatus.j(NetLoadStatus.LOGINTIMEOUT)
            }

        })
    }

    fun getUserInfo(): LiveData<UserBean> {
        val result = v<UserBean>()

        // An empty string is passed as the user argument.
        myInfoRepo.loadUserInfo("", object : OnDataBackService<UserBean>() {
            override fun onSuccess(bean: UserBean) {
                result.j(bean)
            }

            override fun onFailed(msg: String) {

            }

            override fun loginTimeout() {
                loadStatus.j(NetLoadStatus.LOGINTIMEOUT)
            }
        })
        return result
    }

    /**
     * The picker is handed over through a holder because the layout callback is created before the
     * picker is built, and the holder is filled in afterwards.
     */
    private inner class PickerViewListener internal constructor(private val picker: Ref.ObjectRef<b?>) : g.c.a.i.a {
        override fun a(view: View) {
            view.findViewById<TextView>(R.id.iv_cancel).setOnClickListener { picker.element?.f() }
            view.findViewById<TextView>(R.id.tv_finish).setOnClickListener {
                // The selection is applied first and the picker is closed only after that.
                picker.element?.y()
                picker.element?.f()
            }
        }
    }

    private inner class TypePickListener internal constructor(private val types: List<GZServiceTypeBean>) : e_2 {
        /**
         * options1 indexes the same list the wheel was filled from, so it lines up with types.
         */
        override fun a(options1: Int, options2: Int, options3: Int, v: View?) {
            typeName.j(types[options1].typeName)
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

        // It stays null until builder.a() returns, and the click handlers skip any call while it
        // is null.
        val picker = Ref.ObjectRef<b?>()
        picker.element = null
        val builder = a(context, TypePickListener(serviceTypes!!))
        builder.d(R.layout.pickerview_custom_options, PickerViewListener(picker))
        builder.e(Color.parseColor("#121417"))
        builder.f(Color.parseColor("#bbbbbb"))
        builder.c(WheelView.c.WRAPRECT)
        picker.element = builder.a()
        // The names are filled in the same order as serviceTypes, which keeps the picked index in
        // line with TypePickListener.
        picker.element!!.z(types)
        picker.element!!.u()
    }
}
