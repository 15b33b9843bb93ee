// Stand-in for androidx.lifecycle.LiveData (AndroidX is not served here): a value that calls its observers with each
// change while their owner is at least STARTED (and with the latest value once it becomes so); an owner's observers
// are dropped when it is destroyed.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class LiveData<T> {
    private final Map<Observer<? super T>, Wrapper> observers = new LinkedHashMap<>();
    private T data;
    private int version = -1;

    public LiveData() {
    }

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        // An observer already held is silently skipped, even for another owner, where AndroidX
        // throws IllegalArgumentException.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED || observers.containsKey(observer)) return;
        BoundWrapper wrapper = new BoundWrapper(owner, observer);
        observers.put(observer, wrapper);
        owner.getLifecycle().addObserver(wrapper);
    }

    public void observeForever(Observer<? super T> observer) {
        if (observers.containsKey(observer)) return;
        Wrapper wrapper = new Wrapper(observer);
        observers.put(observer, wrapper);
        wrapper.setActive(true);
    }

    public void removeObserver(Observer<? super T> observer) {
        Wrapper wrapper = observers.remove(observer);
        if (wrapper != null) wrapper.detach();
    }

    public T getValue() {
        return data;
    }

    protected void postValue(T value) {
        // Each post is applied on its own; AndroidX keeps only the latest value posted before the
        // main thread runs.
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    /**
     * No main-thread check here, unlike AndroidX, which throws IllegalStateException off it.
     */
    protected void setValue(T value) {
        data = value;
        version++;
        for (Wrapper wrapper : new ArrayList<>(observers.values())) {
            if (observers.get(wrapper.observer) == wrapper) wrapper.deliver();
        }
    }

    private class Wrapper {
        final Observer<? super T> observer;
        boolean active;
        int lastVersion = -1;

        Wrapper(Observer<? super T> observer) {
            this.observer = observer;
        }

        void setActive(boolean active) {
            if (this.active == active) return;
            this.active = active;
            deliver();
        }

        void deliver() {
            if (!active || lastVersion >= version) return;
            lastVersion = version;
            observer.onChanged(data);
        }

        void detach() {
        }
    }

    private class BoundWrapper extends Wrapper implements LifecycleEventObserver {
        final LifecycleOwner owner;

        BoundWrapper(LifecycleOwner owner, Observer<? super T> observer) {
            super(observer);
            this.owner = owner;
        }

        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            Lifecycle.State state = owner.getLifecycle().getCurrentState();
            if (state == Lifecycle.State.DESTROYED) removeObserver(observer);
            else setActive(state.isAtLeast(Lifecycle.State.STARTED));
        }

        @Override
        void detach() {
            owner.getLifecycle().removeObserver(this);
        }
    }
}
