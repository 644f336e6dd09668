/*
 * Runs the given no-argument callback whenever the attached view is clicked.
 */
package app.feed.adapter

import android.view.View

class DeleteAllClickListener(
    private val listener: (() -> Unit)
) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.invoke()
    }
}
