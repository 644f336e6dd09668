/*
 * A close tap also calls the survey holder's openDetail and does nothing else.
 */
package app.feed.qna

import android.view.View

internal class PresenterCloseClickListener(private val presenter: QnaModuleSurveyViewHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        presenter.openDetail()
    }
}
