/*
 * Ties an AutoClearedDisposable to an Android lifecycle so that ON_STOP calls cleanUp and
 * ON_DESTROY calls detachSelf, while ON_START and all other events are left untouched.
 */
package com.peldenix.gdny.util.rx;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AutoClearedDisposable_LifecycleAdapter implements GeneratedAdapter {
    final AutoClearedDisposable mReceiver;

    AutoClearedDisposable_LifecycleAdapter(AutoClearedDisposable mReceiver) {
        this.mReceiver = mReceiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_STOP) {
            // With no logger the call goes straight through. With a logger, approveCall decides,
            // keyed by the method name and the same type argument used for every call in these
            // adapters.
            if (!hasLogger || logger.approveCall("cleanUp", 1)) {
                mReceiver.cleanUp();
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
