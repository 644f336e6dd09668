/*
 * A retry tap likewise just calls openDetail on the survey holder.
 */
package app.feed.qna

import android.view.View

internal class PresenterRetryClickListener(private val presenter: QnaModuleSurveyViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.openDetail()
    }
}
