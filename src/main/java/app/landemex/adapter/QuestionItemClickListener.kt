/*
 * Forwards a question row click to the adapter's board listener. When no listener is set, the
 * click does nothing.
 */
package app.landemex.adapter

import android.view.View
import com.peldenix.gdny.repository.photo_qna.model.TelteVoQuestion

internal class QuestionItemClickListener(
    private val viewHolder: TelteVoAdapter.QuestionViewHolder,
    private val question: TelteVoQuestion
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        viewHolder.run {
            adapterListener?.run {
                onQuestionClick(question)
            }
        }
    }
}
