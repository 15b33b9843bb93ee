// Stand-in for com.bigkoo.pickerview.adapter.NumericWheelAdapter (Android-PickerView is not served here).
package com.bigkoo.pickerview.adapter;

import com.contrarywind.adapter.WheelAdapter;

public class NumericWheelAdapter implements WheelAdapter<Integer> {
    private final int min, max;

    public NumericWheelAdapter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public int getItemsCount() {
        return max - min + 1;
    }

    /**
     * Any index gives min + index here, even out of range; Android-PickerView returns 0 for an
     * index outside 0 to max - min.
     */
    @Override
    public Integer getItem(int index) {
        return min + index;
    }
}
