// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup is not served here): a full-screen dialog over the activity
// and its dialogs holding the subclass's layout, placed as over the activity's content; a click outside that layout
// dismisses it.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * This stub plays no show or dismiss animation and calls no lifecycle or callback hooks besides
 * onCreate, unlike XPopup, which animates the popup and reports its show and dismiss.
 */
public class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo = new PopupInfo();
    private boolean created;
    private Dialog dialog;

    public BasePopupView(Context context) {
        super(context);
        setOnClickListener(v -> dismiss());
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void onCreate() {
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Context c = getContext();
        while (!(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
        ViewGroup content = ((Activity) c).findViewById(android.R.id.content);
        if (!created) {
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true).setClickable(true);
            created = true;
            onCreate();
        }
        setBackgroundColor(popupInfo.hasShadowBg ? 0x80000000 : 0);
        if (getChildCount() > 0) place((LayoutParams) getChildAt(0).getLayoutParams(), content);
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(d -> dismiss());
        dialog.show();
        return this;
    }

    void place(LayoutParams impl, ViewGroup host) {
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }
}
