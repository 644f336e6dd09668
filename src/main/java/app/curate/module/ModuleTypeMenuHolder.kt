/*
 * A view holder for a horizontal list of module types. Each bind builds a new ModuleTypeAdapter
 * from the listener, fills it with the model's items, and puts it on the row's inner RecyclerView
 * under a horizontal LinearLayoutManager.
 */
package app.curate.module

import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.adapter.ModuleTypeAdapter
import app.curate.model.CurateViewModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.layout_curate_module_type_menu.view.*

class ModuleTypeMenuHolder(parent: ViewGroup
) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_menu)) {

    public fun bind(position: Int, data: CurateViewModel, listener: CurateActionListener?) {
        with(itemView) {
            val adapter = ModuleTypeAdapter(listener).apply { setData(data.items) }

            recycler_module_type_menu.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
            // Recycled holders are bound again and again, so the margin decoration is added only
            // when the list has none. Adding it on every bind would stack the right margins.
            if (recycler_module_type_menu.itemDecorationCount == 0) {
                recycler_module_type_menu.addItemDecoration(ItemMarginDecoration(itemView.context, R.dimen.curate_menu_item_margin_right))
            }
            recycler_module_type_menu.adapter = adapter
        }
    }

}
