/*
 * Shares a deep link to this chat by formatting the board and room ids into the
 * URL_QNA_CHAT_DETAIL pattern and sending it through the activity's send action. Nothing happens
 * while the fragment is detached.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import app.config.DeepLinkUrls
import com.peldenix.gdny.util.extensions.startActionSend

class ShareClickListener(private val holder: ChatStatusAction) : View.OnClickListener {
    override fun onClick(v: View) {
        val url = String.format(
            DeepLinkUrls.URL_QNA_CHAT_DETAIL,
            holder.fragment.boardId,
            holder.fragment.roomId
        )
        holder.fragment.activity?.let {
            it.startActionSend(url)
        }
    }
}
