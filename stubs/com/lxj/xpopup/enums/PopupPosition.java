// Stand-in for com.lxj.xpopup.enums.PopupPosition (XPopup is not served here): where an attached popup sits.
package com.lxj.xpopup.enums;

public enum PopupPosition { Top, Bottom }
