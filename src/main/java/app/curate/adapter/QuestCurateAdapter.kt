/*
 * Shows curation items using two holder kinds. getItemViewType sends "general_channel_top4" items
 * to FirstModuleViewHolder and every other item to SecondModuleViewHolder. onBindViewHolder binds
 * each holder with its position, its item and the optional eventListener. setData replaces the
 * list and refreshes every row.
 */
package app.curate.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.curate.model.CurateItemViewModel
import app.curate.module.CurateActionListener
import app.curate.module.FirstModuleViewHolder
import app.curate.module.SecondModuleViewHolder

class QuestCurateAdapter(private val eventListener: CurateActionListener? = null) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<CurateItemViewModel>()

    override fun getItemCount(): Int {
        return items.size
    }

    companion object{
        const val CURATE_QUEST = 1
        const val CURATE_DEFAULT = 2
    }

    override fun getItemViewType(position: Int): Int {
        return when (items[position].curateType) {
            "general_channel_top4" -> CURATE_QUEST
            else -> CURATE_DEFAULT
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is FirstModuleViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }
            is SecondModuleViewHolder -> {
                holder.bind(position, items[position], eventListener)
            }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than CURATE_QUEST, including CURATE_DEFAULT, builds a
        // SecondModuleViewHolder.
        return if(viewType == CURATE_QUEST) {
            FirstModuleViewHolder(parent)
        }else {
            SecondModuleViewHolder(parent)
        }
    }

    /**
     * A null list clears the adapter rather than keeping the old items.
     */
    fun setData(list: List<CurateItemViewModel>?) {
        items.clear()
        list?.apply {
            items.addAll(this)
        }
        notifyDataSetChanged()
    }
}
