// Stand-in for com.lxj.xpopup.enums.PopupAnimation (XPopup is not served here): the animations the app names.
package com.lxj.xpopup.enums;

public enum PopupAnimation { TranslateFromLeft, TranslateAlphaFromBottom }
