/*
 * Opens the chat activity for a tapped item, using the item id converted to Long, or null when
 * there is no id. Taps are ignored while the fragment has no activity.
 */
package com.peldenix.gdny.calltoaction.view

import teltevo.adapter.CallToActionListener
import teltevo.adapter.model.AlteRioItem
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity

class ChatItemClickListener(val parentFragment:AlteRioAnswersFragment) : CallToActionListener {
    override fun onItemClick(position: Int, item: AlteRioItem) {
        parentFragment.activity?.let { activity ->
            activity.startActivity(activity.newIntentForTelteVoChatActivity(item.id?.toLong()))
        }
    }
}
