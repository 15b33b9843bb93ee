// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (not served here): a RecyclerView showing the cards from the top position on.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

public class CardStackView extends RecyclerView {
    // A reset data set starts again from the first card (registered before the RecyclerView's own observer, so it runs first).
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            CardStackLayoutManager manager = manager();
            if (manager != null) manager.state.topPosition = 0;
        }
    };

    public CardStackView(Context context) { super(context); }
    public CardStackView(Context context, AttributeSet attrs) { super(context, attrs); }
    public CardStackView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    @Override
    public void setAdapter(Adapter adapter) {
        if (getAdapter() != null) getAdapter().unregisterAdapterDataObserver(observer);
        if (adapter != null) adapter.registerAdapterDataObserver(observer);
        super.setAdapter(adapter);
    }

    // Swipes the top card away in the direction of the manager's swipe setting.
    public void swipe() {
        CardStackLayoutManager manager = manager();
        if (manager == null || getAdapter() == null || manager.swipeableMethod == SwipeableMethod.None
                || manager.state.topPosition >= getAdapter().getItemCount()) return;
        manager.listener.onCardDisappeared(getChildAt(0), manager.state);
        manager.state.topPosition++;
        manager.listener.onCardSwiped(manager.setting.getDirection());
        rebuild();
    }

    @Override
    protected boolean showsPosition(int position) {
        CardStackLayoutManager manager = manager();
        return manager == null || position >= manager.state.topPosition && position < manager.state.topPosition + manager.visibleCount;
    }

    @Override
    protected void onRebuilt() {
        CardStackLayoutManager manager = manager();
        if (manager != null && getChildCount() > 0) manager.listener.onCardAppeared(getChildAt(0), manager.state.topPosition);
    }

    private CardStackLayoutManager manager() {
        return getLayoutManager() instanceof CardStackLayoutManager ? (CardStackLayoutManager) getLayoutManager() : null;
    }
}
