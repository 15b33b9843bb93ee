// Stand-in for com.google.android.material.tabs.TabLayout (Material is not served here): a horizontal LinearLayout with one clickable child per tab;
// a text tab shows its text in the middle, dimmed (60%) while it is not selected, as the real one's default colours do.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the real TabLayout, which is a HorizontalScrollView, this stub is a LinearLayout whose
 * tabs share the width equally and never scroll.
 */
public class TabLayout extends LinearLayout {
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private Tab selected;

    public TabLayout(Context context) { this(context, null); }
    public TabLayout(Context context, AttributeSet attrs) { this(context, attrs, 0); }
    public TabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    public Tab newTab() { return new Tab(this); }

    public void addTab(Tab tab) { addTab(tab, tabs.isEmpty()); }

    public void addTab(Tab tab, boolean setSelected) {
        // The real TabLayout throws IllegalArgumentException for a tab made by a different
        // TabLayout; this stub adds any tab it is given.
        tab.position = tabs.size();
        tabs.add(tab);
        addView(tab.view, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) selectTab(tab);
    }

    public Tab getTabAt(int index) { return index >= 0 && index < tabs.size() ? tabs.get(index) : null; }

    public int getTabCount() { return tabs.size(); }

    public void removeAllTabs() {
        removeAllViews();
        tabs.clear();
        selected = null;
    }

    public int getSelectedTabPosition() { return selected == null ? -1 : selected.position; }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) { listeners.add(listener); }

    public void selectTab(Tab tab) {
        List<OnTabSelectedListener> ls = new ArrayList<>(listeners);
        if (tab == selected) {
            if (tab != null) for (OnTabSelectedListener l : ls) l.onTabReselected(tab);
            return;
        }
        Tab old = selected;
        if (old != null) {
            old.view.setSelected(false);
            old.textView.setAlpha(0.6f);
            for (OnTabSelectedListener l : ls) l.onTabUnselected(old);
        }
        selected = tab;
        if (tab != null) {
            tab.view.setSelected(true);
            tab.textView.setAlpha(1f);
            for (OnTabSelectedListener l : ls) l.onTabSelected(tab);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);
        void onTabUnselected(Tab tab);
        void onTabReselected(Tab tab);
    }

    public static class Tab {
        private final TabLayout parent;
        final FrameLayout view;
        private final TextView textView;
        private View customView;
        private CharSequence text;
        int position = -1;

        Tab(TabLayout parent) {
            this.parent = parent;
            view = new FrameLayout(parent.getContext());
            view.setOnClickListener(v -> select());
            textView = new TextView(parent.getContext());
            textView.setAlpha(0.6f);
            view.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        }

        public View getCustomView() { return customView; }

        public Tab setCustomView(View customView) {
            this.customView = customView;
            view.removeAllViews();
            if (customView == null) {
                view.addView(textView);
            } else {
                if (customView.getParent() != null) ((ViewGroup) customView.getParent()).removeView(customView);
                view.addView(customView);
            }
            return this;
        }

        public CharSequence getText() { return text; }

        public Tab setText(CharSequence text) {
            this.text = text;
            textView.setText(text);
            return this;
        }

        public int getPosition() { return position; }

        public void select() { parent.selectTab(this); }

        public boolean isSelected() { return parent.selected == this; }
    }
}
