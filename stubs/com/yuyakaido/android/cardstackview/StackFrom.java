// Stand-in for com.yuyakaido.android.cardstackview.StackFrom (not served here).
package com.yuyakaido.android.cardstackview;

public enum StackFrom {
    /**
     * Only None here, unlike the library, which also has Top, Bottom, Left, Right and their
     * corners.
     */
    None
}
