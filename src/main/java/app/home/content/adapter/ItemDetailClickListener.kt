/*
 * Opens the detail view of the lecture item at the bound position by sending its view type name
 * and type parameter; a null entry sends nothing.
 */
package app.home.content.adapter

import android.view.View

class ItemDetailClickListener(private val holder: ContentAdapter.LectureHolder,
                              private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.items[position]?.let {
            holder.adapter.event?.onAction("ACTION_GO_DETAIL_VIEW", arrayOf(holder.adapter.getTypeName(holder.adapter.getItemViewType(position)), holder.adapter.eventTypeParam(holder.adapter.getItemViewType(position), it).toString()))
        }
    }
}
