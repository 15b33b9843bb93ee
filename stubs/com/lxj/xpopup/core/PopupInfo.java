// Stand-in for com.lxj.xpopup.core.PopupInfo (XPopup is not served here): the Builder's settings a popup uses.
package com.lxj.xpopup.core;

import android.view.View;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public View atView;
    public PopupPosition popupPosition;
    public boolean isCenterHorizontal;
    public int offsetY;
}
