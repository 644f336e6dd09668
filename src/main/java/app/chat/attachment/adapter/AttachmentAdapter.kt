/*
 * Shows TypeCQuestItemViewModel rows in a RecyclerView, each bound by a TypeCFirstViewHolder that
 * gets the row's position, the item and the one shared listener. The adapter owns its backing
 * list: setItems replaces it whole and lets DiffUtil work out the minimal notifications against a
 * copy of the old rows, while setItem swaps a single row and refreshes only that position.
 * DiffUtil.calculateDiff runs on the calling thread here.
 */
package app.chat.attachment.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.home.item.TypeCFirstListener
import app.home.item.TypeCFirstViewHolder
import app.home.item.TypeCQuestItemViewModel

/**
 *      채널 아이템 목록 어댑터
 */
class AttachmentAdapter(val listener: TypeCFirstListener<TypeCQuestItemViewModel>) : RecyclerView.Adapter<TypeCFirstViewHolder>() {
    private val items = ArrayList<TypeCQuestItemViewModel>()

    class AttachmentDiffCallback(
            private val oldItems: List<TypeCQuestItemViewModel>,
            private val newItems: List<TypeCQuestItemViewModel>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldItems.size
        }
        override fun getNewListSize(): Int {
            return newItems.size
        }
        override fun areItemsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
        ): Boolean {
            // Items match when the channel id matches, so a rebuilt item is updated in place.
            return (oldItems[oldItemPosition].channel.id == newItems[newItemPosition].channel.id)
        }
        override fun areContentsTheSame(
                oldItemPosition: Int,
                newItemPosition: Int
        ): Boolean {
            // Uses the item's equals; if the type does not override it, only the same instance
            // counts as unchanged, so a rebuilt item with the same channel id is rebound.
            return (oldItems[oldItemPosition] == newItems[newItemPosition])
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: TypeCFirstViewHolder, position: Int) {
        val item = items[position]

        holder.bind(position, item, listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeCFirstViewHolder {
        return TypeCFirstViewHolder(parent)
    }

    /**
     * position must lie in 0 until itemCount, otherwise ArrayList.set throws
     * IndexOutOfBoundsException; no diffing is done.
     */
    fun setItem(position: Int, item: TypeCQuestItemViewModel) {
        items[position] = item
        notifyItemChanged(position)
    }

    fun setItems(newItems: List<TypeCQuestItemViewModel>) {
        // 이전 목록은 비우기 전에 복사해 둔다
        val diffCallback = AttachmentDiffCallback(ArrayList(items), newItems)
        items.clear()
        items.addAll(newItems)
        // Diffing after the swap still sees the old rows because the callback holds its own copy;
        // e.g. old [A, B] and new [B, C] by channel id dispatch one removal at 0 and one insertion
        // at 1.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        diffResult.dispatchUpdatesTo(this)
    }
}
