/*
 * Handles a tap on a filter row: it reports the captured position first, then marks that row
 * selected and rebinds all rows.
 */
package app.calltoaction.enums

import android.view.View

internal class FilterClickListener(private val holder: FilterAdapter.FilterViewHolder, private val position: Int): View.OnClickListener {
    override fun onClick(view: View) {
        holder.adapter.listener.invoke(position)
        holder.adapter.selectIndex = position
        holder.adapter.notifyDataSetChanged()
    }
}
