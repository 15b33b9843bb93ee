// Stand-in for androidx.lifecycle.ViewModel (AndroidX is not served here): base of the app's shared data holders.
package androidx.lifecycle;

public abstract class ViewModel {
}
