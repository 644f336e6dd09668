/*
 * Renders one feed row as a titled VOD section laid out as a two-column grid. bindView sets the
 * header text and points the show-all button at MediaShowAllListener. It then builds a new
 * VodAdapter whose tile taps go to itemClickListener and fills it through setData. Unlike the list
 * holders, it uses its own layout and a GridLayoutManager, and it adds a MarginItemDecoration only
 * when the recycler has no decoration yet. vodAdapter stays null until the first bindView call.
 */
package app.feed.adapter4

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ItemClickListener
import app.meet.content.ShowAllListener
import app.ui.decoration.MarginItemDecoration
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.dp

class VodModuleHolder(parent: ViewGroup,
                      val itemClickListener: ItemClickListener,
                      internal val moreClickListener: ShowAllListener)
    : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_ask_vod)) {

    private var media: List<Medium>? = null
    var vodAdapter: VodAdapter? = null

    fun bindView(items: List<Medium>?) {

        media = items
        itemView.findViewById<TextView>(R.id.text_title_header).text = itemView.context.getString(R.string.learn_vod_reply)
        itemView.findViewById<TextView>(R.id.text_button_all).setOnClickListener(MediaShowAllListener(this@VodModuleHolder, items))
        // A fresh VodAdapter is made on every bind; a null list skips setData and leaves the new
        // adapter with zero items.
        vodAdapter = VodAdapter(itemClickListener)
        items?.let {
            vodAdapter?.setData(it)
        }

        // Two spans put the tiles in two columns, and a new manager replaces the recycled row's
        // manager on each bind.
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_response).layoutManager = GridLayoutManager(itemView.context, 2)
        // This decoration is added only when the recycler has none yet, so a rebound row
        // keeps a single 1dp margin decoration.
        if (itemView.findViewById<RecyclerView>(R.id.recycler_module_type_response).itemDecorationCount == 0)
        // The if has no braces, so only this addItemDecoration call depends on the count check;
        // the adapter assignment below always runs.
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_response).addItemDecoration(MarginItemDecoration(
            1.dp,
            1.dp,
            1.dp,
            1.dp,
            2,
            false,
            true))
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_response).adapter = vodAdapter
    }
}
