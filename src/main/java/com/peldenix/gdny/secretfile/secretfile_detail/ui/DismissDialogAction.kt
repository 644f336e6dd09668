package com.peldenix.gdny.secretfile.secretfile_detail.ui

import c.g.a.e_2

/**
 * Lets a dialog dismissal be passed wherever a no-argument callback is expected.
 */
class DismissDialogAction(val dialog: e_2) : ()->Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
