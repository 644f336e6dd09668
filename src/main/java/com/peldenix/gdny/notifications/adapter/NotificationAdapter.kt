/*
 * Shows notifications in a RecyclerView as up to two sections, new then old, each led by a header
 * row. Positions come from arithmetic on the two lists, and getItemCount, getItemViewType and
 * onBindViewHolder all share that arithmetic, so a change to one needs the same change in the
 * other two. Item rows pass avatar and body clicks to the constructor's listener with the
 * position, the Notifications and a tag naming what was clicked. Only the old-data setters call
 * notifyDataSetChanged, so new data given to setNewData or appendNewData appears at the next
 * refresh, such as a following setOldData call.
 */
package com.peldenix.gdny.notifications.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notification.model.NotificationsModel
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.legacy.model.Notifications
import com.peldenix.gdny.util.extensions.toDateTimeForHomeAndAlarm
import com.peldenix.gdny.util.glide.GlideUtils

class NotificationAdapter(private val listener: (Int, Notifications, String) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // subdivide new and old
    private var newDataSet: ArrayList<NotificationsModel> = ArrayList()
    private var oldDataSet: ArrayList<NotificationsModel> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // Set view type when the position is zero
        // Header -> New Notification
        // Item -> Rest of the Notification
        var view = VIEW_NOTIFICATION_ITEM
        // Position 0 is always a header. It is the new-section header when newDataSet has items,
        // and otherwise the old-section header.
        if (position == 0) {
            view = VIEW_NOTIFICATION_HEADER
        }
        // Header -> Old Notification
        if (newDataSet.size != 0 && position == newDataSet.size + 1) {
            // With 3 new items the old header sits at position 4, after header 0 and items 1 to 3.
            // With no new items this check is skipped, because the old header is then position 0.
            view = VIEW_NOTIFICATION_HEADER
        }
        return view
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(position)
            is NotificationViewHolder -> {
                // With no new items, position 1 maps to old index 0. With 3 new items, position 2
                // maps to new index 1, and position 5 skips both headers to reach old index 0 (5 -
                // 3 - 2).
                val data = if (newDataSet.isEmpty()) getOldData()[position - 1] else {
                    if (position <= newDataSet.size)
                        getNewData()[position - 1]
                    else {
                        getOldData()[position - newDataSet.size - 2]
                    }
                }
                // A null notifications field throws NullPointerException here.
                holder.bind(position, data.notifications!!, listener)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)

        // Any view type other than the header falls back to the item layout.
        return when (viewType) {
            VIEW_NOTIFICATION_HEADER -> HeaderViewHolder(inflater.inflate(R.layout.g_item_notifications_header, parent, false))
            VIEW_NOTIFICATION_ITEM -> NotificationViewHolder(inflater.inflate(R.layout.item_alarms, parent, false))
            else -> NotificationViewHolder(inflater.inflate(R.layout.item_alarms, parent, false))
        }
    }

    /**
     * Each non-empty list adds one header plus its items, so 3 new and 2 old give 7 rows. Two
     * empty lists give 0, so no header is shown.
     */
    override fun getItemCount(): Int {
        // 2 cases one for new notification, another for old notification
        var total = 0
        // exist newDataSet?
        if (!newDataSet.isEmpty()) {
            // then header new noti, and dataset
                total += 1
                total += newDataSet.size
        }
        // exist oldDataSet
        if (!oldDataSet.isEmpty()) {
            total += 1
            total += oldDataSet.size
        }
        return total
    }

    /**
     * Set data for adapter
     */
    fun appendOldData(dataSet: List<NotificationsModel>?) {
        // A null dataSet leaves the list unchanged and skips the refresh.
        dataSet?.let {
            val oldCount = oldDataSet.size
            oldDataSet.addAll(it)
            notifyDataSetChanged()
        }
    }

    fun appendNewData(dataSet: List<NotificationsModel>?) {
        dataSet?.let {
            val oldCount = newDataSet.size
            newDataSet.addAll(it)
        }
    }

    fun getOldData(): List<NotificationsModel> {
        return oldDataSet
    }

    fun getNewData(): List<NotificationsModel> {
        return newDataSet
    }

    fun setOldData(dataSet: List<NotificationsModel>?) {
        // The list is cleared even when dataSet is null, so passing null empties the old section.
        oldDataSet.clear()
        dataSet?.let {
            oldDataSet.addAll(it)
        }
        notifyDataSetChanged()
    }

    fun setNewData(dataSet: List<NotificationsModel>?) {
        // Clearing comes before the null check, so passing null empties the new section.
        newDataSet.clear()
        dataSet?.let {
            newDataSet.addAll(it)
        }
    }

    /**
     * This class is nested, not inner, so it gets all its data through bind and not from the
     * adapter's lists.
     */
    class NotificationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int, data: Notifications, listener: (Int, Notifications, String) -> Unit) {

            // data
            val dataView = itemView
            val notificationMessage = dataView.findViewById<TextView>(R.id.text_alarm_msg)
            val notificationTimeStamp = dataView.findViewById<TextView>(R.id.text_alarm_time)
            val notificationPicture = dataView.findViewById<ImageView>(R.id.image_avatar)

            //contents
            notificationMessage.text = data.extra_data?.action
            // created_at is multiplied by 1000 before formatting, so 1500 becomes 1500000. A null
            // value is formatted as 0.
            notificationTimeStamp.text = ((data.created_at ?: 0L) * 1000L).toDateTimeForHomeAndAlarm(notificationTimeStamp.context)

            //set profile image
            // A missing avatar is loaded as null too, so the default picture replaces one a
            // recycled view showed before.
            GlideUtils.loadCircleImage(notificationPicture, R.drawable.ic_userprofile_default, data.avatar)

            // Listener
            notificationPicture.setOnClickListener(ProfileClickListener(this, data, listener, position))
            // The whole row reports "body" clicks. The avatar has its own listener, so a tap on it
            // reports "profile" instead.
            dataView.setOnClickListener(BodyClickListener(this, data, listener, position))
        }
    }

    /**
     * Header viewHolder
     */
    inner class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * HeaderViewHolder is inner so it can read newDataSet for the title and the count.
         */
        fun bind(position: Int) {
            val headerView = itemView
            // The count is cleared first because a recycled header may still show a count from the
            // new section.
            itemView.findViewById<TextView>(R.id.text_notification_header_count).text = ""
            if (position == 0) {
                if (newDataSet.isEmpty()) {
                    itemView.findViewById<TextView>(R.id.text_notification_header).text = headerView.context.getString(R.string.previous_notice)
                } else {
                    itemView.findViewById<TextView>(R.id.text_notification_header).text = headerView.context.getString(R.string.new_notice)
                    itemView.findViewById<TextView>(R.id.text_notification_header_count).text = newDataSet.size.toString()
                }
            } else {
                itemView.findViewById<TextView>(R.id.text_notification_header).text = headerView.context.getString(R.string.previous_notice)
            }
        }
    }

    companion object {
        /**
         * These are the values getItemViewType returns and onCreateViewHolder switches on.
         */
        const val VIEW_NOTIFICATION_HEADER = 0
        const val VIEW_NOTIFICATION_ITEM = 1
    }
}
