/*
 * Observable string delegate that, after each assignment, writes the new value into the tv_type
 * text view of the given holder's item view; the initial value is not written.
 */
package app.storagebox.adapter

import android.widget.TextView
import com.peldenix.talvaren.R
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class FormattedTextProperty(initialValue: String, private val holder: QnaBoardViewHolder) :
    ObservableProperty<String>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: String,
        newValue: String
    ) {
        holder.itemView.findViewById<TextView>(R.id.tv_type).text =
            String.format(newValue)
    }
}
