/*
 * Function object that hides the hashtag text with GONE, so it takes no layout space.
 */
package app.curate.module2

import android.view.View
import android.widget.TextView
import com.peldenix.talvaren.R

internal class HashTagHider(val itemView: View):(() ->Unit) {
    override fun invoke() {
        itemView.findViewById<TextView>(R.id.text_hash_tag).also {
            it.visibility = View.GONE
        }
    }
}
