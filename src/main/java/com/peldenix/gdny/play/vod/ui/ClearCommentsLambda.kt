/*
 * Callback that empties the comment list held by a CommentsObserver's adapter.
 */
package com.peldenix.gdny.play.vod.ui

internal class ClearCommentsLambda(private val commentsObserver: CommentsObserver) : () -> Unit{
    override fun invoke(){
        commentsObserver.commentAdapter.clearData()
    }
}
