/*
 * Sends the view-more action with the type name of the view type at the position captured when the
 * header was bound.
 */
package app.home.content.adapter

import android.view.View

class ItemViewMoreClickListener(
        private val holder: ContentAdapter.HeaderHolder,
        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.adapter.event?.onAction("ACTION_GO_VIEW_MORE", arrayOf(holder.adapter.getTypeName(holder.adapter.getItemViewType(position))))
    }
}
