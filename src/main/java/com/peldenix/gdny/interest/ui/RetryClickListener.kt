/*
 * Asks the view model to retry, skipped if it is null, then dismisses the dialog.
 */
package com.peldenix.gdny.interest.ui

import android.content.DialogInterface

class RetryClickListener(private val fragment:SelectGoalFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        fragment.viewModel?.retry()
        dialog!!.dismiss()
    }

}
