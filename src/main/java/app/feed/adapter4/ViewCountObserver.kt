/*
 * Delegate that writes each assigned String or null into tv_view_count; it touches only this one
 * view, found afresh in the holder's itemView on each change.
 */
package app.feed.adapter4

import android.widget.TextView
import com.peldenix.talvaren.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Shows the new value in the holder's view count view
class ViewCountObserver(initialValue: String?, private val holder: FeedItemViewHolder) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val name = newValue as String?
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_view_count)
        tv.text = name
    }
}
