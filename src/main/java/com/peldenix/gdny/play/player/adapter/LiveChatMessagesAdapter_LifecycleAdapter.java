/*
 * Connects a LiveChatMessagesAdapter to a Lifecycle so that its clear method runs when the owner
 * is destroyed.
 */
package com.peldenix.gdny.play.player.adapter;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LiveChatMessagesAdapter_LifecycleAdapter implements GeneratedAdapter {
   final LiveChatMessagesAdapter mReceiver;

   LiveChatMessagesAdapter_LifecycleAdapter(LiveChatMessagesAdapter receiver) {
      this.mReceiver = receiver;
   }

   @Override
   public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
      boolean hasLogger;
      if(logger != null) {
         hasLogger = true;
      } else {
         hasLogger = false;
      }

      // Only the specific-event pass acts, and only for ON_DESTROY; other events and the on-any
      // pass do nothing. When a logger is present it must approve the clear call, which keeps
      // clear from running twice for one event.
      if(!onAny) {
         if(event == Lifecycle.Event.ON_DESTROY) {
            if(!hasLogger || logger.approveCall("clear", 1)) {
               this.mReceiver.clear();
               return;
            }
         }

      }
   }
}
