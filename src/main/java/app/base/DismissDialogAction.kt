package app.base

import c.g.a.e_2

internal class DismissDialogAction(
    private val dialog: e_2
) : () -> Unit {
    override fun invoke() {
        // Closes the viewer dialog from the overlay's dismiss control.
        dialog.dismiss()
    }
}
