/*
 * No-op callback, passed as a dialog action for a button that needs no effect.
 */
package com.peldenix.gdny.subhome.lecture.detail.ui

internal object EmptyAlertAction : () -> Unit {

    override fun invoke() = Unit
}
