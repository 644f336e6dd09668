/*
 * Row holder for a curate menu entry. Bind shows the item's title and makes the whole row
 * clickable, routing taps through a menu click handler.
 */
package app.curate.module

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

import app.curate.model.CurateItemViewModel

class MenuViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_module_type_menu)) {

    fun bind(position: Int, data: CurateItemViewModel, listener: CurateActionListener?) {
        itemView.run {
            findViewById<TextView>(R.id.text_curate_menu_name).text = data.itemTitle
            // The handler is replaced on each bind so a recycled row reports its new item and
            // position.
            setOnClickListener(MenuClickListener(this@MenuViewHolder, data, listener, position))
        }
    }
}
