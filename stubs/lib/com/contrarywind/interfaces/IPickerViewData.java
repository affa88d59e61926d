package com.contrarywind.interfaces;

/**
 * Stand-in for Android-PickerView's WheelView module (com.contrarywind:wheelview), which no registry
 * serves: an item that supplies its own text to a picker.
 */
public interface IPickerViewData {
    String getPickerViewText();
}
