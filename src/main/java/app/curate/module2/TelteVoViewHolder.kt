/*
 * Reuses the curated module layout for a question row, with fixed title and subtitle strings and a
 * show-all link that opens the question list. The horizontal list is built by a fresh
 * TelteVoAdapter on each bind. The callToActionListener is handed to that adapter.
 */
package app.curate.module2

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import cta.preview.PreviewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion
import com.peldenix.gdny.util.extensions.inflate

class TelteVoViewHolder(parent: ViewGroup, private val callToActionListener: (PreviewType) -> Unit) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_photo_qna)) {

    fun bind(data: List<TelteVoQuestion>) {
        itemView.findViewById<TextView>(R.id.text_pick_title).text = itemView.context.getString(R.string.title_qna_favorite_real_time)
        itemView.findViewById<TextView>(R.id.text_pick_sub_title).text = itemView.context.getString(R.string.title_qna_favorite_problem_solving)
        itemView.findViewById<TextView>(R.id.text_pick_show_all).setOnClickListener(TelteVoListClickListener(itemView))

        val adapter = TelteVoAdapter(callToActionListener)
        adapter.setData(data)
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_qna).apply {
            layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Adding the margin only when none exists keeps rebinding from stacking decorations.
            if (itemDecorationCount == 0) {
                addItemDecoration(ItemMarginDecoration(itemView.context, R.dimen.curate_item_margin_right))
            }
            // Here this is the RecyclerView, while the bare adapter is the local val, which
            // shadows the property.
            this.adapter = adapter
        }
    }
}
