/*
 * Routes clicks from the home list to the fragment's navigation methods and view model. Question
 * clicks pass through checkProvisionalMember first. Interest clicks set the adapter's
 * selectedInterestId and tell the view model. The QNA answer click reads that same
 * selectedInterestId back to find the interest, saves it to the local repository and starts the
 * plus home activity.
 */
package com.peldenix.gdny.fifteen_qna.home.ui

import app.board.listener.BoardClickListener
import com.peldenix.gdny.plus.home.ui.newIntentForPlusHomeActivity
import com.peldenix.gdny.repository.common.model.Board
import com.peldenix.gdny.repository.common.model.Interest
import com.peldenix.gdny.repository.legacy.model.Medium
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

class HomeClickAdapter(val fragment: LandeMexHomeFragment) : BoardClickListener{
    override fun onLiveClick(medium: Medium, position: Int) {
        fragment.openLive(medium, position)
    }

    override fun onBoardClick(board: Board, position: Int) {
        fragment.openLandeMex(board, position)
    }

    override fun onQuestionClick(question: TelteVoQuestion) {
        fragment.checkProvisionalMember {
            fragment.openTelteVoChat(question)
        }
    }

    override fun onTelteVoAnswerClick() {
        fragment.openAnswerCategorySelector()
    }

    override fun onInterestClick(interest: Interest) {
        fragment.listAdapter?.selectedInterestId = interest.id
        fragment.viewModel?.categoryChanged(interest.id)
    }

    override fun onQnaAnswerClick() {
        // Matches the adapter's selectedInterestId against the loaded interests. A missing view
        // model, a missing list or no match leaves the result null.
        val interest: Interest? = fragment.viewModel?.interests?.value?.filter { it.id == fragment.listAdapter?.selectedInterestId }?.firstOrNull()
        if(interest == null) { return }
        fragment.localRepository.save("interest_id", interest.id)
        fragment.localRepository.save("interest_name", interest.name)
        // A null use_photo_qna is stored as true.
        fragment.localRepository.save("INTEREST_TYPE_STUDY", interest.use_photo_qna ?: true)
        fragment.activity?.let { activity -> activity.startActivity(activity.newIntentForPlusHomeActivity()) }
    }

}
