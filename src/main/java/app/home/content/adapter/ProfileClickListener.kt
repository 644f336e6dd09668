/*
 * Sends the profiles action with the user id of the answer it was built with, so tapping the
 * avatar requests that answerer's profile.
 */
package app.home.content.adapter

import android.view.View
import app.curate.model.CurateAnswer
import app.curate.model.CurateItemViewModel

class ProfileClickListener(
        private val answer: CurateAnswer,
    private val view: View,
    private val holder: QnaViewHolder,
    private val qna: CurateItemViewModel
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.event?.onAction("ACTION_GO_PROFILES", arrayOf(answer.userId.toString()))
    }
}
