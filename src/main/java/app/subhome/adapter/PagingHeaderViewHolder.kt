/*
 * Binds the header above a paged lecture list. It sets the title and labels the two sort radio
 * buttons from the item's sort options. When the listener implements OnSortChangeListener, it also
 * attaches a SortRadioListener that carries this bind's position.
 */
package app.subhome.adapter

import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RadioButton
import android.widget.TextView
import app.home.subhome.item.SubHomePagingHeaderItem as PagingHeaderItem
import app.home.subhome.item.SubHomeItem
import app.home.subhome.item.ViewType
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.inflate

class PagingHeaderViewHolder(parent: ViewGroup)
    : TypedViewHolder(parent.inflate(R.layout.item_subhome_paging_header),
        ViewType.PAGING_HEADER) {

    interface OnSortChangeListener : SubHomeListener {
        fun onSortChanged(sortItem: LectureFilter, position: Int)
    }

    override fun bind(position: Int, item: SubHomeItem, listener: SubHomeListener?) {
        (item as? PagingHeaderItem)?.let { paging ->
            itemView.apply {
                LectureViewHelper.setFullSpanInStaggeredGridLayout(this, true)

                findViewById<TextView>(R.id.text_title).text = paging.title
                // The first sort option labels the recent button and the last labels the popular
                // one. A single option gives both buttons the same text, and a null or empty list
                // leaves both labels unchanged.
                paging.sortItems?.firstOrNull()?.let {
                    findViewById<RadioButton>(R.id.radio_button_recent).setText(it.value)
                }
                paging.sortItems?.lastOrNull()?.let {
                    findViewById<RadioButton>(R.id.radio_button_popular).setText(it.value)
                }

                (listener as? OnSortChangeListener)?.let {
                    findViewById<RadioGroup>(R.id.radio_group_filter).setOnCheckedChangeListener(SortRadioListener(this@PagingHeaderViewHolder, it, position))
                }
            }
        }
    }
}
