/*
 * Routes each click from the expert list adapter to the hosting fragment. Depending on the click,
 * the fragment starts another activity with an intent built from the clicked item, or the request
 * goes to the fragment's view model. Navigation intents come from extension builders on the
 * fragment's activity.
 */
package com.peldenix.gdny.expert.consulting.ui

import com.peldenix.gdny.fifteen_qna.list.ui.newIntentForLandeMexActivity
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetDetailActivity
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.domain.Tutoring
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import app.expert.feed.ExpertClickListener

class ExpertConsultingClickListener(private val fragment: ExpertConsultingListFragment): ExpertClickListener {
    override fun onDirectMessageClick(user: User) {
        // A user without a chat sid first gets a free chat created by the view model. The returned
        // sid is stored on the user object, so a later click on that same object opens the
        // existing room instead of creating another chat.
        if(user.free_chat_sid == null){
            fragment.viewModel?.createFreeChat(user.id) { sid ->
                user.free_chat_sid = sid
                fragment.openChatRoom(sid)
            }
        }
        else{
            fragment.openChatRoom(user.free_chat_sid!!)
        }

    }

    override fun onQnAItemClick(board: Board){
        fragment.startActivity(fragment.activity?.newIntentForLandeMexActivity(board.id))
    }
    override fun onFollowClick(userId: Long, onErrorCallback: () -> Unit) {
        fragment.viewModel?.followUser(userId, onErrorCallback)
    }

    override fun onConsultingItemClick(consulting: Meet) {
        // The author's id is null when the meet has no user, and it is passed on as null.
        val intent = fragment.activity?.newIntentForMeetDetailActivity(
            consulting.id,
            consulting.user?.id
        )
        fragment.startActivity(intent)
    }

    override fun onTutoringItemClick(tutoring: Tutoring) {
        // Tutor detail is opened by study id, tutoring id and concern id, with the last argument
        // left null.
        fragment.startActivity(fragment.activity?.newIntentForTutorDetailActivity(tutoring.studies_id,tutoring.id,tutoring.concern_id, null))
    }

    override fun onGoProfileClick(user: User) {
        fragment.startActivity(fragment.activity?.newIntentForProfileActivity(user.id))
    }

    override fun onGoQuestionClick(user: User) {
        // Named arguments pass the expert's id and nickname, so the question screen is tied to
        // that expert.
        val intent = fragment.activity?.newIntentForPostQuestionToMasterActivity(
            masterId = user.id,
            masterNickname = user.nickname
        )
        fragment.startActivity(intent)
    }
}
