/*
 * Shares a Q&A board by filling the board-detail deep link with "qna" and the fragment's board id;
 * a detached fragment shares nothing.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import app.config.DeepLinkUrls
import com.peldenix.gdny.util.extensions.startActionSend

class QnaShareClickListener(private val fragment: QnaModuleDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val url = String.format(DeepLinkUrls.URL_BOARD_DETAIL, "qna", fragment.boardId)
        fragment.activity?.startActionSend(url)
    }
}
