// Stand-in for com.chad.library.adapter.base.BaseQuickAdapter (BaseRecyclerViewAdapterHelper 3.x is not served here): data rows plus header, footer, empty and load-more rows, with item and child clicks.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Lays rows out as one header row, the data rows, one footer row and a load-more row, but shows
 * only the empty row while an empty view is set and the data list is empty. All header views share
 * one vertical LinearLayout row, as do footers, so insert and remove notices fire only when that
 * row appears or vanishes. Data edits shift notified positions by the header row, and a change to
 * or from empty redraws everything. The given list is edited in place, and null becomes a new
 * list. Click positions subtract the header row. getContext stays null until the adapter is
 * attached. The load-more module exists only for LoadMoreModule subclasses. The payload convert
 * does nothing unless overridden.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int LOAD_MORE_VIEW = 0x10000222;
    public static final int FOOTER_VIEW = 0x10000333;
    public static final int EMPTY_VIEW = 0x10000555;

    private final int layoutResId;
    private final List<T> data;
    private Context context;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private final BaseLoadMoreModule loadMoreModule;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
        loadMoreModule = this instanceof LoadMoreModule ? new BaseLoadMoreModule(this) : null;
    }

    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }

    protected abstract void convert(VH holder, T item);

    protected void convert(VH holder, T item, List<Object> payloads) {}

    public Context getContext() { return context; }

    public List<T> getData() { return data; }

    public T getItem(int position) { return data.get(position); }

    public BaseLoadMoreModule getLoadMoreModule() { return loadMoreModule; }

    public void setList(Collection<? extends T> list) {
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        if (loadMoreModule != null) loadMoreModule.reset();
        notifyDataSetChanged();
    }

    public void addData(T item) {
        data.add(item);
        notifyItemInserted(data.size() - 1 + getHeaderLayoutCount());
        sizeChanged(1);
    }

    public void addData(int position, T item) {
        data.add(position, item);
        notifyItemInserted(position + getHeaderLayoutCount());
        sizeChanged(1);
    }

    public void setData(int index, T item) {
        if (index >= data.size()) return;
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(Collection<? extends T> newData) {
        data.addAll(newData);
        notifyItemRangeInserted(data.size() - newData.size() + getHeaderLayoutCount(), newData.size());
        sizeChanged(newData.size());
    }

    public void remove(T item) {
        int index = data.indexOf(item);
        if (index != -1) removeAt(index);
    }

    public void removeAt(int position) {
        if (position >= data.size()) return;
        data.remove(position);
        notifyItemRemoved(position + getHeaderLayoutCount());
        sizeChanged(0);
    }

    // The list went from or to empty: the empty row and the others swap places.
    private void sizeChanged(int size) {
        if (data.size() == size) notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            ViewGroup.LayoutParams lp = emptyView.getLayoutParams();
            emptyLayout.setLayoutParams(lp == null ? new ViewGroup.LayoutParams(-1, -1) : new ViewGroup.LayoutParams(lp.width, lp.height));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(emptyView);
        if (hasEmptyView()) notifyDataSetChanged();
    }

    private boolean hasEmptyView() { return emptyLayout != null && data.isEmpty(); }

    public int addHeaderView(View view) { return addHeaderView(view, -1); }

    public int addHeaderView(View view, int index) {
        if (headerLayout == null) headerLayout = rowLayout(view.getContext());
        int count = headerLayout.getChildCount();
        if (index < 0 || index > count) index = count;
        headerLayout.addView(view, index);
        if (headerLayout.getChildCount() == 1 && !hasEmptyView()) notifyItemInserted(0);
        return index;
    }

    public void removeHeaderView(View view) {
        if (getHeaderLayoutCount() == 0) return;
        headerLayout.removeView(view);
        if (headerLayout.getChildCount() == 0 && !hasEmptyView()) notifyItemRemoved(0);
    }

    public int getHeaderLayoutCount() { return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0; }

    public int setFooterView(View view) {
        if (footerLayout == null) footerLayout = rowLayout(view.getContext());
        boolean had = footerLayout.getChildCount() > 0;
        if (had) footerLayout.removeViewAt(0);
        footerLayout.addView(view, 0);
        if (!had && !hasEmptyView()) notifyItemInserted(getHeaderLayoutCount() + data.size());
        return 0;
    }

    public void removeFooterView(View view) {
        if (getFooterLayoutCount() == 0) return;
        footerLayout.removeView(view);
        if (footerLayout.getChildCount() == 0 && !hasEmptyView()) notifyItemRemoved(getHeaderLayoutCount() + data.size());
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 0) return;
        footerLayout.removeAllViews();
        if (!hasEmptyView()) notifyItemRemoved(getHeaderLayoutCount() + data.size());
    }

    // Grids are shown as lists here, so there is no span for the footer to take.
    public void setFooterViewAsFlow(boolean flow) {}

    public int getFooterLayoutCount() { return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0; }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) childClickViewIds.add(id);
    }

    public void setOnItemClickListener(OnItemClickListener listener) { onItemClickListener = listener; }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) { onItemChildClickListener = listener; }

    @Override
    public int getItemCount() {
        if (hasEmptyView()) return 1;
        int loadMore = loadMoreModule != null && loadMoreModule.hasLoadMoreView() ? 1 : 0;
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount() + loadMore;
    }

    @Override
    public int getItemViewType(int position) {
        if (hasEmptyView()) return EMPTY_VIEW;
        int p = position - getHeaderLayoutCount();
        if (p < 0) return HEADER_VIEW;
        if (p < data.size()) return getDefItemViewType(p);
        return p - data.size() < getFooterLayoutCount() ? FOOTER_VIEW : LOAD_MORE_VIEW;
    }

    protected int getDefItemViewType(int position) { return 0; }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) { context = recyclerView.getContext(); }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW: return createBaseViewHolder(detach(headerLayout));
            case FOOTER_VIEW: return createBaseViewHolder(detach(footerLayout));
            case EMPTY_VIEW: return createBaseViewHolder(detach(emptyLayout));
            case LOAD_MORE_VIEW: return createBaseViewHolder(loadMoreModule.getLoadMoreView().getRootView(parent));
            default: return onCreateDefViewHolder(parent, viewType);
        }
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) { return createBaseViewHolder(parent, layoutResId); }

    protected VH createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) { return (VH) new BaseViewHolder(view); }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        switch (holder.getItemViewType()) {
            case LOAD_MORE_VIEW:
                loadMoreModule.autoLoadMore();
                loadMoreModule.getLoadMoreView().convert(holder, position, loadMoreModule.getLoadMoreStatus());
                break;
            case HEADER_VIEW: case FOOTER_VIEW: case EMPTY_VIEW:
                break;
            default:
                bindClicks(holder);
                convert(holder, data.get(position - getHeaderLayoutCount()));
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        int type = holder.getItemViewType();
        if (payloads.isEmpty() || type == LOAD_MORE_VIEW) onBindViewHolder(holder, position);
        else if (type != HEADER_VIEW && type != FOOTER_VIEW && type != EMPTY_VIEW) convert(holder, data.get(position - getHeaderLayoutCount()), payloads);
    }

    private void bindClicks(VH holder) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(this, v, holder.getAdapterPosition() - getHeaderLayoutCount());
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                if (onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, v, holder.getAdapterPosition() - getHeaderLayoutCount());
            });
        }
    }

    private static LinearLayout rowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        return layout;
    }

    private static View detach(View view) {
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
        return view;
    }
}
