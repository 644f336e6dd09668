package com.peldenix.gdny.mypage.qna

/**
 * String callback that ignores its argument, for callers that require some handler.
 */
object NoOpStringHandler : Function1<String, Unit> {

    override fun invoke(string: String) {
        // NoOp
    }
}
