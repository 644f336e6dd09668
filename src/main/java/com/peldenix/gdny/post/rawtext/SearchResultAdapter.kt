/*
 * Recycler adapter that shows searched questions in SmallFeedViewHolder rows and passes the click
 * listener to each holder at bind time.
 */
package com.peldenix.gdny.post.rawtext

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.peldenix.gdny.post.rawtext.model.SearchedQuestion

class SearchResultAdapter(
    val listener: (SearchedQuestion) -> Unit
): RecyclerView.Adapter<SmallFeedViewHolder>() {

    private val items = mutableListOf<SearchedQuestion>()

    override fun getItemCount() = items.size

    fun setItems(items: List<SearchedQuestion>) {

        // Replaces the list wholesale and redraws every row; there is no diffing, so each call
        // rebinds all items.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SmallFeedViewHolder, position: Int) {

        holder.bind(items[position], listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SmallFeedViewHolder
        = SmallFeedViewHolder(parent)

}
