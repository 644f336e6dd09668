/*
 * Supplies Glide's RequestManagerRetriever with the app's own manager: whenever Glide needs a
 * request manager for a lifecycle, build returns a GlideRequests, whose requests are GlideRequest,
 * so chains started through GlideApp keep the app's type.
 */
package com.peldenix.gdny.util.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;

/**
 * Makes Glide build GlideRequests, which GlideApp.with(...) casts its result to.
 */
public final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
  @Override
  @NonNull
  public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    return new GlideRequests(glide, lifecycle, treeNode, context);
  }
}
