/*
 * Maps lifecycle events to a KeyboardObserver: its listener is connected on ON_RESUME and
 * disconnected on ON_PAUSE. The ON_ANY pass does nothing, and other events are ignored.
 */
package com.peldenix.gdny.util;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Dispatches lifecycle events to a KeyboardObserver.
 */
public class KeyboardObserver_LifecycleAdapter implements GeneratedAdapter {
    final KeyboardObserver mReceiver;

    KeyboardObserver_LifecycleAdapter(KeyboardObserver receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The lifecycle library calls this method once for the event and once more with onAny set.
        // Returning early here keeps each observer method to a single call.
        if (onAny) {
            // no ON_ANY handlers
            return;
        }
        if (event == Lifecycle.Event.ON_RESUME) {
            // When a logger is present, it can refuse a second call to the same method for this
            // event, so the method runs at most once per event.
            if (!hasLogger || logger.approveCall("connectListener", 1)) {
                this.mReceiver.connectListener();
            }
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            if (!hasLogger || logger.approveCall("disconnectListener", 1)) {
                this.mReceiver.disconnectListener();
            }
        }
    }

}
