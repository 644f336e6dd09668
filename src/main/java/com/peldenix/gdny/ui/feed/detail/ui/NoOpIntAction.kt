/*
 * A position callback that takes an index and does nothing with it.
 */
package com.peldenix.gdny.ui.feed.detail.ui

object NoOpIntAction:Function1<Int, Unit> {
    override fun invoke(position: Int) {
    }
}
