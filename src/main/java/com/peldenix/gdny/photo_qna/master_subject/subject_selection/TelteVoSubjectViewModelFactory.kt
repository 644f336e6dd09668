package com.peldenix.gdny.photo_qna.master_subject.subject_selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import javax.inject.Inject

class TelteVoSubjectViewModelFactory @Inject constructor(val localRepository: LocalRepository, val repository: Repository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds TelteVoSubjectViewModel, so asking for any other
        // type fails with a ClassCastException at the caller.
        return TelteVoSubjectViewModel(localRepository, repository) as T
    }
}
