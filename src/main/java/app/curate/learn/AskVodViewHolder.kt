/*
 * Binds a list of Medium items into a section with a fixed header, a show-all button and a
 * two-column grid. Each bind builds a fresh VodAdapter around the shared listener, gives it the
 * items, and installs a new GridLayoutManager before attaching the adapter.
 */
package app.curate.learn

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.meet.content.ContentClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.layout_curate_module_type_ask_vod.view.*

class AskVodViewHolder (
    parent : ViewGroup,
    val boardClickListener: ContentClickListener?
): RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_ask_vod)){

    private var items : List<Medium>? = null
    var adapter: VodAdapter? = null

    fun bindView(items: List<Medium>?){
        this.items = items

        itemView.apply {
            adapter = VodAdapter(boardClickListener)
            text_title_header.text = context.getString(R.string.learn_vod_reply)
            text_button_all.setOnClickListener(ShowAllTutorClickListener(this@AskVodViewHolder, items))
            // VodAdapter limits how many cells appear, so a long list still shows at most four
            // cells in this grid.
            adapter?.setData(items)
            recycler_module_type_response.layoutManager = GridLayoutManager(context, 2)
            recycler_module_type_response.adapter = adapter
        }
    }
}
