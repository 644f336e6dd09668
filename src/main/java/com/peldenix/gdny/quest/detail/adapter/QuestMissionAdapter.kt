/*
 * Binds a paged list of MissionCardItemViewModel rows into two kinds of data-binding holders,
 * chosen by whether the item has a real id. Each holder receives the item, its position, the
 * shared MissionListViewModel and userType. The filterType set through setFilterType is passed to
 * every bind, but only the add-row holder uses it, to hide rows that fail the filter. Changing the
 * filter rebinds every row so that visibility is worked out again.
 */
package com.peldenix.gdny.quest.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.MissionListViewModel
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel

class QuestMissionAdapter(
    private val missionsViewModel: MissionListViewModel,
    private val userType: String,
) : PagedListAdapter<MissionCardItemViewModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    private var filterType: Int = 1

    /**
     * A missing item or an id of -1 maps to item_mission_add, and any other id maps to
     * item_quest_mission_card. The layout id itself is the view type, so onCreateViewHolder can
     * inflate it directly.
     */
    override fun getItemViewType(position: Int): Int {
        return if ((getItem(position)?.id ?: -1L) != -1L) R.layout.item_quest_mission_card else R.layout.item_mission_add
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet, and those rows are left
        // unbound.
        getItem(position)?.also {
            when (holder) {
                is MissionAddViewHolder -> holder.bind(it, position, missionsViewModel, userType, filterType)
                is MissionCardViewHolder -> holder.bind(it, position, missionsViewModel, userType, filterType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), viewType, parent, false)

        return when (viewType) {
            // item_mission_add rows get MissionCardViewHolder; every other layout gets
            // MissionAddViewHolder, the holder that applies filterType.
            R.layout.item_mission_add -> MissionCardViewHolder(binding)
            else -> MissionAddViewHolder(binding)
        }
    }

    class MissionCardViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: MissionCardItemViewModel, position: Int, missionsViewModel: MissionListViewModel, userType: String, filterType: Int) {
            binding.apply {
                // data binding variable ids: item, position, missionsViewModel, userType
                setVariable(48, item)
                setVariable(28, position)
                setVariable(26, missionsViewModel)
                setVariable(29, userType)
                executePendingBindings()
            }
        }
    }

    class MissionAddViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Hiding sets GONE and a 0×0 layout size so the row takes no space; showing restores
         * match_parent width and wrap_content height.
         */
        private fun setItemVisible(view: View, isVisible: Boolean) {
            view.visibility = if (isVisible) View.VISIBLE else View.GONE
            view.layoutParams = if (isVisible) RecyclerView.LayoutParams(-1, -2) else RecyclerView.LayoutParams(0, 0)
        }

        fun bind(item: MissionCardItemViewModel, position: Int, missionsViewModel: MissionListViewModel, userType: String, filterType: Int) {
            binding.apply {
                // data binding variable ids: item, position, missionsViewModel, userType
                setVariable(48, item)
                setVariable(28, position)
                setVariable(26, missionsViewModel)
                setVariable(29, userType)
                executePendingBindings()

                // filterType 2 keeps the row only while item.isMissionProcessingPeriod() is true,
                // and 3 only when isMissionFinished() is true. Any other value, including the
                // default 1, keeps the row.
                val visible = when (filterType) {
                    2 -> item.isMissionProcessingPeriod()
                    3 -> item.isMissionFinished()
                    else -> true
                }

                setItemVisible(this@MissionAddViewHolder.itemView, visible)
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = MissionDiffCallback()
    }

    fun setFilterType(filterType: Int) {
        this.filterType = filterType
        notifyDataSetChanged()
    }
}
