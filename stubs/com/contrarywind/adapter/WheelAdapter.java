// Stand-in for com.contrarywind.adapter.WheelAdapter (Android-PickerView is not served here): a wheel's items.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
