/*
 * Tells the paging adapter that two Meet entries are the same row when their ids match, and
 * unchanged when equals holds.
 */
package com.peldenix.gdny.learn.home.submenu.consulting.adapter

import androidx.recyclerview.widget.DiffUtil

import com.peldenix.gdny.repository.profile.model.Meet

class MeetDiffCallback : DiffUtil.ItemCallback<Meet>() {
    override fun areItemsTheSame(oldItem: Meet, newItem: Meet): Boolean = oldItem.id == newItem.id
    override fun areContentsTheSame(oldItem: Meet, newItem: Meet): Boolean = oldItem == newItem
}
