package com.peldenix.gdny.ui.qna_chat.ui

import android.view.View
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R
import app.qna.reply.model.QnaChatModel

/**
 * QnaAnswerChatCompleteFragment 의 채팅 메시지 목록 변화 처리를 담당하는 Observer 클래스
 */
class ChatListObserver3(val fragment: QnaAnswerChatCompleteFragment) : Observer<List<QnaChatModel>> {

    /**
     * 채팅 메시지 목록 변화 처리
     *
     * @param chatList 전달 받은 List<QnaChatModel> 채팅 메시지 목록
     */
    override fun onChanged(chatList: List<QnaChatModel>) {
        // Every chat list change also requests reply page 1, which resets the reply list.
        fragment.viewModel.getReply(fragment.boardId, fragment.roomId, 1L)

        // Page 1 replaces the adapter data and any later page is appended.
        if (1L == fragment.viewModel.currentPage) {
            if (true == fragment.keyboardHidden) {
                // 전체 채팅 메시지 목록을 표시한다.
                fragment.chatAdapter.setData(chatList)
            } else {
                // 채팅 메시지는 최대 2개까지만 표시한다.
                val origin: List<QnaChatModel> = chatList
                // With the keyboard shown, at most two messages are displayed. For example, five
                // messages give the first two, and two messages give both.
                var subList: List<QnaChatModel> = chatList
                if (origin.size >= 3) {
                    subList = subList.subList(0, 2)
                }

                // 채팅 메시지가 2개뿐이면 전체 보기 레이아웃을 숨긴다.
                if (origin.size == 2) {
                    // With exactly two messages there is nothing more to expand, so the "show all"
                    // layout is hidden. It is not made visible again here for other sizes.
                    val layout_qna_chat_all = fragment.requireView().findViewById<View>(R.id.layout_qna_chat_all)
                    layout_qna_chat_all.visibility = View.GONE
                }

                fragment.chatAdapter.setData(subList)
            }
        } else {
            fragment.chatAdapter.setAppendData(chatList)
        }
    }
}
