/*
 * Routes taps on expert feed items to chat, following, profile, question, consulting, tutoring and
 * Q&A screens. Every handler except the Q&A one runs inside the fragment's runIfMember. Intents
 * are built on the fragment's host activity.
 */
package app.expert.feeds.ui

import app.expert.feed.ExpertClickListener
import com.peldenix.gdny.mypage.ui.newIntentForProfileActivity
import com.peldenix.gdny.mypage.ui.meet.newIntentForMeetDetailActivity
import com.peldenix.gdny.post.rawtext.newIntentForPostQuestionToMasterActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.domain.Tutoring
import com.peldenix.gdny.repository.meet.domain.Meet
import com.peldenix.gdny.tutor.detail.ui.newIntentForTutorDetailActivity
import com.peldenix.gdny.ui.qna_chat.ui.newIntentForQnaAnswerChatActivity

class ExpertItemClickListener(private val fragment: ExpertHomeFragment) : ExpertClickListener {

    override fun onDirectMessageClick(user: User) {
        fragment.runIfMember {
            // A user without a free chat sid gets a chat created first. The callback stores the
            // returned sid on the User object, so later taps on the same user open the chat
            // directly instead of creating another.
            if(user.free_chat_sid == null) {
                fragment.viewModel.createFreeChat(user.id) { chatSid->
                    user.free_chat_sid = chatSid
                    fragment.openChatMessage(chatSid)
                }
            } else {
                // The !! depends on the null check above. Because the field is mutable and
                // reassigned in the callback, it cannot be smart-cast.
                fragment.openChatMessage(user.free_chat_sid!!)
            }
        }
    }

    override fun onFollowClick(userId: Long, onErrorCallback: () -> Unit) {
        // onErrorCallback is passed both to runIfMember and to followUser, so the caller's error
        // path can be triggered by either one.
        fragment.runIfMember(onErrorCallback) {
            fragment.viewModel.followUser(userId, onErrorCallback)
        }
    }

    override fun onGoProfileClick(user: User) {
        fragment.runIfMember {
            fragment.startActivity(fragment.activity?.run { newIntentForProfileActivity(user.id) })
        }
    }

    override fun onGoQuestionClick(user: User) {
        fragment.runIfMember {
            fragment.startActivity(fragment.activity?.run {
                newIntentForPostQuestionToMasterActivity(null, user.id, user.nickname)
            })
        }
    }

    override fun onConsultingItemClick(consulting: Meet) {
        fragment.runIfMember {
            fragment.startActivity(fragment.activity?.run {
                // consulting.user may be null, and then a null user id is passed along with the
                // meet id.
                newIntentForMeetDetailActivity(consulting.id, consulting.user?.id)
            })
        }
    }

    override fun onTutoringItemClick(tutoring: Tutoring) {
        fragment.runIfMember {
            fragment.startActivity(fragment.activity?.run {
                newIntentForTutorDetailActivity(tutoring.studies_id, tutoring.id, tutoring.concern_id, null)
            })
        }
    }

    /**
     * This handler is not wrapped in runIfMember. It opens the Q&A chat for the board's group_id
     * and id directly.
     */
    override fun onQnAItemClick(board: Board) {
        fragment.startActivity(fragment.activity?.run {
            this.newIntentForQnaAnswerChatActivity(board.group_id, board.id)
        })
    }
}
