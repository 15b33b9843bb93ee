// Stand-in for androidx.lifecycle.LifecycleOwner (AndroidX is not served here).
package androidx.lifecycle;

public interface LifecycleOwner {
    Lifecycle getLifecycle();
}
