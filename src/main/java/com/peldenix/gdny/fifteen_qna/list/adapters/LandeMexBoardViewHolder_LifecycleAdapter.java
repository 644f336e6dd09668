/*
 * Relays lifecycle events from a BoardViewHolder's owner to the holder: it calls the holder's
 * clear method on ON_DESTROY and ignores every other event.
 */
package com.peldenix.gdny.fifteen_qna.list.adapters;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class LandeMexBoardViewHolder_LifecycleAdapter implements GeneratedAdapter {
  final BoardViewHolder target;

  LandeMexBoardViewHolder_LifecycleAdapter(BoardViewHolder target) {
    this.target = target;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    // Releases the view holder when its owner is destroyed.
    if (event == Lifecycle.Event.ON_DESTROY) {
      // Without a logger, clear runs unconditionally. With one, clear runs only if approveCall for
      // the name "clear" and call type 1 returns true.
      if (!hasLogger || logger.approveCall("clear", 1)) {
        target.clear();
      }
    }
  }
}
