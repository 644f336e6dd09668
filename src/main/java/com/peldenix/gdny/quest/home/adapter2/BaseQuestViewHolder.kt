/*
 * Common base for quest home row holders: each subclass inflates its own layout and casts the
 * generic model and listener inside bind.
 */
package com.peldenix.gdny.quest.home.adapter2

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.quest.home.adapter.HomeItem
import com.peldenix.gdny.quest.home.item.BaseQuestHomeItemModel

abstract class BaseQuestViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    abstract fun bind(item: BaseQuestHomeItemModel?, position: Int, listener: HomeItem?)
}
