package com.peldenix.gdny.notifications.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.isVisible
import androidx.paging.PagedListAdapter
import com.jakewharton.rxbinding3.view.clicks
import com.peldenix.talvaren.R
import com.peldenix.gdny.repository.chat.model.NotificationChat
import com.peldenix.gdny.util.extensions.filterRapidClicks
import com.peldenix.gdny.util.extensions.inflate
import com.peldenix.gdny.util.extensions.setAvatarImage
import com.peldenix.gdny.util.extensions.textColor
import com.peldenix.gdny.util.extensions.toDateTimeForChatMessage
import com.peldenix.gdny.util.extensions.toNotificationCount
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

/**
 * Takes its item comparison from diffCallback, and observes a lifecycle so click subscriptions can
 * be dropped when the owner is destroyed.
 */
class TwilioChatChannelAdapter(private val listener: NotificationChat.OnClickListener): PagedListAdapter<NotificationChat, TwilioChatChannelAdapter.ChatChannelViewHolder>(diffCallback), LifecycleObserver {

    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Every bind adds a click subscription to this container, so they pile up until ON_DESTROY
     * clears them all at once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun clear() {
        disposables.clear()
    }

    override fun onBindViewHolder(holder: ChatChannelViewHolder, position: Int) {
        Timber.d("TwilioChatChannelAdapter onBindViewHolder $position")
        // a(position) may return null, and then the holder keeps whatever it showed before.
        getItem(position)?.let { holder.bind(position, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatChannelViewHolder {
        return ChatChannelViewHolder(parent.inflate(R.layout.item_twillo_chat_channel))
    }

    inner class ChatChannelViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        fun bind(position: Int, data: NotificationChat) {
            Timber.d("ChatChannel")
            val typeTextView: TextView? = itemView.findViewById(R.id.tv_type)
            typeTextView?.let {
                // NotificationChatType throws IllegalArgumentException for a service_type it does
                // not know, so an unexpected value ends the bind instead of leaving the badge
                // empty.
                val text = data.service_type?.let { t ->
                    NotificationChatType(t)?.let { v ->
                        typeTextView.background = typeTextView.context.getDrawable(v.backgroundId)
                        typeTextView.textColor = ContextCompat.getColor(typeTextView.context, v.textColorId)
                        typeTextView.context.getString(v.textId)
                    }
                }
                // With no service_type the badge text is reset to empty, but its background and
                // color keep the values from the last item bound to this view.
                typeTextView.text = text ?: ""
            }

            val avatarImageView: ImageView? = itemView.findViewById(R.id.iv_avatar)
            avatarImageView?.let {
                it.setAvatarImage(data.owner_profile_img)
            }

            val titleTextView: TextView? = itemView.findViewById(R.id.tv_title)
            // Falls back to the channel name when there is no opponent nickname.
            titleTextView?.let { it.text = data.opponent_nickname ?: data.name }

            val timeTextView: TextView? = itemView.findViewById(R.id.tv_time)
            timeTextView?.let { tv -> tv.text = data.created_at?.let { it.toDateTimeForChatMessage(tv.context) } }

            val messageTextView: TextView? = itemView.findViewById(R.id.tv_message)
            messageTextView?.let { it.text = data.latest_message }

            val countTextView: TextView? = itemView.findViewById(R.id.tv_message_count)
            countTextView?.let { tv ->
                val cntText = data.unread_count?.toLong().toNotificationCount()
                // The count badge is hidden when the formatted count is empty.
                itemView.findViewById<TextView>(R.id.tv_message_count)?.let { countView -> countView.isVisible = cntText.isNotEmpty() }
                tv.text = cntText
            }

            // A recycled view gets a new subscription on every bind, and the old ones stay active
            // until clear().
            disposables += itemView.findViewById<ConstraintLayout>(R.id.cl_body)
                .clicks()
                .filterRapidClicks {
                    // position and data are captured at bind time, so a click reports the item as
                    // it was when last bound.
                    listener.onClick(position, data)
                }
        }
    }

    companion object {
        private val diffCallback = NotificationChatDiffCallback()
    }
}
