/*
 * Picks which child fragment to show from the view model's chat status. An idle status adds
 * QnaAnswerChatFragment through ChatFragmentFactory. An active status first shows the share icon
 * and wires ShareClickListener to it, then adds QnaAnswerChatCompleteFragment through
 * AnswerFragmentFactory. For either status, and for a status of neither kind, ReviewFetchTask is
 * then posted to run 100 ms later.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.os.Handler
import android.view.View
import android.widget.ImageView
import com.peldenix.talvaren.R
import app.qna.answer.di.QnaRoomViewModel.ChatStatus.ActiveChatStatus
import app.qna.answer.di.QnaRoomViewModel.ChatStatus.IdleChatStatus
import com.peldenix.gdny.util.extensions.addFragment

class ChatStatusAction(val fragment: QnaAnswerChatFragment2) : Function1<Boolean, Unit> {
    override fun invoke(isSuccess: Boolean) {
        when(fragment.viewModel.chatStatus) {
            is IdleChatStatus -> {
                fragment.addFragment(QnaAnswerChatFragment::class.java.simpleName, R.id.fragment, ChatFragmentFactory(this))
            }
            is ActiveChatStatus -> {
                fragment.requireView().findViewById<ImageView>(R.id.iv_share_qna).visibility = View.VISIBLE
                fragment.requireView().findViewById<ImageView>(R.id.iv_share_qna).setOnClickListener (ShareClickListener(this))
                fragment.addFragment(QnaAnswerChatCompleteFragment::class.java.simpleName, R.id.fragment, AnswerFragmentFactory(this))
            }
        }
        Handler().postDelayed(ReviewFetchTask(this), 100)
    }
}
