/*
 * Handles the quit button by asking for confirmation before leaving the search flow. The dialog is
 * placed in the activity's fragment manager under its quitDialogTag.
 */
package com.peldenix.gdny.post.rawtext

import android.view.View
import app.dialog.ConfirmDialog
import com.peldenix.gdny.util.Constants
import com.peldenix.talvaren.R

class QuitClickListener(val activity: SearchQuestionsActivity): View.OnClickListener {
    override fun onClick(v: View?) {
        // Closing needs confirmation; only the positive button finishes with RESULT_CLOSE_ALL, and cancel
        // keeps the screen open.
        ConfirmDialog.Builder()
            .setTitle(activity.getString(R.string.feed_question_to_quit_searching))
            .setPositiveButton(activity.getString(R.string.action_quit)) {
                // RESULT_CLOSE_ALL is the same code ShowErrorAction finishes with, so quitting and
                // an error end the screen alike.
                activity.finishWithResult(Constants.RESULT_CLOSE_ALL)
            }
            .setNegativeButton(activity.getString(R.string.action_cancel))
            .create()
            .show(activity.supportFragmentManager, activity.quitDialogTag)
    }

}
