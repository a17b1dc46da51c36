// Stand-in for cn.tbu.boost.internal.StateListener (the maker's unpublished boost module): a listener
// bound to a lifecycle; it lets go of the listener when the lifecycle is destroyed.
package cn.tbu.boost.internal;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

public class StateListener<T> {

    private final Lifecycle lifecycle;
    private T listener;

    public StateListener(Lifecycle lifecycle, T listener) {
        this.lifecycle = lifecycle;
        this.listener = listener;
        lifecycle.addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this.listener = null;
            }
        });
    }

    /** The listener, or null once its lifecycle was destroyed. */
    public T getListener() {
        return listener;
    }
}
