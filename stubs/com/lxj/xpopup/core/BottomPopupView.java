// Stand-in for com.lxj.xpopup.core.BottomPopupView (XPopup is not served here): its layout sits at the bottom.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams impl, ViewGroup host) {
        impl.gravity = Gravity.BOTTOM;
    }
}
