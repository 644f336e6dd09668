/*
 * Rx consumer that asks the fragment's view model to follow on each Unit emitted.
 */
package com.peldenix.gdny.mypage.ui

import io.reactivex.functions.Consumer

internal class FollowConsumer(private val fragment: MyPageFragment) : Consumer<Unit> {

    override fun accept(t: Unit?) {
        fragment.viewModel.follow()
    }
}
