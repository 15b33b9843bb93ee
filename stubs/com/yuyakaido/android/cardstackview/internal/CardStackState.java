// Stand-in for com.yuyakaido.android.cardstackview.internal.CardStackState (not served here): the position of the top card.
package com.yuyakaido.android.cardstackview.internal;

public class CardStackState {
    /**
     * Only topPosition here; the library's state also holds status, drag offsets and
     * targetPosition.
     */
    public int topPosition;
}
