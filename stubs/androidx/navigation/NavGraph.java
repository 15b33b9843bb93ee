// Stand-in for androidx.navigation.NavGraph (AndroidX is not served here): the fragment destinations of a navigation
// resource, its actions (action id -> destination id) and its start destination.
package androidx.navigation;

import android.util.SparseArray;
import android.util.SparseIntArray;

public class NavGraph {
    final SparseArray<String> fragments = new SparseArray<>();
    final SparseIntArray actions = new SparseIntArray();
    int startDestination;

    NavGraph() {
    }

    public void setStartDestination(int startDestId) {
        startDestination = startDestId;
    }
}
