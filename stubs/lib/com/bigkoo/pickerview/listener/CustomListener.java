package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), which no registry serves:
 * called once with the inflated custom layout so the caller can wire its buttons.
 */
public interface CustomListener {
    void customLayout(View v);
}
