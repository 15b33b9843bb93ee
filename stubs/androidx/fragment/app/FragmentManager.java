// Stand-in for androidx.fragment.app.FragmentManager (AndroidX is not served here): the fragments added to an activity
// (or to a parent fragment), kept at the state of their host; containers are found by id in the host's views.
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike AndroidX, this manager keeps no back stack, and findFragmentById matches only the
 * container id a fragment was added with, whereas AndroidX also matches the id of a fragment
 * declared in a layout.
 */
public class FragmentManager {
    private final FragmentActivity mActivity;
    final Fragment mParent;
    private final ArrayList<Fragment> mAdded = new ArrayList<>();
    int mState = Fragment.INITIALIZING;

    FragmentManager(FragmentActivity activity, Fragment parent) {
        mActivity = activity;
        mParent = parent;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mContainerId == id) return mAdded.get(i);
        }
        return null;
    }

    public Fragment findFragmentByTag(String tag) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (tag != null && tag.equals(mAdded.get(i).mTag)) return mAdded.get(i);
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(mAdded);
    }

    FragmentActivity getHost() {
        return mParent != null ? mParent.getActivity() : mActivity;
    }

    void add(Fragment fragment, ViewGroup container, int containerId, String tag) {
        if (fragment.mAdded) throw new IllegalStateException("Fragment already added: " + fragment);
        fragment.mManager = this;
        fragment.mContainer = container;
        fragment.mContainerId = containerId;
        fragment.mTag = tag;
        fragment.mAdded = true;
        mAdded.add(fragment);
        fragment.moveTo(mState);
    }

    void remove(Fragment fragment) {
        if (!mAdded.remove(fragment)) return;
        fragment.moveTo(Fragment.INITIALIZING);
        fragment.mAdded = false;
        fragment.mManager = null;
    }

    void setHidden(Fragment fragment, boolean hidden) {
        if (fragment.mHidden == hidden) return;
        fragment.mHidden = hidden;
        View view = fragment.getView();
        if (view != null) view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        fragment.onHiddenChanged(hidden);
    }

    void dispatch(int state) {
        mState = state;
        for (Fragment fragment : new ArrayList<>(mAdded)) {
            if (fragment.mManager == this) fragment.moveTo(state);
        }
    }

    ViewGroup findContainer(int id) {
        View root = mParent != null ? mParent.getView() : null;
        View view = mParent != null ? (root == null ? null : root.findViewById(id)) : mActivity.findViewById(id);
        if (!(view instanceof ViewGroup)) throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(id));
        return (ViewGroup) view;
    }
}
