/*
 * Shows hashtags whose selection state is stored on the HashTagViewModel items. Clicks only report
 * through listener; the owner calls select to toggle, which enforces maxSelectable, and getTags
 * reads the selected names back.
 */
package com.peldenix.gdny.quest.mission.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.talvaren.R
import com.peldenix.gdny.quest.hashtag.model.HashTagViewModel
import com.peldenix.gdny.util.extensions.ifNull
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.toTag

class HashTagAdapter(private val maxSelectable: Int,
                     private val readOnly: Boolean = false,
                     private val errorListener: (Int) -> Unit,
                     private val listener: (Int, HashTagViewModel, Boolean) -> Unit) : RecyclerView.Adapter<HashTagAdapter.HashTagViewHolder>() {

    private var dataSet: ArrayList<HashTagViewModel> = arrayListOf()

    override fun getItemCount(): Int = dataSet.size

    /**
     * Selected tags only, in list order; name!! throws if a selected item has a null name.
     */
    fun getTags(): List<String> =  dataSet.filter { it.seleced }.map { it.name!! }

    fun select(position: Int, checkMaxSelectable: Boolean) {
        val selectedItems = dataSet.filter { it.seleced }
        // With checkMaxSelectable true the limit is checked first, so at the limit nothing
        // toggles, selected or not: maxSelectable 3 with three selected just calls
        // errorListener(3).
        if (checkMaxSelectable && selectedItems.size >= maxSelectable) {
            errorListener(maxSelectable)
        } else {
            val hashTag = dataSet[position]
            hashTag.seleced = !hashTag.seleced
            notifyItemChanged(position)
        }
    }

    fun setData(list: List<HashTagViewModel>) {
        // A new ArrayList, so later changes to the caller's list don't reach the adapter; the
        // items are shared.
        dataSet = ArrayList(list)
        notifyDataSetChanged()
    }

    fun setTags(list: List<String>?) {
        dataSet.clear()
        list?.let {
            for (tag in it) {
                dataSet.add(HashTagViewModel(tag, false))
            }
        }
        notifyDataSetChanged()
    }

    fun update(list: List<String>?) {
        // let gives null when list is null or lacks this name, and only then does the
        // HashTagDeselector go to ifNull; rows update on their next bind.
        dataSet.forEach { hashTag ->
            list?.firstOrNull { it == hashTag.name }?.let { hashTag.seleced = true }.ifNull(HashTagDeselector(hashTag))
        }
    }

    class HashTagViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, hashTag: HashTagViewModel, listener: (Int, HashTagViewModel, Boolean) -> Unit) {
            itemView.isSelected = hashTag.seleced
            itemView.findViewById<TextView>(R.id.text_study_group_hash_tag).text = hashTag.name?.toTag()
            itemView.setOnClickListener(HashTagClickListener(itemView, this, hashTag, listener, position))
        }
    }

    override fun onBindViewHolder(holder: HashTagViewHolder, position: Int) {
        holder.bind(position, dataSet[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HashTagViewHolder(parent.inflate(if (readOnly) R.layout.item_study_group_hash_tag else R.layout.item_study_group_hash_tag_selectable))
}
