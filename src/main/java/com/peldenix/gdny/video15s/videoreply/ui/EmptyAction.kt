/*
 * A shared no-op callback for any parameter typed () -> Unit.
 */
package com.peldenix.gdny.video15s.videoreply.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
