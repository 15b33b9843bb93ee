// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView is not served here): the layout's
// wheels year/month/day/hour/min/second (shown per setType) start at the set date (or now); returnData() reports
// the date they hold, kept within the range.
package com.bigkoo.pickerview.view;

import android.view.View;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] min;
    private final Calendar date;

    public TimePickerView(PickerOptions options) {
        super(options);
        date = (Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone();
        int startYear = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
        int endYear = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
        min = new int[]{startYear, 1, 1, 0, 0, 0};
        // Only the years follow startDate and endDate, and the day wheel always runs 1 to 31; the
        // library narrows months and days at the range ends and to the month's length.
        int[] max = {endYear, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            wheels[i] = wheel(IDS[i]);
            if (wheels[i] == null) continue;
            wheels[i].setVisibility(options.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setAdapter(new NumericWheelAdapter(min[i], max[i]));
            wheels[i].setCurrentItem(date.get(FIELDS[i]) + (i == 1 ? 1 : 0) - min[i]);
        }
    }

    private int value(int i) {
        return wheels[i] == null ? date.get(FIELDS[i]) + (i == 1 ? 1 : 0) : min[i] + wheels[i].getCurrentItem();
    }

    public void returnData() {
        Calendar c = (Calendar) date.clone();
        c.set(value(0), value(1) - 1, 1, value(3), value(4), value(5));
        c.set(Calendar.DAY_OF_MONTH, Math.min(value(2), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (options.startDate != null && c.before(options.startDate)) c = options.startDate;
        if (options.endDate != null && c.after(options.endDate)) c = options.endDate;
        options.timeSelectListener.onTimeSelect(c.getTime(), content);
    }
}
