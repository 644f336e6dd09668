package com.peldenix.gdny.post.rawtext

class ShowErrorAction(val activity: SearchQuestionsActivity): () -> Unit {
    override fun invoke() {
        // Finishes with result code 1000, the same code the quit dialog uses.
        activity.finishWithResult(1000)
    }
}
