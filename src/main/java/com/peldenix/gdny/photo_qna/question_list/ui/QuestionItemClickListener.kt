/*
 * Opens the chat screen for a tapped question, passing its id as a Long, or null when the item has
 * none; skipped if the activity is gone.
 */
package com.peldenix.gdny.photo_qna.question_list.ui

import teltevo.adapter.CallToActionListener
import teltevo.adapter.model.AlteRioItem
import com.peldenix.gdny.photo_qna.chat.ui.newIntentForTelteVoChatActivity

internal class QuestionItemClickListener(private val listObserver: QuestionListObserver) : CallToActionListener {
    override fun onItemClick(position: Int, item: AlteRioItem) {
        listObserver.fragment.activity?.apply {
            startActivity(newIntentForTelteVoChatActivity(item.id?.toLong()))
        }
    }
}
