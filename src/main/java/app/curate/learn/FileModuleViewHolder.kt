/*
 * Builds a file section: a header, a show-all button, and a three-column grid of
 * FileItemViewHolder cards fed by a new FileAdapter. moduleIndex goes into both the adapter and
 * the show-all listener, so item and show-all callbacks can tell which module they came from. The
 * holder can be rebound, so each bind replaces the adapter and the layout manager.
 */
package app.curate.learn

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import app.meet.content.ContentClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.util.extensions.inflate
import kotlinx.android.synthetic.main.layout_curate_module_type_learn_file.view.*

class FileModuleViewHolder(
    parent : ViewGroup,
    val boardClickListener: ContentClickListener?
): RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_learn_file)){

    private var boards : List<Board>? = null
    var adapter: FileAdapter? = null

    fun bindView(moduleIndex: Int, boards: List<Board>?){
        this.boards = boards
        itemView.apply {
            // A fresh adapter on each bind means no items from the previous board list carry over.
            adapter = FileAdapter(boardClickListener, moduleIndex)
            text_title_header.text = context.getString(R.string.title_text_secret_file)
            text_title_header.setTextColor(ContextCompat.getColor(context, R.color.gray_900))
            text_button_all.setOnClickListener(FileShowAllClickListener(this@FileModuleViewHolder, moduleIndex, boards))
            adapter?.setData(boards)
            recycler_module_type_file.layoutManager = GridLayoutManager(context, 3)
            // A recycled holder keeps its decorations, so adding one on every bind would stack the
            // margins. The count check ensures only one is ever added.
            if(recycler_module_type_file.itemDecorationCount == 0){
                recycler_module_type_file.addItemDecoration(ItemMarginDecoration(context, R.dimen.curate_item_margin_right))
            }
            recycler_module_type_file.adapter = adapter
        }
    }
}
