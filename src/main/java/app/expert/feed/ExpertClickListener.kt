/*
 * Callback contract for taps in the expert feed; the info card passes it, possibly null, to its
 * Q&A and tutoring adapters and calls the message or question method from its one-to-one button.
 */
package app.expert.feed

import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.User
import com.peldenix.gdny.repository.expert.domain.Tutoring
import com.peldenix.gdny.repository.meet.domain.Meet

interface ExpertClickListener {
    fun onFollowClick(userId:Long, success:()->Unit )
    fun onConsultingItemClick(item: Meet)
    fun onTutoringItemClick(item: Tutoring)
    fun onQnAItemClick(item: Board)
    fun onDirectMessageClick(expert: User)
    fun onGoProfileClick(expert: User)
    fun onGoQuestionClick(expert: User)
}
