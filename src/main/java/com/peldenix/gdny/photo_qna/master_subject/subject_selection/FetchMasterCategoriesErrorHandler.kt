/*
 * Logs any failure of the master category fetch at error level through Timber.
 */
package com.peldenix.gdny.photo_qna.master_subject.subject_selection

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object FetchMasterCategoriesErrorHandler : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    Timber.e("error fetch master categories : $e")
  }
}
