/*
 * Rebuilds or extends the chat message list each time the observed chat list changes. A page-1
 * emission creates a fresh adapter whose click callback routes taps to profile, like, text, 15s,
 * detail and image actions. It also installs a bottom-anchored layout manager, one item decoration
 * and a new endless-scroll listener, then shows the newest end. Later pages are appended to that
 * same adapter. The scroll listener advances the view model's currentPage, so the page-1 pass must
 * run before any append.
 */
package com.peldenix.gdny.ui.qna_chat.ui

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.qna.reply.model.ChatMessage
import app.qna.reply.model.QnaChatModel
import app.ui.decoration.LastItemDecoration
import chat.ui.adapter.ChatMessageAdapter
import com.peldenix.talvaren.R
import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.fifteen_qna.text_answer.ui.newIntentForShowTextAnswerActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.util.getDp

/**
 * The fragment is exposed so that ChatEndlessScrollListener can reach its view model and its board
 * and room ids.
 */
class ChatListObserver2(val fragment: QnaAnswerChatFragment) : Observer<List<QnaChatModel>> {
    override fun onChanged(currentChatList: List<QnaChatModel>?) {
        val currentInfo = currentChatList

        // The fragment must be attached here. With reverse layout, position 0 sits at the bottom,
        // so scrollToPosition(0) below shows the newest message.
        val mChatLayoutManager = LinearLayoutManager(fragment.context!!)
        //하단부터 채우기
        mChatLayoutManager.reverseLayout = true
        mChatLayoutManager.stackFromEnd = true
        fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).visibility = View.VISIBLE

        // This runs on every emission, appended pages included.
        fragment.viewModel.getReview(fragment.boardId,fragment.roomId)

        // Page 1 means a first load or a reload, so the adapter and the listeners are rebuilt from
        // scratch.
        if (fragment.viewModel.currentPage == 1L) {
            fragment.chatAdapter = ChatMessageAdapter(
                fragment.viewModel.chatOwner
            ) { _viewId, _data ->
                when (_viewId) {
                    R.id.layout_user_avatar -> {
                        fragment.activity?.apply {
                            startActivity(newIntentForProfileActivity(_data.userId))
                        }
                    }
                    R.id.iv_chat_receive_message_like, R.id.iv_chat_send_message_like -> {
                        _data.apply {
                            if (isMessageLike == true) {
                                // Unliking goes through MessageLikeDecrementLambda, which receives
                                // this observer and the tapped item.
                                fragment.viewModel.deleteBoardLike(boardId, MessageLikeDecrementLambda(this@ChatListObserver2, _data))
                            } else {
                                fragment.viewModel.saveBoardLike(boardId) { success ->
                                    if (success) {
                                        // Copies the item with the like count raised by one, for
                                        // example 4 becomes 5; a null count stays null.
                                        val newData = _data.run {
                                            copy(messageLikeCount = messageLikeCount?.plus(1), isMessageLike = true)
                                        }
                                        fragment.chatAdapter.updateData(newData)
                                    }
                                }
                            }
                        }
                    }
                    R.id.layout_chat_receive_text, R.id.layout_chat_send_text -> {
                        fragment.activity?.apply {
                            val intent : Intent? = newIntentForShowTextAnswerActivity(this, _data.boardId)
                            if (intent != null)
                                fragment.startActivity(intent)
                        }
                    }
                    R.id.layout_chat_receive_15s, R.id.layout_chat_send_15s -> {
                        fragment.activity?.apply {
                            val intent : Intent? = newIntentForLandeMexActivity(_data.boardId)
                            if (intent != null)
                                fragment.startActivity(intent)
                        }
                    }
                    R.id.layout_chat_receive_message_bottom, R.id.layout_chat_send_message_bottom -> {
                        fragment.activity?.apply {
                            val chatMessage = _data.chatMessage

                            // Image and video messages are answers. A 15s image path gives
                            // VideoAnswer; without one, a gradient start colour gives VideoAnswer
                            // and no colour gives TextAnswer. Any other message is a Question.
                            val answerType = if (chatMessage is ChatMessage.Image2 || chatMessage is ChatMessage.Video2) {
                                if (_data.imagePath15s.isNullOrEmpty()) {
                                    if (_data.answerTextGradient?.start_color.isNullOrEmpty()) {
                                        QnaAnswerChatDetailActivity.ChatType.TextAnswer
                                    } else {
                                        QnaAnswerChatDetailActivity.ChatType.VideoAnswer
                                    }
                                } else {
                                    QnaAnswerChatDetailActivity.ChatType.VideoAnswer
                                }
                            } else {
                                QnaAnswerChatDetailActivity.ChatType.Question
                            }

                            // Items without a 15s image pass their message text and the others
                            // pass their feature; a null value becomes an empty string.
                            val feature = if(_data.imagePath15s.isNullOrEmpty()){
                                _data.message
                            } else{
                                _data.feature
                            }

                            startActivity(newIntentForQnaAnswerChatDetailActivity(this, answerType, feature ?: ""))
                        }
                    }
                    R.id.layout_chat_attachment_image -> {
                        _data.imagePath?.run { fragment.showImage(this) }
                    }
                }
            }

            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).layoutManager = mChatLayoutManager
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).adapter = fragment.chatAdapter
            // Drops the listener left by an earlier page-1 pass so that two listeners don't both
            // request pages.
            fragment.scrollListener?.let { fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).removeOnScrollListener(it) }
            fragment.scrollListener = ChatEndlessScrollListener(this, fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).layoutManager as LinearLayoutManager)

            // The RecyclerView outlives page-1 reloads, so the decoration is added only once to
            // keep offsets from stacking.
            if (fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).itemDecorationCount == 0)
                fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).addItemDecoration(LastItemDecoration(topOffset = 25.getDp()))
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).addOnScrollListener(fragment.scrollListener!!)

            fragment.chatAdapter.setData(currentInfo)
            fragment.requireView().findViewById<RecyclerView>(R.id.recycler_chat_ing).layoutManager?.scrollToPosition(0)

        } else {
            // Relies on chatAdapter having been set by an earlier page-1 pass.
            fragment.chatAdapter.setAppendData(currentInfo)
        }
    }
}
