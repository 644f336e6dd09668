/*
 * On an item tap, converts the item id to Long and starts the chat activity intent for it, as long
 * as the fragment is attached to an activity.
 */
package com.peldenix.gdny.mypage.qna

import teltevo.adapter.CallToActionListener
import teltevo.adapter.model.AlteRioItem
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity

class ItemClickListener(private val fragment: AskAlteRioListFragment): CallToActionListener {

    override fun onItemClick(position: Int, item: AlteRioItem) {
        fragment.activity?.let {
            it.startActivity(item.id?.let { id -> it.newIntentForTelteVoChatActivity(id.toLong()) })
        }
    }
}
