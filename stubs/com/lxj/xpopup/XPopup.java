// Stand-in for com.lxj.xpopup.XPopup (XPopup is not served here): the Builder hands its settings to the popup.
// Animation, theme, soft-input and height settings are accepted and have no effect here.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();

        public Builder(Context context) {
        }

        public Builder isDestroyOnDismiss(boolean b) { return this; }

        public Builder hasShadowBg(boolean b) { info.hasShadowBg = b; return this; }

        public Builder isDarkTheme(boolean b) { return this; }

        public Builder autoOpenSoftInput(boolean b) { return this; }

        public Builder autoFocusEditText(boolean b) { return this; }

        public Builder atView(View v) { info.atView = v; return this; }

        public Builder popupAnimation(PopupAnimation a) { return this; }

        public Builder popupPosition(PopupPosition p) { info.popupPosition = p; return this; }

        public Builder isCenterHorizontal(boolean b) { info.isCenterHorizontal = b; return this; }

        public Builder maxHeight(int h) { return this; }

        public Builder offsetY(int y) { info.offsetY = y; return this; }

        public BasePopupView asCustom(BasePopupView popup) {
            popup.popupInfo = info;
            return popup;
        }
    }
}
