/*
 * Reports a tag tap by passing the row's bound position to the adapter's listener.
 */
package app.curate.adapter

import android.view.View

class TagClickListener(private val holder: HashTagAdapter.TagViewHolder, private val tag: String, private val listener: (Int) -> Unit, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        listener.invoke(position)
    }
}
