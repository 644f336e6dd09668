/*
 * Reports the page index fixed when the listener was created, so each thumbnail reports its own
 * position.
 */
package app.secretfile.pdf.preview

import android.view.View

internal class IndexClickListener(private val listener: (Int) -> Unit, private val index: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        listener(index)
    }
}
