// Stand-in for com.bigkoo.pickerview.view.BasePickerView (Android-PickerView is not served here): the custom
// layout (handed to the CustomListener once inflated) shown at the bottom of a layer over the activity's content;
// a click outside it dismisses it.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public class BasePickerView {
    protected final PickerOptions options;
    protected final View content;
    private final FrameLayout layer;

    public BasePickerView(PickerOptions options) {
        this.options = options;
        layer = new FrameLayout(options.context);
        layer.setOnClickListener(v -> dismiss());
        content = LayoutInflater.from(options.context).inflate(options.layoutRes, layer, false);
        content.setClickable(true);
        layer.addView(content, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        if (options.customListener != null) options.customListener.customLayout(content);
    }

    // The wheels of the custom layout are found by their id names, as the library's own ids are merged into the app.
    protected WheelView wheel(String idName) {
        Context c = options.context;
        return content.findViewById(c.getResources().getIdentifier(idName, "id", c.getPackageName()));
    }

    public void show() {
        if (isShowing()) return;
        Context c = options.context;
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup root = ((Activity) c).findViewById(android.R.id.content);
        root.addView(layer, new FrameLayout.LayoutParams(-1, -1));
    }

    public void dismiss() {
        if (isShowing()) ((ViewGroup) layer.getParent()).removeView(layer);
    }

    public boolean isShowing() {
        return layer.getParent() != null;
    }
}
