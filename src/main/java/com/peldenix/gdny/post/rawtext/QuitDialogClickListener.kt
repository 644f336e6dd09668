/*
 * Shows a confirm dialog asking whether to quit. Its positive button runs ExitConfirmAction, which
 * reaches back through this listener's activity to finish the screen.
 */
package com.peldenix.gdny.post.rawtext

import android.view.View
import app.dialog.ConfirmDialog
import com.peldenix.talvaren.R

/**
 * activity is internal so that ExitConfirmAction can reach the activity through this listener.
 */
internal class QuitDialogClickListener(internal val activity: PostQuestionActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // The dialog is shown under activity.dialogTag, so it can be found again by that tag.
        ConfirmDialog.Builder()
                .setTitle(activity.getString(R.string.feed_question_to_quit))
                .setPositiveButton(activity.getString(R.string.action_quit), ExitConfirmAction(this))
                .setNegativeButton(activity.getString(R.string.action_cancel))
                .create()
                .show(activity.supportFragmentManager, activity.dialogTag)
    }
}
