package com.peldenix.gdny.mypage.cabinet.live.ui

/**
 * Ignores every error, so a failed request produces no message at all.
 */
object EmptyErrorConsumer : f.a.d.g_2<Throwable> {
  override fun accept(it: Throwable?) {}
}
