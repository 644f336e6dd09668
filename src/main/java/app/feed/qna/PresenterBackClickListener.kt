/*
 * A back tap only forwards to the survey holder's openDetail.
 */
package app.feed.qna

import android.view.View

internal class PresenterBackClickListener(private val presenter: QnaModuleSurveyViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.openDetail()
    }
}
