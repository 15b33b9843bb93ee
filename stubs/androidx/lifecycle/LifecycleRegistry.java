// Stand-in for androidx.lifecycle.LifecycleRegistry (AndroidX is not served here): keeps an owner's state and brings
// each observer to it one event at a time (a new observer catches up from INITIALIZED).
package androidx.lifecycle;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    private final LifecycleOwner owner;
    private final Map<LifecycleObserver, State> observers = new LinkedHashMap<>();
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    /**
     * No thread check happens here, while the AndroidX registry throws when called off the main
     * thread. ON_ANY is silently ignored here, whereas AndroidX rejects it with an
     * IllegalArgumentException.
     */
    public void handleLifecycleEvent(Event event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = State.CREATED; break;
            case ON_START: case ON_PAUSE: state = State.STARTED; break;
            case ON_RESUME: state = State.RESUMED; break;
            case ON_DESTROY: state = State.DESTROYED; break;
            default: return;
        }
        sync();
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        observers.put(observer, state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        sync();
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    private void sync() {
        for (LifecycleObserver observer : new ArrayList<>(observers.keySet())) {
            State at;
            while ((at = observers.get(observer)) != null && at != state) {
                if (at == State.INITIALIZED && state == State.DESTROYED) {
                    observers.put(observer, State.DESTROYED);
                    break;
                }
                // Up from INITIALIZED/CREATED/STARTED: ON_CREATE/ON_START/ON_RESUME; down from RESUMED/STARTED/CREATED: ON_PAUSE/ON_STOP/ON_DESTROY.
                boolean up = at.compareTo(state) < 0;
                Event event = Event.values()[up ? at.ordinal() - 1 : 7 - at.ordinal()];
                observers.put(observer, event == Event.ON_DESTROY ? State.DESTROYED : State.values()[at.ordinal() + (up ? 1 : -1)]);
                dispatch(observer, event);
            }
        }
    }

    private void dispatch(LifecycleObserver observer, Event event) {
        if (observer instanceof LifecycleEventObserver) {
            ((LifecycleEventObserver) observer).onStateChanged(owner, event);
            return;
        }
        Object[] args = {owner, event};
        for (Class<?> c = observer.getClass(); c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                OnLifecycleEvent on = method.getAnnotation(OnLifecycleEvent.class);
                if (on == null || (on.value() != event && on.value() != Event.ON_ANY)) continue;
                try {
                    method.setAccessible(true);
                    method.invoke(observer, Arrays.copyOf(args, method.getParameterCount()));
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new RuntimeException("Failed to call observer method", e);
                }
            }
        }
    }
}
