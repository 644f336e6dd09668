/*
 * Binds a horizontal pick row. It sets the title and description, fills recycler_module_type_b
 * with a new SingleTypeCurateAdapter built from data.items, and wires the show-all link to
 * PickShowAllClickListener.
 */
package app.curate.module

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.adapter.SingleTypeCurateAdapter
import app.curate.model.CurateViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.layout_curate_module_type_b.view.*

class CuratePickViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_b)) {
    fun bind(position: Int, data: CurateViewModel, listener: CurateActionListener?) = with(itemView) {
        text_pick_title.text = data.pickTitle
        text_pick_sub_title.text = data.pickDescription

        val adapter = SingleTypeCurateAdapter(listener)
        adapter.setData(data.items)

        recycler_module_type_b.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        recycler_module_type_b.adapter = adapter

        // Bind runs again each time the holder is reused, so the margin decoration is added only
        // on the first bind. Adding it on every bind would stack the spacing.
        if (recycler_module_type_b.itemDecorationCount == 0) {
            recycler_module_type_b.addItemDecoration(ItemMarginDecoration(context, R.dimen.recyclerViewSpacing_10))
        }

        text_pick_show_all.setOnClickListener(PickShowAllClickListener(data, listener))
    }
}
