/*
 * On click, fills the fragment's questId into the URL_QUEST_DETAIL template and passes the link to
 * startActionSend; when the fragment has no activity, nothing is sent.
 */
package com.peldenix.gdny.quest.detail.ui

import android.view.View
import app.config.DeepLinkUrls
import com.peldenix.gdny.util.extensions.startActionSend

class ShareClickListener(private val fragment: QuestDetailFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        val questId = fragment.questId
        val url = java.lang.String.format(DeepLinkUrls.URL_QUEST_DETAIL, questId)

        fragment.activity?.apply {
            this.startActionSend(url)
        }
    }
}
