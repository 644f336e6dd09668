/*
 * Each call returns a new ScrollToBottomCheck, so each has its own requested-height memory.
 */
package com.peldenix.gdny.mypage.ui.learn

class ScrollCheckFactory(val fragment: ProfileLearnFragment) : () -> (() -> Unit) {
    override fun invoke(): () -> Unit {
        return ScrollToBottomCheck(this@ScrollCheckFactory)
    }
}
