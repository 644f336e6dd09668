/*
 * Handles a select-button click. If any ids are selected, it saves the non-null ones through the
 * view model. The save callback shows a toast, stores the tutorial flag, sets RESULT_OK and
 * finishes the activity.
 */
package com.peldenix.gdny.photo_qna.master_subject

import android.app.Activity
import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer
import timber.log.Timber

class SubjectSelectClickHandler( private val fragment: SelectSubjectFragment): Consumer<Unit> {

    override fun accept(t: Unit) {
        fragment.let {
            // Clicks before the first subjects emission do nothing.
            if (!it.isExpandableListAdapterInitialized) { return }

            val selectedIds = it.expandableListAdapter.getSelectedIds()

            Timber.d("selected subject ids : $selectedIds")
            if (selectedIds.isEmpty()) {
                it.showToast(R.string.select_one_more_subject)
                return
            }

            // If every selected id is null, the check above passes and an empty list is saved.
            it.viewModel?.saveMasterCategories(selectedIds.filterNotNull()) {
                fragment.showToast(R.string.subject_choice_is_done)
                fragment.localRepository.save("PHOTO_QNA_TUTORIAL_IS_OPEN", true)

                fragment.activity?.setResult(Activity.RESULT_OK)
                fragment.activity?.finish()
            }
        }
    }
}
