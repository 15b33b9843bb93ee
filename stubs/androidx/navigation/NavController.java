// Stand-in for androidx.navigation.NavController (AndroidX is not served here): shows the graph's fragments one at a
// time in its host's container, keeping a back stack of them with the state of their views (restored on going back).
package androidx.navigation;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

public class NavController {
    private final Context context;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final ArrayList<Fragment> backStack = new ArrayList<>();
    private final HashMap<Fragment, SparseArray<Parcelable>> viewStates = new HashMap<>();
    private NavGraph graph;

    public NavController(Context context, FragmentManager fragmentManager, int containerId) {
        this.context = context;
        this.fragmentManager = fragmentManager;
        this.containerId = containerId;
    }

    public NavInflater getNavInflater() {
        return new NavInflater(context);
    }

    public NavGraph getGraph() {
        return graph;
    }

    public void setGraph(NavGraph graph) {
        this.graph = graph;
        backStack.clear();
        viewStates.clear();
        navigate(graph.startDestination, null);
    }

    public void navigate(int resId) {
        navigate(resId, null);
    }

    public void navigate(int resId, Bundle args) {
        // Only an action's destination is kept and used; AndroidX also applies the action's
        // pop-up, launch and default-argument options.
        int destination = graph.actions.get(resId, resId);
        String name = graph.fragments.get(destination);
        if (name == null) throw new IllegalArgumentException("Navigation action/destination 0x" + Integer.toHexString(resId) + " is unknown to this NavController");
        Fragment fragment = Fragment.instantiate(context, name);
        fragment.setArguments(args);
        Fragment top = backStack.isEmpty() ? null : backStack.get(backStack.size() - 1);
        if (top != null && top.getView() != null) {
            SparseArray<Parcelable> state = new SparseArray<>();
            top.getView().saveHierarchyState(state);
            viewStates.put(top, state);
        }
        show(fragment);
        backStack.add(fragment);
    }

    /**
     * With one destination left, AndroidX may open a parent activity through a deep link; this
     * stub only pops the back stack.
     */
    public boolean navigateUp() {
        return popBackStack();
    }

    public boolean popBackStack() {
        if (backStack.size() < 2) return false;
        viewStates.remove(backStack.remove(backStack.size() - 1));
        Fragment fragment = backStack.get(backStack.size() - 1);
        show(fragment);
        SparseArray<Parcelable> state = viewStates.remove(fragment);
        if (state != null && fragment.getView() != null) fragment.getView().restoreHierarchyState(state);
        return true;
    }

    private void show(Fragment fragment) {
        fragmentManager.beginTransaction().replace(containerId, fragment).commitNow();
    }
}
