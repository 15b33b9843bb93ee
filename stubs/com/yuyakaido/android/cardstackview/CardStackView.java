// Stand-in for com.yuyakaido.android.cardstackview.CardStackView (not served here): a RecyclerView showing the cards from the top position on,
// lying on one another with the top card in front;
// a drag of the top card past the threshold swipes it away (else cancels), reporting to the listener.
package com.yuyakaido.android.cardstackview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView with cards laid one on another, where a swipe moves the top position on at once
 * and reports to the manager's listener.
 */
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

    private float downX, downY;

    // Swipes the top card away in the direction of the manager's swipe setting.
    public void swipe() {
        CardStackLayoutManager manager = manager();
        if (manager != null) swipe(manager, manager.setting.getDirection());
    }

    private void swipe(CardStackLayoutManager manager, Direction direction) {
        // Only None stops a call to swipe() here, while the real view needs a method that allows
        // automatic swipes, so Manual also blocks it there.
        if (getAdapter() == null || manager.swipeableMethod == SwipeableMethod.None
                || manager.state.topPosition >= getAdapter().getItemCount()) return;
        manager.listener.onCardDisappeared(getChildAt(0), manager.state);
        // The top card moves on at once here; the real view animates the swipe with a smooth
        // scroller.
        manager.state.topPosition++;
        manager.listener.onCardSwiped(direction);
        rebuild();
    }

    // The top card follows a finger: dragging reports its direction and ratio (of the view's size); letting go swipes or cancels.
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        CardStackLayoutManager manager = manager();
        if (manager == null || manager.swipeableMethod == SwipeableMethod.None || getChildCount() == 0) return super.dispatchTouchEvent(e);
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
        }
        float dx = e.getX() - downX, dy = e.getY() - downY;
        boolean horizontal = Math.abs(dx) >= Math.abs(dy);
        Direction direction = horizontal ? (dx < 0 ? Direction.Left : Direction.Right) : (dy < 0 ? Direction.Top : Direction.Bottom);
        float ratio = Math.min(1f, horizontal ? Math.abs(dx) / Math.max(getWidth(), 1) : Math.abs(dy) / Math.max(getHeight(), 1));
        if (e.getActionMasked() == MotionEvent.ACTION_MOVE) manager.listener.onCardDragging(direction, ratio);
        if (e.getActionMasked() == MotionEvent.ACTION_UP && ratio > 0) {
            if (ratio >= manager.swipeThreshold && manager.directions.contains(direction)) swipe(manager, direction);
            else manager.listener.onCardCanceled();
        }
        return true;
    }

    // The cards lie on one another (each as large as the stack allows), the first child, the top card, in front.
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams params = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + params.leftMargin, top = getPaddingTop() + params.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            child.setTranslationZ(getChildCount() - i);
        }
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
