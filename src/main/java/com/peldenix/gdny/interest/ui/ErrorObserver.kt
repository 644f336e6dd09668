/*
 * Observes error statuses whose first value is a code and second a message. Code 401 opens a
 * non-cancelable dialog showing the message, so only OK closes it; every other code defers to the
 * fragment's showErrorDialog.
 */
package com.peldenix.gdny.interest.ui

import android.app.AlertDialog
import androidx.lifecycle.Observer
import com.peldenix.talvaren.R

class ErrorObserver(val fragment:SelectGoalFragment) : Observer<Triple<Long,String,String>> {
    override fun onChanged(status: Triple<Long, String, String>) {
        when(status.first){
            // 401: the user is sent to sign in again
            401L -> {
                AlertDialog.Builder(fragment.activity)
                        .setTitle(R.string.dialog_title_error)
                        .setMessage(status.second)
                        .setPositiveButton(R.string.msg_ok, LoginDialogClickListener(this))
                        .setCancelable(false)
                        .create().show()
            }
            else -> fragment.showErrorDialog()
        }
    }

}
