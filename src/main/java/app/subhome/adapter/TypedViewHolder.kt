/*
 * Base view holder that keeps its ViewType and binds a SubHomeItem at a position with an optional
 * listener.
 */
package app.subhome.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType

abstract class TypedViewHolder(view: View, val type: ViewType) : RecyclerView.ViewHolder(view) {
    abstract fun bind(position: Int, item: SubHomeItem, listener: SubHomeListener?)
}
