// Stand-in for androidx.appcompat.app.AppCompatDelegate (AndroidX is not served here): the platform inflates vector
// drawables itself, so the switch does nothing.
package androidx.appcompat.app;

public abstract class AppCompatDelegate {
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
    }
}
