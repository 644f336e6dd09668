/*
 * Rx predicate that passes any board id except -1, which SubmitClickHandler treats as a new post.
 */
package com.peldenix.gdny.post.rawtext

internal object IsValidIdFilter : io.reactivex.functions.Predicate<Long> {
    override fun test(boardId: Long) = boardId != -1L
}
