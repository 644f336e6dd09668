package com.peldenix.gdny.storagebox.ui.proposal

import androidx.lifecycle.ViewModelProviders

internal class StudyClassListViewModelProvider(private val fragment: StorageBoxLearnStudyClassListFragment) : () -> StorageBoxLearnStudyClassListViewModel {
    override fun invoke(): StorageBoxLearnStudyClassListViewModel {
        // Scoped to the fragment, so the view model survives configuration changes while the
        // fragment does.
        return ViewModelProviders.of(fragment, fragment.viewModelFactory).get(StorageBoxLearnStudyClassListViewModel::class.java)
    }
}
