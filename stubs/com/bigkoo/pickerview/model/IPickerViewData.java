// A replacement for bigkoo's Android-PickerView IPickerViewData: an item that gives its own text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
