/*
 * Ties an AutoActivatedDisposable to an Android lifecycle. On ON_START it calls activate, on
 * ON_STOP deactivate and on ON_DESTROY detachSelf, and it ignores every other event. The lifecycle
 * library calls callMethods for each event, and each matching branch acts on the receiver held in
 * mReceiver.
 */
package com.peldenix.gdny.util.rx;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AutoActivatedDisposable_LifecycleAdapter implements GeneratedAdapter {
    final AutoActivatedDisposable mReceiver;

    AutoActivatedDisposable_LifecycleAdapter(AutoActivatedDisposable mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass has nothing to dispatch here, so only the event-specific pass does any
        // work.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("activate", 1)) {
                mReceiver.activate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            if (!hasLogger || logger.approveCall("deactivate", 1)) {
                mReceiver.deactivate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("detachSelf", 1)) {
                mReceiver.detachSelf();
            }
        }
    }
}
