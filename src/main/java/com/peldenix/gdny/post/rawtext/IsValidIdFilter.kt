package com.peldenix.gdny.post.rawtext

/**
 * -1 marks a new post with no existing board, so nothing is fetched.
 */
internal object IsValidIdFilter : f.a.d.q<Long> {
    override fun test(it: Long) = it != -1L
}
