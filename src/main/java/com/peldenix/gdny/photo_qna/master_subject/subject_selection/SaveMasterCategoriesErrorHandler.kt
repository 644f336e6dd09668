/*
 * Logs any failure of saving the master category at error level through Timber.
 */
package com.peldenix.gdny.photo_qna.master_subject.subject_selection

import io.reactivex.functions.Consumer
import timber.log.Timber

internal object SaveMasterCategoriesErrorHandler : Consumer<Throwable> {
  override fun accept(e: Throwable) {
    Timber.e("error save master category : $e")
  }
}
