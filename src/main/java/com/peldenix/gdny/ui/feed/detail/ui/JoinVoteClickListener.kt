/*
 * Click handler that puts the match vote screen into its results state. After refreshing vote
 * counts it disables and deselects both choice cards, dims them and hides the preview, while the
 * vote button stays enabled with a new label.
 */
package com.peldenix.gdny.ui.feed.detail.ui

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.peldenix.talvaren.R

class JoinVoteClickListener(private val fragment: QnaModuleMatchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.updateVoteCounts()
        fragment.requireView().findViewById<CardView>(R.id.layout_left).isEnabled = false
        fragment.requireView().findViewById<CardView>(R.id.layout_left).isSelected = false
        fragment.requireView().findViewById<CardView>(R.id.layout_right).isEnabled = false
        fragment.requireView().findViewById<CardView>(R.id.layout_right).isSelected = false
        fragment.requireView().findViewById<ImageView>(R.id.iv_dim_left).visibility= View.VISIBLE
        fragment.requireView().findViewById<ImageView>(R.id.iv_dim_right).visibility= View.VISIBLE
        fragment.requireView().findViewById<TextView>(R.id.tv_vote_preview).visibility = View.GONE
        fragment.requireView().findViewById<Button>(R.id.btn_match_vote).text = fragment.getString(R.string.qna_survery_participate_in_voting)
        fragment.requireView().findViewById<Button>(R.id.btn_match_vote).isEnabled = true
        // The tag must be set here because VoteButtonClickListener casts the button's tag to
        // VoteAction and picks its branch from it; JOIN_VOTE leads back to the voting view.
        fragment.requireView().findViewById<Button>(R.id.btn_match_vote).tag = QnaModuleMatchFragment.VoteAction.JOIN_VOTE
    }
}
