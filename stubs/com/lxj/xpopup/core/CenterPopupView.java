// Stand-in for com.lxj.xpopup.core.CenterPopupView (XPopup is not served here): its layout sits in the centre.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

public class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams impl, ViewGroup host) {
        impl.gravity = Gravity.CENTER;
    }
}
