/*
 * Shows paged Meet items in a RecyclerView, one FeedItemViewHolder per row, using MeetDiffCallback
 * to find changed rows when a new page list arrives and giving every holder the same click
 * listener.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.adapter

import android.view.ViewGroup

import androidx.paging.PagedListAdapter

import app.feed.adapter4.FeedItemViewHolder
import app.meet.content.ItemClickListener

import com.peldenix.gdny.repository.profile.model.Meet

class MeetAdapter(private val itemClickListener: ItemClickListener)
    : PagedListAdapter<Meet, FeedItemViewHolder>(diffCallback) {
    companion object {
        private val diffCallback = MeetDiffCallback()
    }

    override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
        val meet = this.getItem(position)
        // getItem can return null for a slot that is not loaded yet, and such a row is left
        // unbound.
        if (meet != null) {
            holder.bindView(meet)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
        return FeedItemViewHolder(parent, itemClickListener)
    }
}
