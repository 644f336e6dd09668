/*
 * Receives the fetched master category response, logs it, and posts its first user category to the
 * view model's LiveData; a null or empty list posts null.
 */
package com.peldenix.gdny.photo_qna.master_subject.subject_selection

import com.peldenix.gdny.repository.legacy.model.SelectedMasterCategoryResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class FetchMasterCategoriesObserver(private val viewModel: TelteVoSubjectViewModel) : Consumer<SelectedMasterCategoryResponse> {
  override fun accept(response: SelectedMasterCategoryResponse) {
    Timber.d("fetch master categories : $response")
    viewModel.subjectLiveData.postValue(response.user_categories?.firstOrNull())
  }
}
