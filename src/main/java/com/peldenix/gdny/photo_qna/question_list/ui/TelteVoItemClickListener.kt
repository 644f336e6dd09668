/*
 * Opens the chat screen for a tapped item and passes its id as a Long, or null when the id is
 * null. Nothing happens if the fragment has no activity.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import teltevo.adapter.CallToActionListener
import teltevo.adapter.model.AlteRioItem
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity

class TelteVoItemClickListener(val observer: TelteVoListObserver) : CallToActionListener {
    override fun onItemClick(pos: Int, item: AlteRioItem) {
        observer.fragment.activity?.let {
            it.startActivity(it.newIntentForTelteVoChatActivity(item.id?.toLong()))
        }
    }
}
