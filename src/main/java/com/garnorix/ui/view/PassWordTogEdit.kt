/*
 * Builds a password field from an inflated layout holding an EditText and a CheckBox, with its
 * hint and bottom margin taken from styled attributes. Each edit is forwarded as a whole string to
 * an optional TextChangeListener. Ticking the checkbox shows the password as plain text, and
 * unticking masks it again. Callers read the text, change the hint and show an error through the
 * public members.
 */
package com.garnorix.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.garnorix.R
import app.base.AttrIds
import app.util.DimensionUtils

class PassWordTogEdit(context: Context, attributeSet: AttributeSet?) : FrameLayout(context,attributeSet) {

    private lateinit var pwd_root_layout:LinearLayout

    private lateinit var et:EditText

    private lateinit var cb:CheckBox

    var myTextChange:TextChangeListener?=null

    private var bottomMargin=0

    private var hint = ""


    init{
        initView(attributeSet,0)
    }

    private fun initView(attributeSet: AttributeSet?,defStyle:Int){
         context.theme.obtainStyledAttributes(attributeSet, AttrIds.chipAttrs,0,0).apply {
            try{
                hint = (getString(0) as String?).toString()
                // Uses 11dp, converted to pixels, when the attribute is not set.
                bottomMargin = getDimensionPixelSize(1,DimensionUtils.dpToPx(11f))
            }finally {
                // Runs in finally so the typed array is released even when reading an attribute
                // throws.
                recycle()
            }
         }
         val view = LayoutInflater.from(context).inflate(R.layout.pwd_tog_layout ,null)
         addView(view)
         pwd_root_layout = view.findViewById(R.id.pwd_root_layout)
         et = view.findViewById(R.id.et_pwd)
         cb = view.findViewById(R.id.checkBox)
         et.hint = hint

         // The cast requires this view's params to be FrameLayout params, otherwise it throws
         // ClassCastException. The params are then assigned back so that the new margin takes
         // effect.
         val params = pwd_root_layout.layoutParams as FrameLayout.LayoutParams
         params.bottomMargin = bottomMargin
         pwd_root_layout.layoutParams = params

         et.addTextChangedListener(object : TextWatcher {
           override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

           }

           override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
             // Receives the full current text after every change. Nothing is sent while no
             // listener is set.
             myTextChange?.onTextChanged2(p0.toString())
           }

           override fun afterTextChanged(p0: Editable?) {

           }
         })
         cb.setOnCheckedChangeListener { _, isChecked ->
             if(isChecked){
                 et.transformationMethod = HideReturnsTransformationMethod.getInstance()
             }else
                 et.transformationMethod = PasswordTransformationMethod.getInstance()
         }
    }

    interface TextChangeListener{
      fun onTextChanged2(text:String)
    }

    /**
     * Read live from the EditText, so it always reflects the latest input.
     */
    val text:String get() = et.editableText.toString()
    fun setHint(hintStr:String){
        et.hint = hintStr
    }
    /**
     * Shows the EditText's built-in error indicator with this message.
     */
    fun setPwdErrorTip(error:String){
        et.error = error
    }

}
