/*
 * RxJava error consumer that discards every Throwable it receives, null included.
 */
package com.peldenix.gdny.mypage.cabinet.live.ui

object EmptyErrorConsumer : io.reactivex.functions.Consumer<Throwable> {
  override fun accept(throwable: Throwable?) {}
}
