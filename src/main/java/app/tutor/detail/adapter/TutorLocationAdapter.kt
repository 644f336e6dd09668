/*
 * Lists strings one per row in a text view; BaseListAdapter holds the data and layout id, and rows
 * have no click handling.
 */
package app.tutor.detail.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import app.tutor.adapter.BaseListAdapter
import app.tutor.adapter.BaseViewHolder

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class TutorLocationAdapter : BaseListAdapter<String>(R.layout.item_tutor_detail_location) {

    override fun onBindViewHolder(holder: BaseViewHolder<String>, position: Int) {
        holder.bind(dataSet[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): LocationViewHolder =
        LocationViewHolder(parent.inflate(itemLayoutId))

    class LocationViewHolder(itemView: View) : BaseViewHolder<String>(itemView) {
        override fun bind(item: String) {
            // Each bind looks the TextView up again and replaces its text, so a recycled row never
            // keeps a previous item's text.
            itemView.findViewById<TextView>(R.id.tv_item)
                .let { it.text = item }
        }
    }
}
