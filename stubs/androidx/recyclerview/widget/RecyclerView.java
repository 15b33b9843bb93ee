// Stand-in for androidx.recyclerview.widget.RecyclerView (AndroidX is not served here): a LinearLayout that creates and binds a view for each item of its adapter.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * AndroidX RecyclerView lays out only the rows in view and reuses their holders; here every item
 * gets its own child at once, and each insert, remove or full change recreates all holders.
 */
public class RecyclerView extends LinearLayout {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter adapter;
    private LayoutManager layout;
    private final List<ViewHolder> holders = new ArrayList<>();
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final Map<View, Rect> applied = new WeakHashMap<>();
    private final AdapterDataObserver observer = new AdapterDataObserver() {
        @Override public void onChanged() { rebuild(); }
        @Override public void onItemRangeChanged(int start, int count, Object payload) { rebind(start, count, payload); }
        @Override public void onItemRangeInserted(int start, int count) { rebuild(); }
        @Override public void onItemRangeRemoved(int start, int count) { rebuild(); }
    };

    public RecyclerView(Context context) { this(context, null); }
    public RecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public Adapter getAdapter() { return adapter; }

    /**
     * The replaced adapter gets no onDetachedFromRecyclerView call, which AndroidX makes.
     */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) this.adapter.unregisterAdapterDataObserver(observer);
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(observer);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public LayoutManager getLayoutManager() { return layout; }

    public void setLayoutManager(LayoutManager layout) {
        this.layout = layout;
        if (layout != null) layout.recyclerView = this;
        setOrientation(layout instanceof LinearLayoutManager ? ((LinearLayoutManager) layout).orientation : VERTICAL);
        rebuild();
    }

    public void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    // Every row is a child already; bring the row on screen inside any scrolling parent.
    public void scrollToPosition(int position) {
        for (ViewHolder h : holders) {
            if (h.position == position) h.itemView.requestRectangleOnScreen(new Rect(0, 0, h.itemView.getWidth(), h.itemView.getHeight()), true);
        }
    }

    // A row asked onto the screen (a finger scrolling the list to it): the list scrolls by as much as that takes.
    @Override
    public boolean requestChildRectangleOnScreen(View child, Rect rect, boolean immediate) {
        boolean vertical = getOrientation() == VERTICAL;
        int start = (vertical ? child.getTop() + rect.top : child.getLeft() + rect.left);
        int end = (vertical ? child.getTop() + rect.bottom : child.getLeft() + rect.right);
        int scroll = vertical ? getScrollY() : getScrollX(), size = vertical ? getHeight() : getWidth();
        int last = getChildCount() == 0 ? 0 : vertical ? getChildAt(getChildCount() - 1).getBottom() : getChildAt(getChildCount() - 1).getRight();
        int to = end > scroll + size ? end - size : scroll;
        to = Math.max(0, Math.min(Math.min(to, start), Math.max(0, last - size)));
        if (to == scroll) return false;
        if (vertical) scrollTo(getScrollX(), to); else scrollTo(to, getScrollY());
        return true;
    }

    public void smoothScrollToPosition(int position) {
        // With no layout manager this still scrolls, while AndroidX logs an error and does
        // nothing.
        if (layout != null) layout.smoothScrollToPosition(this, new State(), position);
        else scrollToPosition(position);
    }

    // Hooks for subclasses (CardStackView): which positions get a child, and what follows a rebuild.
    protected boolean showsPosition(int position) { return true; }

    protected void onRebuilt() {}

    @SuppressWarnings("unchecked")
    protected void rebuild() {
        removeAllViews();
        holders.clear();
        if (adapter != null) {
            for (int i = 0, n = adapter.getItemCount(); i < n; i++) {
                if (!showsPosition(i)) continue;
                int type = adapter.getItemViewType(i);
                ViewHolder h = adapter.onCreateViewHolder(this, type);
                h.itemViewType = type;
                h.position = i;
                holders.add(h);
                addView(h.itemView);
                decorate(h.itemView);
                adapter.onBindViewHolder(h, i, Collections.emptyList());
            }
        }
        onRebuilt();
    }

    @SuppressWarnings("unchecked")
    private void rebind(int start, int count, Object payload) {
        List<Object> payloads = payload == null ? Collections.emptyList() : Collections.singletonList(payload);
        for (ViewHolder h : new ArrayList<>(holders)) {
            if (h.position < start || h.position >= start + count) continue;
            if (h.position >= adapter.getItemCount() || adapter.getItemViewType(h.position) != h.itemViewType) {
                rebuild();
                return;
            }
            adapter.onBindViewHolder(h, h.position, payloads);
        }
    }

    private void decorate(View child) {
        if (decorations.isEmpty()) return;
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        Rect old = applied.get(child);
        if (old != null) lp.setMargins(lp.leftMargin - old.left, lp.topMargin - old.top, lp.rightMargin - old.right, lp.bottomMargin - old.bottom);
        Rect sum = new Rect(), r = new Rect();
        for (ItemDecoration d : decorations) {
            r.setEmpty();
            d.getItemOffsets(r, child, this, new State());
            sum.set(sum.left + r.left, sum.top + r.top, sum.right + r.right, sum.bottom + r.bottom);
        }
        // Decoration offsets are added to the child's margins, so its layout params report them;
        // AndroidX keeps them apart from the margins.
        lp.setMargins(lp.leftMargin + sum.left, lp.topMargin + sum.top, lp.rightMargin + sum.right, lp.bottomMargin + sum.bottom);
        child.setLayoutParams(lp);
        applied.put(child, sum);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> observers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public void onBindViewHolder(VH holder, int position, List<Object> payloads) { onBindViewHolder(holder, position); }
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        public void onAttachedToRecyclerView(RecyclerView recyclerView) {}

        /**
         * Registering one observer twice is allowed here; AndroidX throws IllegalStateException,
         * as it does when unregistering one not registered.
         */
        public void registerAdapterDataObserver(AdapterDataObserver observer) { observers.add(observer); }
        public void unregisterAdapterDataObserver(AdapterDataObserver observer) { observers.remove(observer); }

        public final void notifyDataSetChanged() { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onChanged(); }
        public final void notifyItemChanged(int position) { notifyItemRangeChanged(position, 1, null); }
        public final void notifyItemChanged(int position, Object payload) { notifyItemRangeChanged(position, 1, payload); }
        public final void notifyItemRangeChanged(int start, int count) { notifyItemRangeChanged(start, count, null); }
        public final void notifyItemRangeChanged(int start, int count, Object payload) {
            for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeChanged(start, count, payload);
        }
        public final void notifyItemInserted(int position) { notifyItemRangeInserted(position, 1); }
        public final void notifyItemRangeInserted(int start, int count) { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeInserted(start, count); }
        public final void notifyItemRemoved(int position) { notifyItemRangeRemoved(position, 1); }
        public final void notifyItemRangeRemoved(int start, int count) { for (AdapterDataObserver o : new ArrayList<>(observers)) o.onItemRangeRemoved(start, count); }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {}
        public void onItemRangeChanged(int start, int count, Object payload) {}
        public void onItemRangeInserted(int start, int count) {}
        public void onItemRangeRemoved(int start, int count) {}
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;
        int itemViewType;

        public ViewHolder(View itemView) { this.itemView = itemView; }

        public final int getLayoutPosition() { return position; }
        public final int getAdapterPosition() { return position; }
        public final int getBindingAdapterPosition() { return position; }
        public final int getItemViewType() { return itemViewType; }
    }

    public abstract static class LayoutManager {
        RecyclerView recyclerView;

        /**
         * The AndroidX base only logs that this must be overridden; this one jumps to the
         * position.
         */
        public void smoothScrollToPosition(RecyclerView recyclerView, State state, int position) {
            if (recyclerView != null) recyclerView.scrollToPosition(position);
        }

        public void startSmoothScroll(SmoothScroller scroller) {
            if (recyclerView != null) recyclerView.scrollToPosition(scroller.getTargetPosition());
        }
    }

    public static class State {
        public State() {}
    }

    public abstract static class SmoothScroller {
        private int targetPosition = -1;

        public void setTargetPosition(int targetPosition) { this.targetPosition = targetPosition; }
        public int getTargetPosition() { return targetPosition; }
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) { outRect.set(0, 0, 0, 0); }
    }
}
