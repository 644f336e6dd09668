/*
 * Forwards lifecycle events to a TelteVoRakingAdapter. On ON_DESTROY it calls the adapter's
 * clear(), and it ignores every other event.
 */
package com.peldenix.gdny.photo_qna.ranking.adapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TelteVoRakingAdapter_LifecycleAdapter implements GeneratedAdapter {
    final TelteVoRakingAdapter mReceiver;

    TelteVoRakingAdapter_LifecycleAdapter(TelteVoRakingAdapter receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are dropped at once, so clear() is reached only through the specific
        // ON_DESTROY dispatch.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With no logger, clear() always runs. With a logger, clear() runs only if
            // approveCall("clear", 1) returns true.
            if (!hasLogger || logger.approveCall("clear", 1)) {
                mReceiver.clear();
            }
        }
    }
}
