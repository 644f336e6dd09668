/*
 * A click action that ignores its view, passed where a span needs a handler but a tap should do
 * nothing.
 */
package com.peldenix.gdny.mypage.ui

import android.view.View

internal object NoOpViewConsumer : Function1<View, Unit> {
    override fun invoke(t: View) {}
}
