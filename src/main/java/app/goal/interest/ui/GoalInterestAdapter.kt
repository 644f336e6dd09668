/*
 * Shows a flat list of interest rows, each selected interest followed by its goal rows. setData
 * builds the list and expands children only under interests that are already selected. A click on
 * an interest row flips its isSelected, inserts its children right after it or removes them, and
 * then reports every selected row to the listener as (idx, text) pairs. Goal rows pass their
 * clicks to ToggleClickListener. saveGoalsData and getInterestIdx read the selection back from
 * this same list.
 */
package app.goal.interest.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.search.database.InterestGoalTable
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.takeIfNotNone

class GoalInterestAdapter(internal val listener: SelectionListener) : RecyclerView.Adapter<GoalInterestAdapter.BaseHolder>() {

    /**
     *  각 item의 형식을 ItemType으로 관리하고 해당 layout 형식으로 표출
     *  InterestHolder 및 GoalHolder에서 item에서의 바인딩과 같은 구분적 동작 설정
     */
    private val items = mutableListOf<InterestItem>()


    override fun getItemCount() = items.size
    /**
     * The view type is the enum's int value, which onCreateViewHolder maps back through ItemType's
     * invoke.
     */
    override fun getItemViewType(position: Int) = items[position].type.value

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseHolder {
        // ItemType(viewType) is null for a value no constant has, so that case falls to the else
        // branch and gets the interest layout.
        return when (InterestItem.ItemType(viewType)) {
            InterestItem.ItemType.CHILD_GOALS -> GoalHolder(parent.inflate(R.layout.item_new_goal))
            InterestItem.ItemType.PARENT_INTEREST -> InterestHolder(parent.inflate(R.layout.item_new_interest))
            else -> InterestHolder(parent.inflate(R.layout.item_new_interest))
        }
    }

    override fun onBindViewHolder(holder: BaseHolder, position: Int) {
        holder.bind(items[position])
    }

    abstract class BaseHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bind(item: InterestItem)
    }

    inner class InterestHolder (itemView: View) : BaseHolder(itemView) {
        override fun bind(item: InterestItem) {
            itemView.findViewById<TextView>(R.id.cb_new_interest)?.apply {
                text = item.text
                isSelected = item.isSelected
            }
            itemView.setOnClickListener { view ->
                val item = items[adapterPosition].apply {
                    isSelected = !isSelected
                }
                view.isSelected = item.isSelected
                // With null children only the selection flips. Example: selecting the interest at
                // position 2 with three goals puts them at 3 to 5 and notifies the inserted range
                // (3, 3).
                item.children?.run children@{
                    if (item.isSelected) {
                        items.addAll(adapterPosition+1, this)
                        notifyItemRangeInserted(adapterPosition+1, this@children.size)
                    } else {
                        // removeAll drops these same child objects, matched by identity because
                        // InterestItem defines no equals; the notified range starts right after
                        // the interest, where selecting placed them.
                        items.removeAll(this)
                        notifyItemRangeRemoved(adapterPosition+1, this@children.size)
                    }
                }
                // Sends every selected row, interests and goals alike, in list order.
                listener.onClick(selectedIdTexts())
            }
        }
    }

    inner class GoalHolder(itemView: View) : BaseHolder(itemView) {
        // lets the click listener reach the adapter's callback
        val adapter = this@GoalInterestAdapter

        override fun bind(item: InterestItem) {
            // 표시와 클릭 처리는 현재 adapter 위치의 item 기준
            val goal = items[adapterPosition]
            itemView.findViewById<TextView>(R.id.cb_new_goal)?.apply {
                text = "#${goal.text}"
                isSelected = goal.isSelected
            }
            itemView.setOnClickListener(ToggleClickListener(this, goal))
        }
    }

    fun setData(data: List<InterestItem>?) {
        items.clear()
        if (data != null) {
            // Example: [A selected with goals g1, g2; B] becomes [A, g1, g2, B]; a null data list
            // leaves the adapter empty.
            items.addAll(data.flatMap { item ->
                listOf(item) + (if (item.isSelected) item.children.orEmpty() else listOf())
            })
        }
        notifyDataSetChanged()
    }

    internal fun selectedIdTexts() = items.filter{ it.isSelected }.map { Pair(it.idx, it.text) }

    fun saveGoalsData() : Pair<List<Pair<Long, String>>, List<InterestGoalTable>> {
        val idTexts = selectedIdTexts()
        // Keeps only selected rows whose parentIdx yields a value through takeIfNotNone, storing
        // idx, that value and text; the first part of the result holds every selected row.
        val data = items.filter { it.isSelected }.mapNotNull { item ->
            item.parentIdx.takeIfNotNone()?.run {
                InterestGoalTable(item.idx, this, item.text)
            }
        }

        return Pair(idTexts, data)
    }

    class InterestItem(
        val type: ItemType,
        val text: String,
        val idx: Long,
        val children: List<InterestItem>? = null,
        val parentIdx: Long? = null,
        var isSelected: Boolean = false
    ) {
        enum class ItemType(val value: Int) {
            PARENT_INTEREST(0),
            CHILD_GOALS(1);

            companion object {
                operator fun invoke(value: Int): ItemType? = values().firstOrNull { it.value == value }
            }
        }
    }

    fun getInterestIdx(): List<InterestItem> = items.filter { it.isSelected && it.parentIdx == null }

    interface SelectionListener {
        fun onClick(idTexts: List<Pair<Long, String>>)
    }
}
