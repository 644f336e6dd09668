/*
 * Delegate that, on each assignment, casts the new value to a number and passes it as a drawable
 * resource id to GlideUtils.loadImage for the iv_label image.
 */
package app.feed.adapter4

import android.widget.ImageView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.glide.GlideUtils
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// Loads the new drawable resource into the holder's label icon
class LabelIconObserver(initialValue: Int, private val holder: FeedItemViewHolder) : ObservableProperty<Any?>(initialValue) {
    override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // Null or a non-numeric value makes this cast throw.
        val iconRes = (newValue as Number).toInt()
        val img = holder.itemView.findViewById<ImageView>(R.id.iv_label)
        GlideUtils.loadImage(img, iconRes)
    }
}
