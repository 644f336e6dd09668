/*
 * Shows a confirmation dialog titled with the editing-not-allowed string, shown under the
 * activity's uploadDialogTag. Only its OK button starts the view model's upload; cancel dismisses
 * the dialog and nothing is uploaded.
 */
package com.peldenix.gdny.post.rawtext

import app.dialog.ConfirmDialog
import com.peldenix.talvaren.R

class EditNotAllowedAction(val activity: SearchQuestionsActivity): () -> Unit {
    override fun invoke() {
        ConfirmDialog.Builder()
            .setTitle(activity.getString(R.string.feed_question_editing_not_allowed))
            .setPositiveButton(activity.getString(R.string.msg_ok)) {
                activity.viewModel.upload()
            }
            .setNegativeButton(activity.getString(R.string.msg_cancel))
            .create()
            .show(activity.supportFragmentManager, activity.uploadDialogTag)
    }
}
