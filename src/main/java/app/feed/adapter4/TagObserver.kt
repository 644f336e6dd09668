/*
 * Delegate with a nullable initial value that writes each assigned String or null into tv_tag;
 * assigning null leaves the text empty.
 */
package app.feed.adapter4

import android.widget.TextView
import com.peldenix.talvaren.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Shows the new value in the holder's tag view
class TagObserver(initialValue: String?, private val holder: FeedItemViewHolder) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val name = newValue as String?
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_tag)
        tv.text = name
    }
}
