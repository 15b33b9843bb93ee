// Stand-in for androidx.fragment.app.FragmentActivity (AndroidX is not served here): an activity whose fragments
// follow its lifecycle (their views are made when it starts).
package androidx.fragment.app;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleEventObserver;

public class FragmentActivity extends ComponentActivity {
    private final FragmentManager mFragments = new FragmentManager(this, null);

    public FragmentActivity() {
        getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            switch (event) {
                case ON_CREATE: mFragments.dispatch(Fragment.CREATED); break;
                case ON_START: case ON_PAUSE: mFragments.dispatch(Fragment.STARTED); break;
                case ON_RESUME: mFragments.dispatch(Fragment.RESUMED); break;
                case ON_STOP: mFragments.dispatch(Fragment.VIEW_CREATED); break;
                case ON_DESTROY: mFragments.dispatch(Fragment.INITIALIZING); break;
                default:
            }
        });
    }

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }
}
