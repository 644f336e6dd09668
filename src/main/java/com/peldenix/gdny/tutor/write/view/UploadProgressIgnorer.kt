/*
 * Upload progress listener whose callback discards every update.
 */
package com.peldenix.gdny.tutor.write.view

import com.peldenix.gdny.repository.legacy.GdnyRepository

class UploadProgressIgnorer : GdnyRepository.ProgressListener {
    override fun progressChanged(progress: Double) {
        // ignore
    }
}
