package com.peldenix.gdny.post.rawtext

/**
 * The post button: a question found here can't be edited any more, so posting asks first.
 */
class UntransitAction(val activity: SearchQuestionsActivity): () -> Unit {
    override fun invoke() {
        EditNotAllowedAction(activity).invoke()
    }
}
