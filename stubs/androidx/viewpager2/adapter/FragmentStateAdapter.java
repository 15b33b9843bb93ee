// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter (AndroidX is not served here): the pages of a
// ViewPager2 as fragments, created on demand and added through the owner's FragmentManager. It is a RecyclerView
// adapter (for its data observers) but the pager shows pages through showPage, not through view holders.
package androidx.viewpager2.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentManager fragmentManager;
    private final SparseArray<Fragment> pages = new SparseArray<>();

    public FragmentStateAdapter(Fragment fragment) {
        fragmentManager = fragment.getChildFragmentManager();
    }

    public FragmentStateAdapter(FragmentActivity activity) {
        fragmentManager = activity.getSupportFragmentManager();
    }

    @Override
    public abstract int getItemCount();

    public abstract Fragment createFragment(int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("ViewPager2 shows pages through showPage");
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw new UnsupportedOperationException("ViewPager2 shows pages through showPage");
    }

    // Called by ViewPager2: adds the page's fragment (first time) into a new frame of the pager, shows it, hides the others.
    public void showPage(ViewGroup pager, int position) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment page = pages.get(position);
        if (page == null) {
            FrameLayout frame = new FrameLayout(pager.getContext());
            frame.setId(View.generateViewId());
            pager.addView(frame, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            page = createFragment(position);
            pages.put(position, page);
            transaction.add(frame.getId(), page);
        }
        for (int i = 0; i < pages.size(); i++) {
            Fragment other = pages.valueAt(i);
            if (other == page) transaction.show(other);
            else transaction.hide(other);
        }
        transaction.commitNow();
    }
}
