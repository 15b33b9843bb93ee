// Stand-in for androidx.navigation.fragment.NavHostFragment (AndroidX is not served here): a fragment whose view is a
// FrameLayout in which its NavController shows the destinations (graph from app:navGraph, set when it is created).
package androidx.navigation.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;

public class NavHostFragment extends Fragment {
    private NavController navController;
    private int graphId;

    public final NavController getNavController() {
        // Built lazily on first call; AndroidX throws IllegalStateException when this is called
        // before onCreate.
        if (navController == null) navController = new NavController(requireContext(), getChildFragmentManager(), getId());
        return navController;
    }

    @Override
    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
        super.onInflate(context, attrs, savedInstanceState);
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            // Only navGraph is read; app:defaultNavHost is ignored.
            if ("navGraph".equals(attrs.getAttributeName(i))) graphId = attrs.getAttributeResourceValue(i, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavController controller = getNavController();
        if (graphId != 0 && controller.getGraph() == null) controller.setGraph(controller.getNavInflater().inflate(graphId));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(getId());
        return view;
    }
}
