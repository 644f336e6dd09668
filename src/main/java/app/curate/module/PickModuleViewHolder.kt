/*
 * Row holder for a pick module that nests a two-column grid of the module's items. Each bind sets
 * the header texts and builds a fresh adapter fed with the items. It then sets a grid layout
 * manager, adds spacing only once and sends show-all taps to a handler holding the module and
 * listener.
 */
package app.curate.module

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.getDp

import app.curate.adapter.QuestCurateAdapter
import app.curate.model.CurateViewModel
import app.ui.decoration.MarginItemDecoration

class PickModuleViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_c)) {
    fun bind(position: Int, data: CurateViewModel, listener: CurateActionListener?) {
        itemView.run {
            findViewById<TextView>(R.id.text_pick_title).text = data.pickTitle
            findViewById<TextView>(R.id.text_pick_sub_title).text = data.pickDescription

            // A new adapter per bind means the nested list shows this module's items rather than a
            // recycled row's previous data.
            val adapter = QuestCurateAdapter(listener)
            adapter.setData(data.items)

            // Span count 2 lays the items out in two columns, so five items fill three rows with
            // the last row half full.
            findViewById<RecyclerView>(R.id.recycler_module_type_c).layoutManager = GridLayoutManager(context, 2)

            // Add the spacing decoration only once, since view holders get rebound
            if(findViewById<RecyclerView>(R.id.recycler_module_type_c).itemDecorationCount == 0) {
                findViewById<RecyclerView>(R.id.recycler_module_type_c).addItemDecoration(MarginItemDecoration(0, getDp(10), 0, getDp(20), 2, false, true))
            }
            // The adapter is attached after the layout manager and decoration are in place.
            findViewById<RecyclerView>(R.id.recycler_module_type_c).adapter = adapter
            findViewById<TextView>(R.id.text_pick_show_all).setOnClickListener(ShowAllClickListener(data, listener))
        }
    }
}
