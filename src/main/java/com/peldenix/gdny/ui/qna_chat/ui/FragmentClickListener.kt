package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View

/**
 * QnaAnswerChatFragment2 의 클릭 이벤트 핸들러 클래스
 */
class FragmentClickListener(val fragment: QnaAnswerChatFragment2) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any click on the bound view closes the attachment panel, and the clicked view is
        // ignored.
        fragment.hideAttachmentPanel()
    }
}
