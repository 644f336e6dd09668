/*
 * Links lifecycle events to a ChatMessagesAdapter. When the owner dispatches ON_DESTROY,
 * callMethods calls the adapter's clear(); all other events do nothing.
 */
package com.peldenix.gdny.chat.message.adapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class ChatMessagesAdapter_LifecycleAdapter implements GeneratedAdapter {
    final ChatMessagesAdapter adapter;

    ChatMessagesAdapter_LifecycleAdapter(ChatMessagesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        final boolean hasLogger = logger != null;
        // Only the pass with onAny false acts. This keeps clear() from running a second time when
        // the same event is dispatched for ON_ANY.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            // With a logger present, clear() runs only if approveCall allows it; with no logger,
            // it runs without that check.
            if (!hasLogger || logger.approveCall("clear", 1)) {
                adapter.clear();
            }
        }
    }
}
