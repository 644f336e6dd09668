/*
 * Hides the hash tag text in an item view whenever it is invoked as a no-argument function.
 */
package app.curate.module2

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R

class HideHashTagAction(private val itemView: View) : () -> Unit {
    override fun invoke() {
        itemView.findViewById<TextView>(R.id.text_hash_tag).visibility = View.GONE
    }
}
