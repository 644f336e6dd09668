/*
 * Returns a QnaDetailViewModel built from the injected repositories, whatever modelClass is asked
 * for. Because the cast is unchecked, a request for another class fails only at the caller.
 */
package com.peldenix.gdny.quest.qna.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.local.LocalRepository
import javax.inject.Inject

class QnaDetailViewModelFactory @Inject constructor(val repository: Repository, val localRepository: LocalRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = QnaDetailViewModel(repository, localRepository) as T
}
