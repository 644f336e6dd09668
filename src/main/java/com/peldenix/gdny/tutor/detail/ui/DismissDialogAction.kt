package com.peldenix.gdny.tutor.detail.ui

import c.g.a.e_2

internal class DismissDialogAction(private val dialog: e_2) : Function0<Unit> {
    /**
     * Used as a callback that closes the given dialog.
     */
    override fun invoke(): Unit = dialog.dismiss()
}
