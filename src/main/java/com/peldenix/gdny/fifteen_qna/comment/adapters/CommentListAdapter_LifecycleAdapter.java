/*
 * Runs CommentListAdapter's clear method when its owner's lifecycle reaches ON_DESTROY, and
 * ignores every other event.
 */
package com.peldenix.gdny.fifteen_qna.comment.adapters;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class CommentListAdapter_LifecycleAdapter implements GeneratedAdapter {
  final CommentListAdapter adapter;

  CommentListAdapter_LifecycleAdapter(CommentListAdapter adapter) {
    this.adapter = adapter;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny,
      MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The catch-all pass has no handler here.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      // With no logger, clear always runs; otherwise approveCall decides, so the same call is not
      // repeated within one dispatch.
      if (!hasLogger || logger.approveCall("clear", 1)) {
        adapter.clear();
      }
    }
  }
}
