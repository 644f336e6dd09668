/*
 * Upload progress listener that only writes each reported progress value to the debug log.
 */
package com.peldenix.gdny.chat.message.ui

import com.peldenix.gdny.repository.legacy.GdnyRepository
import timber.log.Timber

class MediaProgressListener: GdnyRepository.ProgressListener {

    override fun progressChanged(progress: Double) {
        Timber.d("uploadFileForMedia progressChanged ${progress}")
    }
}
