/*
 * Delegate that puts each newly assigned value into tv_user_name; nothing is written at
 * construction, so the view keeps its layout text until the first assignment.
 */
package app.feed.adapter4

import android.widget.TextView
import com.peldenix.talvaren.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Shows the new value in the holder's user name view
class UserNameObserver(initialValue: String, private val holder: FeedItemViewHolder) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        val name = newValue as String?
        val tv = holder.itemView.findViewById<TextView>(R.id.tv_user_name)
        tv.text = name
    }
}
