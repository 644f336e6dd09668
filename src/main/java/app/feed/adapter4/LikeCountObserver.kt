/*
 * Delegate writing each assigned value into tv_like_count; the value must be a String or null,
 * since the cast at the top of afterChange throws on anything else.
 */
package app.feed.adapter4

import android.widget.TextView
import com.peldenix.talvaren.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Shows the new value in the holder's like count view
class LikeCountObserver(initialValue: String, private val holder: FeedItemViewHolder) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val name = newValue as String?
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_like_count)
        tv.text = name
    }
}
