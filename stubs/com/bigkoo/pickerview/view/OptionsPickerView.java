// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView is not served here): one level of
// options on the layout's wheel "options1"; returnData() reports the selected index.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView options1;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        options1 = wheel("options1");
        for (String id : new String[]{"options2", "options3"}) {
            WheelView w = wheel(id);
            if (w != null) w.setVisibility(View.GONE);
        }
    }

    public void setPicker(List<T> items) {
        options1.setAdapter(new ArrayWheelAdapter<>(items));
        options1.setCurrentItem(options.option1);
    }

    public void returnData() {
        options.optionsSelectListener.onOptionsSelect(options1.getCurrentItem(), 0, 0, content);
    }
}
