package com.contrarywind.view;

/**
 * Stand-in for Android-PickerView's WheelView (com.contrarywind:wheelview), which no registry
 * serves. Only the divider type the app passes is kept; the stand-in pickers draw no dividers.
 */
public class WheelView {
    public enum DividerType {
        WRAP, WRAPRECT
    }
}
