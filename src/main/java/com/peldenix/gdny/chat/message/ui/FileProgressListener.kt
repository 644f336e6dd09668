/*
 * Logs upload progress values at debug level and takes no other action on them.
 */
package com.peldenix.gdny.chat.message.ui

import com.peldenix.gdny.repository.legacy.GdnyRepository
import timber.log.Timber

class FileProgressListener: GdnyRepository.ProgressListener {

    override fun progressChanged(progress: Double) {
        Timber.d("uploadFileForMedia progressChanged ${progress}")
    }
}
