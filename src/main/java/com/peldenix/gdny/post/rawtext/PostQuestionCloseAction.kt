/*
 * Callback that closes the posting screen by calling finishWithResult with no arguments.
 */
package com.peldenix.gdny.post.rawtext

internal class PostQuestionCloseAction(private val activity: PostQuestionActivity) : () -> Unit {
    override operator fun invoke() {
        activity.finishWithResult()
    }
}
