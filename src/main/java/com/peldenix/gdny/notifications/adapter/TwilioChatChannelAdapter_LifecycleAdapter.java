/*
 * Forwards lifecycle events from an owner to a TwilioChatChannelAdapter and turns ON_DESTROY into
 * one call to its clear method, ignoring every other event.
 */
package com.peldenix.gdny.notifications.adapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TwilioChatChannelAdapter_LifecycleAdapter implements GeneratedAdapter {
    final TwilioChatChannelAdapter adapter;

    TwilioChatChannelAdapter_LifecycleAdapter(TwilioChatChannelAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            // The catch-all pass does nothing here; only the pass for the specific event acts.
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, clear runs only if approveCall allows it, so a repeated call
            // for the same event can be skipped; with no logger, clear always runs.
            if (!hasLogger || logger.approveCall("clear", 1)) {
                adapter.clear();
            }
        }
    }
}
