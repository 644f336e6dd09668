/*
 * Lazy initializer for the fragment's view model. It is scoped to the fragment and built with the
 * injected factory, so the fragment must already be injected when it runs.
 */
package com.peldenix.gdny.storagebox.ui.proposal

import androidx.lifecycle.ViewModelProviders

internal class StudyClassListViewModelProvider(private val fragment: StorageBoxLearnStudyClassListFragment) : () -> StudyProposalViewModel {
    override fun invoke(): StudyProposalViewModel {
        return ViewModelProviders.of(fragment, fragment.viewModelFactory).get(StudyProposalViewModel::class.java)
    }
}
