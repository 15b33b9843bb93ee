// Stand-in for com.lxj.xpopup.core.AttachPopupView (XPopup is not served here): its layout sits above or below
// the Builder's atView (popupPosition, offsetY), centred on it or from its left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {
    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    void place(LayoutParams impl, ViewGroup host) {
        View at = popupInfo.atView;
        if (at == null) return;
        int[] a = new int[2], h = new int[2];
        at.getLocationInWindow(a);
        host.getLocationInWindow(h);
        int left = a[0] - h[0], top = a[1] - h[1];
        int horizontal = Gravity.LEFT;
        if (popupInfo.isCenterHorizontal) {
            horizontal = Gravity.CENTER_HORIZONTAL;
            impl.leftMargin = left + (at.getWidth() - host.getWidth()) / 2;
        } else impl.leftMargin = left;
        if (popupInfo.popupPosition == PopupPosition.Top) {
            impl.gravity = Gravity.BOTTOM | horizontal;
            impl.bottomMargin = host.getHeight() - top - popupInfo.offsetY;
        } else {
            impl.gravity = Gravity.TOP | horizontal;
            impl.topMargin = top + at.getHeight() + popupInfo.offsetY;
        }
    }
}
