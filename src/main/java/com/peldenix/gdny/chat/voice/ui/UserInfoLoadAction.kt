/*
 * Fetches a user's profile by owner id on the io scheduler and hands it on the main thread to a
 * consumer that fills the call screen.
 */
package com.peldenix.gdny.chat.voice.ui

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

internal class UserInfoLoadAction(val controller:AbstractCallActivity) : (Long) -> Unit {
    override fun invoke(ownerId: Long) {
        // Adding the subscription to the controller's composite disposable means disposing that
        // container drops a pending result.
        controller.compositeDisposable += controller.repository.getUserInfo(ownerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        UserInfoSuccessConsumer(this),
                        UserInfoErrorConsumer)
    }
}
