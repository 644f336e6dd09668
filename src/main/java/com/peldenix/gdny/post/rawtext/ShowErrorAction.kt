package com.peldenix.gdny.post.rawtext

import com.peldenix.gdny.util.Constants

class ShowErrorAction(val activity: SearchQuestionsActivity): () -> Unit {
    override fun invoke() {
        // Finishes with RESULT_CLOSE_ALL, the same code the quit dialog uses.
        activity.finishWithResult(Constants.RESULT_CLOSE_ALL)
    }
}
