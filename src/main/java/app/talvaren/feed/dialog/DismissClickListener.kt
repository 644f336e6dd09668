/*
 * Closes the owning dialog whenever the attached view is clicked.
 */
package app.talvaren.feed.dialog

import android.view.View

internal class DismissClickListener(private val fragment: SytaVikDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.dismiss()
    }
}
