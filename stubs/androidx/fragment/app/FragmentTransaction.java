// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX is not served here): a list of operations that a
// commit runs at once, in order.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentTransaction {
    private static final int ADD = 0, REPLACE = 1, REMOVE = 2, HIDE = 3, SHOW = 4;
    private final FragmentManager mManager;
    private final ArrayList<Op> mOps = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        return op(ADD, fragment, null, containerViewId, null);
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(ADD, fragment, null, containerViewId, tag);
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        return op(ADD, fragment, null, 0, tag);
    }

    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        return op(ADD, fragment, container, container.getId(), tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(REPLACE, fragment, null, containerViewId, null);
    }

    public FragmentTransaction remove(Fragment fragment) {
        return op(REMOVE, fragment, null, 0, null);
    }

    public FragmentTransaction hide(Fragment fragment) {
        return op(HIDE, fragment, null, 0, null);
    }

    public FragmentTransaction show(Fragment fragment) {
        return op(SHOW, fragment, null, 0, null);
    }

    /**
     * The operations run at once here, where AndroidX only schedules them on the main thread; no
     * commit here checks for saved state, and a second commit of the same transaction does nothing
     * instead of throwing IllegalStateException as in AndroidX.
     */
    public int commit() {
        run();
        return -1;
    }

    public int commitAllowingStateLoss() {
        run();
        return -1;
    }

    public void commitNow() {
        run();
    }

    public void commitNowAllowingStateLoss() {
        run();
    }

    private FragmentTransaction op(int cmd, Fragment fragment, ViewGroup container, int containerId, String tag) {
        mOps.add(new Op(cmd, fragment, container, containerId, tag));
        return this;
    }

    private void run() {
        ArrayList<Op> ops = new ArrayList<>(mOps);
        mOps.clear();
        for (Op op : ops) {
            switch (op.cmd) {
                case REPLACE:
                    for (Fragment old : mManager.getFragments()) {
                        if (old.mContainerId == op.containerId && old != op.fragment) mManager.remove(old);
                    }
                    if (!op.fragment.mAdded) mManager.add(op.fragment, null, op.containerId, null);
                    break;
                case ADD:
                    mManager.add(op.fragment, op.container, op.containerId, op.tag);
                    break;
                case REMOVE:
                    mManager.remove(op.fragment);
                    break;
                default:
                    mManager.setHidden(op.fragment, op.cmd == HIDE);
            }
        }
    }

    private static final class Op {
        final int cmd;
        final Fragment fragment;
        final ViewGroup container;
        final int containerId;
        final String tag;

        Op(int cmd, Fragment fragment, ViewGroup container, int containerId, String tag) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.container = container;
            this.containerId = containerId;
            this.tag = tag;
        }
    }
}
