// Stand-in for com.yuyakaido.android.cardstackview.SwipeableMethod (not served here).
package com.yuyakaido.android.cardstackview;

public enum SwipeableMethod {
    /**
     * The library also has Automatic and Manual, which this stub lacks.
     */
    AutomaticAndManual, None
}
