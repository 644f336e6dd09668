/*
 * Starts the view model's upload when invoked, with no confirmation.
 */
package com.peldenix.gdny.post.rawtext

class UploadAction(val activity: SearchQuestionsActivity): () -> Unit {
    override fun invoke() {
        activity.viewModel.upload()
    }
}
