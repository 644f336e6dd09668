/*
 * Opens a screen for a tapped subject code, choosing the screen by comparing the code's name with
 * string resources.
 */
package app.expert.feeds.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.expert.consulting.ui.newIntentConsultingRequestActivity
import com.peldenix.gdny.repository.tutor.domain.Code
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchActivity
import com.peldenix.gdny.tutor.search.view.newIntentForTutorSearchSubjectActivity

internal class CodeItemClickHandler(private val fragment: ExpertHomeFragment) : (Code) -> Unit {

    /**
     * Runs only inside runIfMember. Both search screens get the category id saved in the view
     * model.
     */
    override fun invoke(code: Code) = fragment.runIfMember {
        // The consulting name opens a consulting request, and the tutoring name opens tutor
        // search. Any other name opens subject search with the code's code_key.
        when (code.code_name) {
            fragment.getString(R.string.consulting) -> fragment.startActivity(newIntentConsultingRequestActivity(fragment.activity))
            fragment.getString(R.string.tutoring) -> fragment.startActivity(fragment.activity?.newIntentForTutorSearchActivity(fragment.viewModel.getSavedCategoryId()))
            else -> fragment.startActivity(fragment.activity?.newIntentForTutorSearchSubjectActivity(fragment.viewModel.getSavedCategoryId(), code.code_key))
        }
    }

}
