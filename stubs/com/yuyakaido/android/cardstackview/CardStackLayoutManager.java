// Stand-in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (not served here): keeps the top position, the listener and the settings a swipe uses (drag threshold, directions).
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.view.animation.Interpolator;
import androidx.recyclerview.widget.RecyclerView;
import com.yuyakaido.android.cardstackview.internal.CardStackState;
import java.util.List;

/**
 * Setters here store any value: the library's setVisibleCount throws IllegalArgumentException
 * below 1, and its setSwipeThreshold does so outside 0.0 to 1.0, while these check nothing.
 */
public class CardStackLayoutManager extends RecyclerView.LayoutManager {
    final CardStackListener listener;
    final CardStackState state = new CardStackState();
    int visibleCount = 3;
    SwipeableMethod swipeableMethod = SwipeableMethod.AutomaticAndManual;
    SwipeAnimationSetting setting = new SwipeAnimationSetting.Builder().build();
    float swipeThreshold = 0.3f;
    List<Direction> directions = Direction.HORIZONTAL;

    public CardStackLayoutManager(Context context, CardStackListener listener) { this.listener = listener; }

    public int getTopPosition() { return state.topPosition; }

    public void setVisibleCount(int visibleCount) { this.visibleCount = visibleCount; }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) { this.swipeableMethod = swipeableMethod; }

    public void setSwipeAnimationSetting(SwipeAnimationSetting setting) { this.setting = setting; }

    public void setSwipeThreshold(float swipeThreshold) { this.swipeThreshold = swipeThreshold; }

    public void setDirections(List<Direction> directions) { this.directions = directions; }

    // Settings for stacking and drawing: nothing is drawn here.
    public void setStackFrom(StackFrom stackFrom) {}
    public void setTranslationInterval(float translationInterval) {}
    public void setScaleInterval(float scaleInterval) {}
    public void setMaxDegree(float maxDegree) {}
    public void setCanScrollHorizontal(boolean canScrollHorizontal) {}
    public void setCanScrollVertical(boolean canScrollVertical) {}
    public void setOverlayInterpolator(Interpolator overlayInterpolator) {}
}
