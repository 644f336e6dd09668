/*
 * RxJava error consumer for PDF opening: it logs the throwable through Timber, then shows a
 * cannot-open-PDF toast on the detail fragment.
 */
package com.peldenix.gdny.secretfile.secretfile_detail.ui

import com.peldenix.talvaren.R
import com.peldenix.gdny.util.extensions.showToast
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class PdfOpenErrorConsumer(private val activity: SecretFileDetailIntroFragment): Consumer<Throwable> {

    override fun accept(e: Throwable) {
        Timber.e(e)
        activity.showToast(R.string.secretfile_error_cannot_open_pdf_file)
    }
}
