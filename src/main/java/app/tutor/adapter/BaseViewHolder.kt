/*
 * Base holder whose subclasses fill their views from one item in bind.
 */
package app.tutor.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<ITEM>(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: ITEM)
}
