/*
 * Callback that only writes the received URI to the debug log.
 */
package app.markdown.editor

import android.net.Uri

internal object ReviewRequestLogger : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        timber.log.Timber.d("REQUEST_CODE_FOR_15S_REVIEW :: " + uri)
    }
}
