/*
 * Maps clicks on expert feed rows to view-model calls or screen navigation for the result
 * fragment. Following goes to the view model with the caller's error callback, direct messages
 * reuse or first create the user's free chat, and every other click builds an intent from the host
 * activity and starts it from the fragment.
 */
package com.peldenix.gdny.tutor.result.ui

import app.expert.feed.ExpertClickListener
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetDetailActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.domain.Tutoring
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity

class ResultItemClickListener(internal val fragment: TutorRequestResultFragment) : ExpertClickListener {
    override fun onFollowClick(userId : Long, onErrorCallback : () -> Unit) {
        fragment.tutorResultViewModel.followUser(userId, onErrorCallback)
    }

    override fun onDirectMessageClick(user: User) {

        // With no stored free_chat_sid, createFreeChat receives a CreateFreeChatCallback that
        // saves the new sid on this User and opens the chat, so the next tap on the same user
        // takes the else branch.
        if (user.free_chat_sid == null) {
            fragment.tutorResultViewModel.createFreeChat(user.id, CreateFreeChatCallback(user, this@ResultItemClickListener))
        } else {
            fragment.startChatActivity(user.free_chat_sid!!)
        }
    }

    override fun onGoProfileClick(user: User) {
        fragment.startActivity(fragment.activity?.let { it.newIntentForProfileActivity(user.id) })
    }

    override fun onGoQuestionClick(user: User) {
        fragment.startActivity(fragment.activity?.let { it.newIntentForPostQuestionToMasterActivity(null, user.id, user.nickname) })
    }

    override fun onQnAItemClick(board: Board) {
        fragment.startActivity(fragment.activity?.let { it.newIntentForQnaAnswerChatActivity(board.group_id, board.id) })
    }

    override fun onConsultingItemClick(consulting: Meet) {
        // consulting.user may be null, and then the owner id passed is null too.
        fragment.startActivity(fragment.activity?.let { it.newIntentForMeetDetailActivity(consulting.id, consulting.user?.id) })
    }

    override fun onTutoringItemClick(tutoring: Tutoring) {
        fragment.startActivity(
            fragment.activity?.let {
                it.newIntentForTutorDetailActivity(tutoring.studies_id, tutoring.id, tutoring.concern_id, null)
            }
        )
    }
}
