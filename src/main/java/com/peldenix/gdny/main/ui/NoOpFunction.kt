/*
 * A function object that does nothing, used as the ifNull fallback when no action is needed.
 */
package com.peldenix.gdny.main.ui

object NoOpFunction : () -> Unit {
    override operator fun invoke() {}
}
