/*
 * Runs the match vote button as a small state machine keyed by the button's tag, a
 * QnaModuleMatchFragment.VoteAction. VOTE disables both cards, saves the selected vote and moves
 * the tag to RE_VOTE. RE_VOTE deletes the saved vote and reopens the cards with the button
 * disabled. JOIN_VOTE turns the results view back into the voting view without saving or deleting
 * anything.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.peldenix.talvaren.R

class VoteButtonClickListener(private val fragment: QnaModuleMatchFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // The cast throws if the tag is null or not a VoteAction, so the tag has to be set before
        // the first tap.
        when(v.tag as QnaModuleMatchFragment.VoteAction){
            QnaModuleMatchFragment.VoteAction.VOTE -> {
                v.tag = QnaModuleMatchFragment.VoteAction.RE_VOTE
                fragment.requireView().findViewById<TextView>(R.id.tv_match_success).visibility = View.VISIBLE
                // Relabels through v.findViewById, which returns v itself when v is the button
                // with that id, since a view's lookup checks its own id first.
                v.findViewById<Button>(R.id.btn_match_vote).text = fragment.getString(R.string.qna_survery_revote2)
                fragment.requireView().findViewById<CardView>(R.id.layout_left).isEnabled = false
                fragment.requireView().findViewById<CardView>(R.id.layout_right).isEnabled = false
                fragment.saveSelectedVote()
            }
            // The tag goes back to VOTE here, so after a new choice the next tap runs the VOTE
            // branch.
            QnaModuleMatchFragment.VoteAction.RE_VOTE -> {
                v.tag = QnaModuleMatchFragment.VoteAction.VOTE
                fragment.requireView().findViewById<TextView>(R.id.tv_match_success).visibility = View.GONE
                fragment.requireView().findViewById<TextView>(R.id.tv_vote_preview).visibility = View.VISIBLE
                fragment.requireView().findViewById<ImageView>(R.id.iv_dim_left).visibility= View.GONE
                fragment.requireView().findViewById<ImageView>(R.id.iv_dim_right).visibility= View.GONE
                v.findViewById<Button>(R.id.btn_match_vote).text = fragment.getString(R.string.qna_survery_vote)
                // Stays disabled until SelectLeftClickListener or SelectRightClickListener enables
                // it after a new choice.
                fragment.requireView().findViewById<Button>(R.id.btn_match_vote).isEnabled = false
                fragment.requireView().findViewById<CardView>(R.id.layout_left).isEnabled = true
                fragment.requireView().findViewById<CardView>(R.id.layout_right).isEnabled = true
                fragment.deleteSelectedVote()
            }
            // Unlike RE_VOTE, this branch also hides both turnout texts and calls neither
            // saveSelectedVote nor deleteSelectedVote.
            QnaModuleMatchFragment.VoteAction.JOIN_VOTE -> {
                fragment.requireView().findViewById<TextView>(R.id.tv_match_success).visibility = View.GONE
                fragment.requireView().findViewById<TextView>(R.id.tv_vote_preview).visibility = View.VISIBLE
                fragment.requireView().findViewById<ImageView>(R.id.iv_dim_left).visibility= View.GONE
                fragment.requireView().findViewById<ImageView>(R.id.iv_dim_right).visibility= View.GONE
                fragment.requireView().findViewById<TextView>(R.id.tv_voter_turnout_left).visibility = View.GONE
                fragment.requireView().findViewById<TextView>(R.id.tv_voter_turnout_right).visibility = View.GONE
                v.tag = QnaModuleMatchFragment.VoteAction.VOTE
                v.findViewById<Button>(R.id.btn_match_vote).text = fragment.getString(R.string.qna_survery_vote)
                fragment.requireView().findViewById<Button>(R.id.btn_match_vote).isEnabled = false
                fragment.requireView().findViewById<CardView>(R.id.layout_left).isEnabled = true
                fragment.requireView().findViewById<CardView>(R.id.layout_right).isEnabled = true
            }
        }
    }
}
