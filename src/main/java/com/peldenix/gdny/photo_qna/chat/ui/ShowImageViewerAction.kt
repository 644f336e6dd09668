/*
 * Runs ImageViewerLoader through Single.fromCallable; with no subscribeOn it runs on the invoking
 * thread, and only the result moves to the main thread. The subscription is added to the
 * fragment's disposables.
 */
package com.peldenix.gdny.photo_qna.chat.ui

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign

internal class ShowImageViewerAction(
    internal val listener: ReviewDialogListener,
    internal val url: String) : () -> Unit {
    override fun invoke() {
        showImage()
    }

    private fun showImage() {
        listener.fragment.disposables += Single.fromCallable(ImageViewerLoader(this))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                UnitConsumer,
                ErrorConsumer
            )
    }
}
