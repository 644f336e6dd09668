/*
 * Logs each RxJava error through Timber with a fixed selectTags label and the throwable's text.
 */
package com.peldenix.gdny.post.md.qna_poll.view

import io.reactivex.functions.Consumer
import timber.log.Timber

object ErrorLogConsumer : Consumer<Throwable> {
  override fun accept(t: Throwable) {
    Timber.e("error selectTags $t")
  }
}
