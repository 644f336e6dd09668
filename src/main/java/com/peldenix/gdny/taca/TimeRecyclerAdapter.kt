/*
 * Shows a fixed row of 19 time-layer cells and reports a tap to the listener with the cell's
 * position. Each position is its own view type, so onCreateViewHolder picks one of ten layouts by
 * position: 0 uses layer_0, while 1–9 and 10–18 both reuse layers 1–9. Binding marks the cell at
 * mSelectIndex as selected. Positions below 10 get white text on one background, and the rest get
 * black text on another.
 */
package com.peldenix.gdny.taca

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.setTextColorShadow

class TimeRecyclerAdapter(context: Context, internal val listener: (index: Int) -> Unit) : RecyclerView.Adapter<TimeRecyclerAdapter.TimeLayerViewHolder>() {
    val mContext: Context = context
    /**
     * The count is fixed, so positions run from 0 to 18, which matches the layouts chosen in
     * onCreateViewHolder.
     */
    private val itemCount = 19
    /**
     * Position of the highlighted cell. bind only reads this value, so whoever changes it must
     * rebind the cells (for example with notifyDataSetChanged) for the highlight to move.
     */
    var mSelectIndex = 0
    override fun getItemCount(): Int {

        return itemCount
    }

    override fun onBindViewHolder(holder: TimeLayerViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeLayerViewHolder {

        // viewType equals the position. For example, position 12 inflates item_note_time_layer_3,
        // and position 0 falls to the else branch.
        val view = when (viewType) {
            1, 10 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_1, parent, false)
            2, 11 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_2, parent, false)
            3, 12 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_3, parent, false)
            4, 13 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_4, parent, false)
            5, 14 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_5, parent, false)
            6, 15 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_6, parent, false)
            7, 16 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_7, parent, false)
            8, 17 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_8, parent, false)
            9, 18 -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_9, parent, false)
            else -> LayoutInflater.from(mContext).inflate(R.layout.item_note_time_layer_0, parent, false)
        }

        return TimeLayerViewHolder(view)
    }

    /**
     * Because the view type is the position, every cell has its own type, so a holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class TimeLayerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val layerBackground = itemView.findViewById<View>(R.id.item_note_time_layer_bg) as ConstraintLayout
        private val timeTextView = itemView.findViewById<View>(R.id.tv_note_time_layer) as TextView
        /**
         * This lookup is nullable, so layouts without this view still bind. The two casts above
         * would throw if their views were missing.
         */
        private val subTimeTextView: TextView? = itemView.findViewById(R.id.tv_note_time_layer2)

        fun bind(position: Int) {
            layerBackground.setOnClickListener { listener(position) }
            layerBackground.setSelected(mSelectIndex == position)
            // Items from index 10 on use the light background with dark text
            if (position < 10) {
                timeTextView.setTextColorShadow(mContext, R.color.white, true)
                subTimeTextView?.setTextColorShadow(mContext, R.color.white, true)
                layerBackground.setBackground(ContextCompat.getDrawable(mContext, R.drawable.time_layer_bg))
            } else {
                timeTextView.setTextColorShadow(mContext, R.color.black, false)
                subTimeTextView?.setTextColorShadow(mContext, R.color.black, false)
                layerBackground.setBackground(ContextCompat.getDrawable(mContext, R.drawable.time_layer_bg_white))
            }

        }

    }

}
