/*
 * Closes the image viewer dialog it holds when invoked.
 */
package app.base

import com.stfalcon.imageviewer.StfalconImageViewer

internal class DismissDialogAction(
    private val dialog: StfalconImageViewer<*>
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
