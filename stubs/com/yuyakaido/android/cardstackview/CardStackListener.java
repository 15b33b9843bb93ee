// Stand-in for com.yuyakaido.android.cardstackview.CardStackListener (not served here), with the callbacks as the app declares them.
package com.yuyakaido.android.cardstackview;

import android.view.View;
import com.yuyakaido.android.cardstackview.internal.CardStackState;

public interface CardStackListener {
    void onCardDragging(Direction direction, float ratio);
    void onCardSwiped(Direction direction);
    void onCardRewound();
    void onCardCanceled();
    void onCardAppeared(View view, int position);
    void onCardDisappeared(View view, CardStackState state);
}
