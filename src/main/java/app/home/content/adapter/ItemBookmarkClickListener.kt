/*
 * Reports a bookmark tap on a lecture item, looked up by the position captured at binding, as its
 * type name, type parameter and the row checkbox state.
 */
package app.home.content.adapter

import android.view.View
import android.widget.CheckBox
import com.peldenix.talvaren.R

class ItemBookmarkClickListener(
        private val holder: ContentAdapter.LectureHolder,
        private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // A null entry at that position sends nothing.
        holder.adapter.items[position]?.let {
            holder.adapter.event?.onAction("ACTION_BOOKMARK", arrayOf(
                    holder.adapter.getTypeName(holder.adapter.getItemViewType(position)),
                    holder.adapter.eventTypeParam(holder.adapter.getItemViewType(position), it).toString(),
                    holder.itemView.findViewById<CheckBox>(R.id.button_bookmark).isChecked.toString()))
        }
    }
}
