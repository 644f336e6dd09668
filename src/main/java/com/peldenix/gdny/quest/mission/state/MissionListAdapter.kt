/*
 * Paged RecyclerView adapter for mission cards that uses each row's layout ID as its view type and
 * binds the item, position, shared MissionListViewModel and userType into that layout through data
 * binding. An adapter-wide filter, applied only in MissionAddViewHolder, collapses rows that don't
 * match; setFilterType changes it and rebinds every row.
 */
package com.peldenix.gdny.quest.mission.state

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.paging.PagedListAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.detail.MissionListViewModel
import com.peldenix.gdny.quest.missions.viewmodel.MissionCardItemViewModel

class MissionListAdapter(private val missionsViewModel: MissionListViewModel, private val userType:String) :
    PagedListAdapter<MissionCardItemViewModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * Filter code read by MissionAddViewHolder.bind: 2 keeps missions in their processing period,
     * 3 keeps finished ones, and any other value, including this default, shows all.
     */
    private var filterType = 1 /*기본 필터를 전체 보기로 설정*/

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when {
            // A null item (a page not yet loaded) or an id of -1 selects the add layout; any other
            // item selects the card layout.
            item != null && item.id != -1L -> R.layout.item_mission_card
            else -> R.layout.item_mission_add
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // Null placeholders are left unbound, so the holder keeps whatever it last showed until
        // the page loads.
        if (item != null) {
            if (holder is MissionAddViewHolder) {
                holder.bind(item, position, missionsViewModel, userType, filterType)
            } else if (holder is MissionCardViewHolder) {
                holder.bind(item, position, missionsViewModel, userType, filterType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            viewType,
            parent,
            false
        )
        // The view type is a layout ID, so it is inflated as is and compared with the add layout
        // to pick the holder.
        return if (viewType != R.layout.item_mission_add) {
            MissionAddViewHolder(
                binding
            )
        } else MissionCardViewHolder(
            binding
        )
    }

    fun setFilterType(filterType: Int) {
        this.filterType = filterType
        // Neither the list nor the diff changes when the filter does, so a full rebind is the only
        // way existing rows pick up the new filterType.
        notifyDataSetChanged()
    }

    class MissionCardViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            itemViewModel: MissionCardItemViewModel,
            position: Int,
            missionsViewModel: MissionListViewModel,
            userType: String,
            filterType: Int
        ) {

            /* 데이터 바인딩 변수 ID */
            binding.setVariable(48, itemViewModel)
            binding.setVariable(28, position)
            binding.setVariable(26, missionsViewModel)
            binding.setVariable(29, userType)
            // Applies the variables now so the row never shows a recycled item's values.
            binding.executePendingBindings()
        }
    }

    class MissionAddViewHolder(private val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Hiding sets GONE and also a 0x0 layout so the collapsed row takes no space in the list;
         * showing restores full width and content height.
         */
        private fun setViewVisible(view: View, setVisible: Boolean) {
            if (setVisible) {
                view.visibility = View.VISIBLE
                view.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            } else {
                view.visibility = View.GONE
                view.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }

        fun bind(
            itemViewModel: MissionCardItemViewModel,
            position: Int,
            missionsViewModel: MissionListViewModel,
            userType: String,
            filterType: Int
        ) {

            /* 데이터 바인딩 변수 ID */
            binding.setVariable(48, itemViewModel)
            binding.setVariable(28, position)
            binding.setVariable(26, missionsViewModel)
            binding.setVariable(29, userType)
            binding.executePendingBindings()

            when (filterType) {
                2 -> {
                    /* 미션 진행 중에만 보기 */
                    setViewVisible(itemView, itemViewModel.isMissionProcessingPeriod())
                }
                3 -> {
                    /* 미션 완료에만 보기 */
                    setViewVisible(itemView, itemViewModel.isMissionFinished())
                }
                else -> {
                    /* 미션 전체 보기 */
                    setViewVisible(itemView, true)
                }
            }
        }
    }

    companion object {
        private val DIFF_CALLBACK = MissionDiffCallback()
    }
}
