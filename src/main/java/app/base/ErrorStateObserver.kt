/*
 * Turns each error triple into one error dialog, picking the dialog by the numeric first value and
 * passing second as the title and third as the message. It does nothing when its context or the
 * value is null.
 */
package app.base

import android.content.Context
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

internal class ErrorStateObserver(val handler: ErrorStateHandler, val context: Context?) : Observer<Triple<Long, String, String>> {
    override fun onChanged(errorState: Triple<Long, String, String>?) {
        context?.let { ctx ->
            errorState?.let { error ->
                when {
                    // Checks run in order: 401 gets the login dialog, 1119 the dialog with its own
                    // title, anything from 2000 up the network message instead of third, and the
                    // rest, negatives included, the plain dialog. For example, 2503 shows the
                    // network text and 1500 its own message.
                    error.first == 401L -> ErrorStateHandler.ErrorDialogHelper.showErrorDialog(handler, ctx, error.second, error.third)
                    error.first == 1119L -> ErrorStateHandler.ErrorDialogHelper.showErrorDialogWithTitle(handler, ctx, error.second, error.third)
                    error.first >= 2000L -> ErrorStateHandler.ErrorDialogHelper.showErrorDialogWithoutAction(handler, ctx, error.second, ctx.getString(R.string.network_error_message_body))
                    else -> ErrorStateHandler.ErrorDialogHelper.showErrorDialogWithoutAction(handler, ctx, error.second, error.third)
                }

            }
        }
    }
}
