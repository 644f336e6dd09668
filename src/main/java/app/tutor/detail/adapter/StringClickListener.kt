/*
 * Passes its fixed string to the listener on every click of the view.
 */
package app.tutor.detail.adapter

import android.view.View

class StringClickListener(
    private val listener: (String) -> Unit,
    private val item: String) : View.OnClickListener {

    override fun onClick(view: View) {
        listener(item)
    }
}
