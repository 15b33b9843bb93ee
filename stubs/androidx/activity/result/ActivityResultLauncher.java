// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX is not served here): starts the registered contract's activity.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
}
