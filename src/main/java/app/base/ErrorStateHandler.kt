/*
 * Builds the error dialogs and the LiveData observers that choose between them. A class
 * implementing the interface gets createErrorStateObserver for a fragment or an activity. Both go
 * through ErrorDialogHelper to an ErrorStateObserver bound to a context, and that observer calls
 * one of the three show methods for each error triple it receives. The dialogs differ only in
 * title, button action and whether the user can cancel them.
 */
package app.base

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

interface ErrorStateHandler {
    fun createErrorStateObserver(fragment: Fragment): Observer<Triple<Long, String, String>> = ErrorDialogHelper.createErrorStateObserver(this, fragment)
    fun createErrorStateObserver(activity: FragmentActivity): Observer<Triple<Long, String, String>> = ErrorDialogHelper.createErrorStateObserver(this, activity)

    object ErrorDialogHelper {
        // The OK button opens the login intro screen, and the dialog cannot be closed by back or
        // an outside touch, so the user must press OK.
        internal fun showErrorDialog(owner: ErrorStateHandler, context: Context, title: String?, message: String) {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.dialog_title_error))
                .setMessage(message)
                .setPositiveButton(R.string.msg_ok, LoginIntroClickListener(context))
                .setCancelable(false)
                .create()
                .show()
        }

        // Keeps the default cancelable setting, so back or an outside touch closes it as well as
        // OK, whose listener does nothing.
        internal fun showErrorDialogWithoutAction(owner: ErrorStateHandler, context: Context, title: String?, message: String) {
            AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.dialog_title_error))
                .setMessage(message)
                .setPositiveButton(R.string.msg_ok, NoOpClickListener)
                .create()
                .show()
        }

        // Uses the given title, or the generic error title when it is null, and cannot be
        // cancelled.
        internal fun showErrorDialogWithTitle(owner: ErrorStateHandler, context: Context, title: String?, message: String) {
            AlertDialog.Builder(context)
                .setTitle(title ?: context.getString(R.string.dialog_title_error))
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(R.string.msg_ok, NoOpClickListener)
                .create()
                .show()
        }

        // fragment.context is null while the fragment is not attached; the observer built with it
        // then ignores every change.
        fun createErrorStateObserver(owner: ErrorStateHandler, fragment: Fragment): Observer<Triple<Long, String, String>> = newErrorStateObserver(owner, fragment.context)
        fun createErrorStateObserver(owner: ErrorStateHandler, activity: FragmentActivity): Observer<Triple<Long, String, String>> = newErrorStateObserver(owner, activity)

        private fun newErrorStateObserver(owner: ErrorStateHandler, context: Context?): Observer<Triple<Long, String, String>> = ErrorStateObserver(owner, context)

    }
}
