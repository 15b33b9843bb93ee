// Stand-in for androidx.lifecycle.Observer (AndroidX is not served here): called with each new value of a LiveData.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
