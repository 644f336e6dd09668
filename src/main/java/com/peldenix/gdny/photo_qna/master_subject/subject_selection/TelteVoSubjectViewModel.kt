/*
 * Loads and saves master subject categories for the subject selection screen. Both methods start
 * an Rx call on the repository, apply the transformer from BaseViewModel, and add the subscription
 * to compositeDisposable. Fetch results reach the UI only through subjectLiveData, which
 * FetchMasterCategoriesObserver fills, while a save reports back through its callback.
 */
package com.peldenix.gdny.photo_qna.master_subject.subject_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.peldenix.gdny.repository.legacy.Repository
import com.peldenix.gdny.repository.legacy.model.Category
import com.peldenix.gdny.repository.legacy.model.SaveSubjectRequest
import com.peldenix.gdny.repository.local.LocalRepository
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

class TelteVoSubjectViewModel @Inject constructor(
    private val localRepository: LocalRepository,
        private val repository: Repository): BaseViewModel() {
    /**
     * Written by the fetch observer with postValue, so updates may arrive from any thread; exposed
     * read-only as subjects.
     */
    internal val subjectLiveData = MutableLiveData<Category>()
    val subjects: LiveData<Category>
        get() = subjectLiveData

    fun getMasterCategories(id: Long) {
        // -1 falls back to the interest category stored locally
        val categoryId =
        if(id == -1L){
            localRepository.getLong("interest_id")
        }
        else{
            id
        }
        val userId = localRepository.getLong("lounge_user_idx_")

        val disposable = repository.getSelectedMasterCategory(categoryId, userId)
                .compose(createObservableTransformer())
                .subscribe(FetchMasterCategoriesObserver(this),
                        FetchMasterCategoriesErrorHandler)
        compositeDisposable += disposable
    }

    /**
     * All ids go in one request; onComplete runs only after a successful response, never on error.
     */
    fun saveMasterCategories(selectedIds: List<Long>, onComplete: () -> Unit) {
        val disposable = repository
                .saveMasterCategory(SaveSubjectRequest(selectedIds))
                .compose(createObservableTransformer())
                .subscribe(SaveMasterCategoriesObserver(onComplete),
                        SaveMasterCategoriesErrorHandler)
        compositeDisposable += disposable
    }
}
