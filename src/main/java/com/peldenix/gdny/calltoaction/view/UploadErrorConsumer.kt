/*
 * Handles an upload error by logging the throwable with Timber, then showing the fragment's
 * failure state.
 */
package com.peldenix.gdny.calltoaction.view

import com.peldenix.gdny.repository.legacy.model.Category
import io.reactivex.functions.Consumer
import timber.log.Timber

class UploadErrorConsumer(private val fragment: CallToActionFragment, private val category: Category) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t)
        fragment.showFailure()
    }
}
