/*
 * Handles a successful master category save by logging the response and then running the caller's
 * onComplete callback; errors go to a separate handler instead.
 */
package com.peldenix.gdny.photo_qna.master_subject.subject_selection

import com.peldenix.gdny.repository.legacy.model.MasterCategoryResponse
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class SaveMasterCategoriesObserver(val onComplete: () -> Unit) : Consumer<MasterCategoryResponse> {
  override fun accept(response: MasterCategoryResponse) {
    Timber.d("save master category : $response")
    onComplete()
  }
}
