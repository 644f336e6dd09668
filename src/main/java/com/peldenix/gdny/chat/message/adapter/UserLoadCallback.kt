package com.peldenix.gdny.chat.message.adapter

import com.twilio.chat.CallbackListener
import com.twilio.chat.User

/**
 * Fills the row's author view and caches the loaded user on the item once the chat client returns
 * it.
 */
internal class UserLoadCallback(private val holder: LoadAuthorAction) : CallbackListener<User>(){
    override fun onSuccess(user: User) {
        // The view comes first, and only while the row still shows this message (it may have been
        // recycled for another before the user arrived); then the cached user that the profile
        // action reads.
        with(holder.holder.adapter) { if (getData(holder.holder.adapterPosition) === holder.item) holder.holder.itemView.setUser(user) }
        holder.item.user = user
    }
}
