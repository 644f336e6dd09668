/*
 * Opens the question list activity with the complete-question filter, using the bound item view's
 * context rather than the clicked view's.
 */
package app.curate.module2

import android.view.View
import com.peldenix.gdny.photo_qna.question_list.ui.TelteVoQuestionFilter
import com.peldenix.gdny.photo_qna.question_list.ui.newIntentForAlteRioListActivity

internal class TelteVoListClickListener(private val itemView: View) : View.OnClickListener {
    override fun onClick(v: View) {
        itemView.getContext().startActivity(newIntentForAlteRioListActivity(itemView.getContext(), TelteVoQuestionFilter.CompleteQuestionFilter()))
    }
}
