/*
 * Binds a lecture section made of a header, a show-all button and a three-column grid of lectures.
 * Each bindView call builds a new LearnFileAdapter for the given type, fills it with the list and
 * attaches it to the inner RecyclerView. A recycled holder therefore always shows the latest list
 * and type passed in. The show-all listener receives this holder, the type and the same list.
 */
package app.curate.learn

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.curate.module.ItemMarginDecoration
import app.meet.content.ContentClickListener
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.common.model.Lecture
import com.peldenix.gdny.util.extensions.inflate

class LearnFileViewHolder(parent: ViewGroup, val boardClickListener: ContentClickListener?) : RecyclerView.ViewHolder(parent.inflate(R.layout.layout_curate_module_type_learn_file, false)) {

    var adapter: LearnFileAdapter? = null
    private var lectures: MutableList<Lecture>? = null

    fun bindView(type: Int, lectures: MutableList<Lecture>?) {
        this.lectures = lectures
        // A new adapter on every bind keeps a recycled holder from reusing the type or rows of its
        // previous binding.
        adapter = LearnFileAdapter(boardClickListener, type)
        itemView.findViewById<TextView>(R.id.text_title_header).text = itemView.context.getString(R.string.lecture)
        itemView.findViewById<TextView>(R.id.text_title_header).setTextColor(ContextCompat.getColor(itemView.context, R.color.gray_900))
        itemView.findViewById<TextView>(R.id.text_button_all).setOnClickListener(ShowAllClickListener(this@LearnFileViewHolder, type, lectures))

        adapter?.setData(lectures)
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_file).layoutManager = GridLayoutManager(itemView.context, 3)
        // Views are reused when the holder is recycled, so the margin decoration is added only
        // once. Without the count check, each rebind would stack another decoration and widen the
        // gaps.
        if (itemView.findViewById<RecyclerView>(R.id.recycler_module_type_file).itemDecorationCount == 0) itemView.findViewById<RecyclerView>(R.id.recycler_module_type_file).addItemDecoration(ItemMarginDecoration(itemView.context, R.dimen.curate_item_margin_right))
        itemView.findViewById<RecyclerView>(R.id.recycler_module_type_file).adapter = adapter
    }

}
