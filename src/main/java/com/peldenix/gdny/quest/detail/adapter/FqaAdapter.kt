/*
 * Shows a collapsible question-and-answer list in which each HEADER item is followed in `data` by
 * its CHILD answer row, and tapping a header takes that row out or puts it back. While a header is
 * collapsed, the removed child is kept in that header's invisibleChildren, so a null there means
 * the answer is on screen. The header view holder keeps the bound item and attaches an
 * arrow-rotation callback to it, which changeInvisibleChildren runs before it stores the child.
 * addItem does not notify the adapter, so items are meant to be added before the list is shown.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import kotlinx.android.synthetic.main.item_quest_detail_fqa_header.view.*

class FqaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var data = mutableListOf<FqaItem>()

    override fun getItemCount(): Int = data.size

    fun addItem(item: FqaItem) {
        data.add(item)
    }

    // The enum ordinal is used as the view type, and onCreateViewHolder turns it back with
    // values(), so HEADER is 0 and CHILD is 1.
    override fun getItemViewType(position: Int): Int = data[position].type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        when (item.type) {
            FqaItemType.HEADER -> {
                (holder as FqaHeaderViewHolder).run {
                    onBindViewHolder(item)
                    // An arrow at 180 degrees marks an expanded header, and 0 marks a collapsed
                    // one.
                    if(item.invisibleChildren == null)
                        this.itemView.image_arrow.rotation = 180f
                    else
                        this.itemView.image_arrow.rotation = 0f
                    itemView.setOnClickListener {
                        // Collapsing keeps the child row in the header item; expanding puts it back below the header
                        val index = data.indexOf(item)
                        val children = item.invisibleChildren
                        if (children == null) {
                            refferalItem?.changeInvisibleChildren(data.removeAt(index + 1))
                        } else {
                            refferalItem?.changeInvisibleChildren(null)
                            data.add(index + 1, children)
                        }
                        // The full refresh rebinds the header, which sets the arrow again from
                        // invisibleChildren.
                        notifyDataSetChanged()
                    }
                }
            }
            FqaItemType.CHILD -> (holder.itemView as AppCompatTextView).run { text = data[position].text }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val density = parent.resources.displayMetrics.density
        // The sizes are pixels scaled by screen density. At density 2.0 the padding is 40, 100 and
        // 20 px, and the row height below is 400 px.
        val sp20 = (20 * density).toInt()
        val sp50 = (50 * density).toInt()
        val sp10 = (10 * density).toInt()
        return when (FqaItemType.values()[viewType]) {
            FqaItemType.HEADER -> FqaHeaderViewHolder(parent)
            FqaItemType.CHILD -> TitleViewHolder(AppCompatTextView(parent.context).apply {
                setPadding(sp50, sp10, sp20, sp10)
                gravity = Gravity.CENTER_VERTICAL
                setTextColor(ContextCompat.getColor(parent.context, R.color.grey_700))
                letterSpacing = 0.01f
                setBackgroundColor(ContextCompat.getColor(parent.context, R.color.grey_100))
                textSize = 13f
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (200 * density).toInt())
            })
        }
    }

    internal class TitleViewHolder(textView: TextView) : RecyclerView.ViewHolder(textView)

    class FqaHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_quest_detail_fqa_header, parent, false)) {
        var refferalItem: FqaItem? = null

        fun onBindViewHolder(item: FqaItem) {
            itemView.text_quest_fqa_header_message.run{
                text = item.text
            }
            refferalItem = item
            // The callback turns the arrow to 0 only when it gets a non-null child, which happens
            // on collapse. Expanding passes null, so the rebind sets the 180.
            refferalItem?.imageArrowFunction = { fqaItem -> fqaItem?.run { itemView.image_arrow.rotation = 0f } }
        }
    }

    class FqaItem(var type: FqaItemType, var text: String) {
        var imageArrowFunction: ((FqaItem?) -> Unit)? = null
        /**
         * Holds the hidden CHILD item while this header is collapsed, and is null while it is
         * expanded.
         */
        var invisibleChildren: FqaItem? = null

        fun changeInvisibleChildren(children: FqaItem?) {
            imageArrowFunction?.run { invoke(children) }
            invisibleChildren = children
        }
    }

    enum class FqaItemType {
        HEADER, CHILD
    }
}
