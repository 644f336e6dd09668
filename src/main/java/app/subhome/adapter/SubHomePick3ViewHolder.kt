/*
 * Binds a pick item as a full-width block with a header and a nested list of lectures. The header
 * view goes to LectureViewHelper.setPickHeader. The lectures go into a new LectureListAdapter on
 * each bind, which replaces any adapter left from an earlier bind.
 */
package app.subhome.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.subhome.item.SubHomePickItem as PickItem
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.ItemOffsetDecoration
import com.peldenix.gdny.util.extensions.inflate

class SubHomePick3ViewHolder(private val parent: ViewGroup)
    : TypedViewHolder(parent.inflate(R.layout.item_subhome_lecture_pick_3),
        ViewType.PICK3) {

    override fun bind(position: Int, item: SubHomeItem, listener: SubHomeListener?) {
        (item as? PickItem)?.data?.let { data ->
            itemView.apply {
                LectureViewHelper.setFullSpanInStaggeredGridLayout(this, true)

                this.findViewById<View>(R.id.module_pick_title)?.let { title ->
                    LectureViewHelper.setPickHeader(title, data)
                }

                data.items?.let { lectures ->
                    this.findViewById<RecyclerView>(R.id.recycler_view_items)?.let {
                        val itemDecorationCount = it.itemDecorationCount

                        // Spacing is added only when the nested list has no decoration yet, so
                        // rebinding a recycled holder does not stack offsets.
                        if (0 == itemDecorationCount) {
                            it.addItemDecoration(ItemOffsetDecoration(this@SubHomePick3ViewHolder.parent.context, R.dimen.recyclerViewSpacing_5))
                        }

                        it.setHasFixedSize(true)

                        // Clicks on nested rows reach the listener only if it implements
                        // OnLectureClickListener, and they report positions within the nested
                        // list.
                        val adapter = LectureListAdapter(lectures, listener as? OnLectureClickListener)

                        adapter.notifyDataSetChanged()

                        it.adapter = adapter
                    }
                }

            }
        }
    }
}
