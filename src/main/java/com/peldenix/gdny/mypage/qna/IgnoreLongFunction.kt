package com.peldenix.gdny.mypage.qna

/**
 * Callback which ignores the given value.
 */
internal object IgnoreLongFunction : (Long) -> Unit {
    /**
     * Passed where a Long callback is required and does nothing with the value.
     */
    override operator fun invoke(l: Long) = Unit
}
