/*
 * Shows or hides an end-side clear icon on every text change and focus change, and treats a touch
 * release over that icon as a clear. Only the end drawable is replaced; the start, top and bottom
 * ones are kept.
 */
package com.garnorix.ui.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat

/**
 * An edit text with a clear icon at its end. The icon shows while the field has focus and text;
 * touching it empties the field.
 */
class CleanableEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block, so it is ready when init first calls updateClearIcon; 40 px
     * text gives a 48 px icon.
     */
    private val clearIcon: Drawable? =
        ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel)?.apply {
            val size = (textSize * 1.2f).toInt()
            setBounds(0, 0, size, size)
        }

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                updateClearIcon()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        // A later setOnFocusChangeListener call replaces this listener, and the icon then stops
        // following focus.
        setOnFocusChangeListener { _, _ -> updateClearIcon() }
        updateClearIcon()
    }

    private fun updateClearIcon() {
        val show = hasFocus() && !text.isNullOrEmpty()
        val d = compoundDrawablesRelative
        setCompoundDrawablesRelative(d[0], d[1], if (show) clearIcon else null, d[3])
    }

    /** Empties the field. */
    fun clear() {
        setText("")
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Index 2 is the end drawable, which is null while the icon is hidden, so touches then go
        // straight to the superclass.
        val icon = compoundDrawablesRelative[2]
        if (icon != null && event.action == MotionEvent.ACTION_UP) {
            val x = event.x
            // In right-to-left layouts the end is on the left. Example: width 300, right padding
            // 16 and a 48 px icon make any x from 236 count as the icon.
            val onIcon = if (layoutDirection == LAYOUT_DIRECTION_RTL) {
                x <= paddingLeft + icon.bounds.width()
            } else {
                x >= width - paddingRight - icon.bounds.width()
            }
            if (onIcon) {
                clear()
                // Consuming the release keeps the superclass from acting on it; clear's setText
                // then hides the icon through the watcher.
                return true
            }
        }
        return super.onTouchEvent(event)
    }
}
