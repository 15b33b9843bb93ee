// Stand-in for androidx.lifecycle.LifecycleObserver (AndroidX is not served here): marker of an observer; its
// methods annotated with @OnLifecycleEvent are called, or onStateChanged for a LifecycleEventObserver.
package androidx.lifecycle;

public interface LifecycleObserver {
}
