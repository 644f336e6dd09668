/*
 * Binds one lecture of a paged list: LectureViewHelper.setTypeC2nd fills the layout and clicks are
 * wired with the bind position. Nothing happens when the item is not a paging item or has no data.
 */
package app.subhome.adapter

import android.view.ViewGroup
import app.home.subhome.item.SubHomePagingItem as PagingItem
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class PagingItemViewHolder(parent: ViewGroup)
    : TypedViewHolder(parent.inflate(R.layout.item_subhome_paging_item),
        ViewType.PAGING_ITEM) {

    override fun bind(position: Int, item: SubHomeItem, listener: SubHomeListener?) {
        (item as? PagingItem)?.data?.let { data ->
            itemView.apply {
                LectureViewHelper.setTypeC2nd(this, data)

                val lectureListener = listener as? OnLectureClickListener

                LectureViewHelper.setListener(this, lectureListener, this.findViewById(R.id.button_bookmark), position, data)
            }
        }
    }
}
