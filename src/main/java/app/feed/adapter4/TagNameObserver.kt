/*
 * Delegate writing each assigned value into the tv_tag text; the view is looked up with
 * findViewById on every change rather than kept.
 */
package app.feed.adapter4

import android.widget.TextView
import com.peldenix.talvaren.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Shows the new value in the holder's tag view
class TagNameObserver(initialValue: String, private val holder: FeedItemViewHolder) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val name = newValue as String?
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_tag)
        tv.text = name
    }
}
