/*
 * An RxJava error consumer that drops every Throwable without logging it.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import io.reactivex.functions.Consumer

object NoOpErrorConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    // no-op
  }
}
