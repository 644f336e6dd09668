/*
 * No-op action, passed where a callback is required but nothing should happen.
 */
package com.peldenix.gdny.plus.home.ui

internal object EmptyAction : ()->Unit{
    override fun invoke() {
    }
}
