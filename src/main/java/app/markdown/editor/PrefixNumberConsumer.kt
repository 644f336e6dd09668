/*
 * Writes " N." into the prefixTextView of the view at the pair's first value; the pair (2, 3)
 * shows " 3." on the third view.
 */
package app.markdown.editor

import android.widget.TextView
import com.peldenix.talvaren.R
import io.reactivex.functions.Consumer

internal class PrefixNumberConsumer(private val editor: BasePostEditActivity) : Consumer<Pair<Int, Int>> {

    override fun accept(pair: Pair<Int, Int>) {
        editor.elementViews[pair.first].findViewById<TextView>(R.id.prefixTextView).setText(" ${pair.second}.", TextView.BufferType.NORMAL)
    }
}
