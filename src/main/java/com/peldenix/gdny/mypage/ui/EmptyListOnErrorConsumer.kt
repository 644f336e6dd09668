/*
 * On any error, replaces the view model's interests with an empty list.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer

class EmptyListOnErrorConsumer(val viewModel: ProfileViewModel) : Consumer<Throwable> {

    override fun accept(tr: Throwable) {
        // Assigning value rather than posting requires this to run on the main thread.
        viewModel._myInterests.value = listOf()

    }
}
