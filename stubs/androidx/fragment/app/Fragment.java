// Stand-in for androidx.fragment.app.Fragment (AndroidX is not served here): a fragment whose view is attached into
// its container and whose lifecycle follows the FragmentManager it is added to (its host or parent fragment).
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

public class Fragment implements LifecycleOwner {
    static final int INITIALIZING = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    int mState = INITIALIZING;
    FragmentManager mManager;
    ViewGroup mContainer;
    int mContainerId;
    String mTag;
    boolean mAdded;
    boolean mHidden;
    private FragmentManager mChildManager;
    private Bundle mArguments;
    private View mView;
    private LayoutInflater mInflater;
    private LifecycleRegistry mLifecycle = new LifecycleRegistry(this);

    public Fragment() {
    }

    public static Fragment instantiate(Context context, String fname) {
        try {
            return (Fragment) Class.forName(fname, true, context.getClassLoader()).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to instantiate fragment " + fname, e);
        }
    }

    public void onInflate(Context context, AttributeSet attrs, Bundle savedInstanceState) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** Never called here: the stand-in recreates no fragment. */
    public void onSaveInstanceState(Bundle outState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onHiddenChanged(boolean hidden) {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }

    public final FragmentActivity getActivity() {
        return mManager == null ? null : mManager.getHost();
    }

    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return activity;
    }

    public Context getContext() {
        return getActivity();
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public Bundle getArguments() {
        return mArguments;
    }

    public void setArguments(Bundle args) {
        mArguments = args;
    }

    public View getView() {
        return mView;
    }

    public final int getId() {
        return mContainerId;
    }

    public final boolean isAdded() {
        return mAdded;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final Fragment getParentFragment() {
        return mManager == null ? null : mManager.mParent;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mManager == null) throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        return mManager;
    }

    public final FragmentManager getChildFragmentManager() {
        // Here a child manager is made even before the fragment is attached, unlike AndroidX,
        // which throws IllegalStateException from getChildFragmentManager when the fragment has no
        // host yet.
        if (mChildManager == null) {
            mChildManager = new FragmentManager(null, this);
            mChildManager.mState = mState;
        }
        return mChildManager;
    }

    public final LayoutInflater getLayoutInflater() {
        if (mInflater == null) mInflater = createInflater();
        return mInflater;
    }

    LayoutInflater createInflater() {
        return LayoutInflater.from(requireContext());
    }

    // Called once the view exists (DialogFragment puts it into its dialog).
    void onViewReady(View view) {
    }

    public void startActivity(Intent intent) {
        requireActivity().startActivity(intent);
    }

    // May be called before the fragment is attached (e.g. from a field initializer): the contract is registered with
    // the host activity on the first launch.
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Here a launcher can be made at any point in the fragment's lifecycle, unlike AndroidX,
        // which throws IllegalStateException when a fragment calls registerForActivityResult after
        // it has been created.
        return new ActivityResultLauncher<I>() {
            private ActivityResultLauncher<I> target;

            @Override
            public void launch(I input) {
                if (target == null) target = requireActivity().registerForActivityResult(contract, callback);
                target.launch(input);
            }
        };
    }

    void moveTo(int target) {
        while (mState < target) {
            switch (mState) {
                case INITIALIZING:
                    if (mLifecycle.getCurrentState() == Lifecycle.State.DESTROYED) mLifecycle = new LifecycleRegistry(this);
                    // onCreate, and below it onCreateView and onViewCreated, always get a null
                    // Bundle here, unlike AndroidX, which passes the state saved by
                    // onSaveInstanceState when a fragment is recreated.
                    onCreate(null);
                    mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
                    break;
                case CREATED:
                    if (mContainer == null && mContainerId != 0) mContainer = mManager.findContainer(mContainerId);
                    mView = onCreateView(getLayoutInflater(), mContainer, null);
                    if (mView != null) {
                        if (mContainer != null) mContainer.addView(mView);
                        if (mHidden) mView.setVisibility(View.GONE);
                        onViewCreated(mView, null);
                    }
                    onViewReady(mView);
                    break;
                case VIEW_CREATED:
                    onStart();
                    mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
                    break;
                default:
                    onResume();
                    mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
            }
            mState++;
            if (mChildManager != null) mChildManager.dispatch(mState);
        }
        while (mState > target) {
            if (mChildManager != null) mChildManager.dispatch(mState - 1);
            switch (mState) {
                case RESUMED:
                    mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    onPause();
                    break;
                case STARTED:
                    mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                    onStop();
                    break;
                case VIEW_CREATED:
                    onDestroyView();
                    if (mView != null && mView.getParent() instanceof ViewGroup) ((ViewGroup) mView.getParent()).removeView(mView);
                    mView = null;
                    mInflater = null;
                    break;
                default:
                    mLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
                    onDestroy();
            }
            mState--;
        }
    }
}
